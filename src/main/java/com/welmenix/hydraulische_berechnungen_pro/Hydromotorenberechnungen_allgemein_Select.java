/*
 * Declares the motor selection screen; all behaviour comes from MotorSelectActivity.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.MotorSelectActivity;

public class Hydromotorenberechnungen_allgemein_Select extends MotorSelectActivity {

}
