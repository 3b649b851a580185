package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.UnitSelectActivity;

/**
 * All behaviour comes from UnitSelectActivity.
 */
public class Pumpenberechnungen_allgemein_Select extends UnitSelectActivity {
}
