package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.PumpSelectActivity;

/**
 * All behaviour comes from PumpSelectActivity.
 */
public class Pumpenberechnungen_allgemein_Select extends PumpSelectActivity {
}
