/*
 * Motor calculation screen that solves for flow Q, displacement V or speed n, chosen by a mode
 * extra on the launching intent. onCreate labels the five input rows, the title, calculationId and
 * the save name for that mode and unit system. storeInputValues passes the parsed inputs to
 * CalculationTask. Its doInBackground converts them to metric and SI units, computes the unknown
 * plus power, torque and overall efficiency, and writes lastValues, resultStrings, selectedIndex
 * and pendingLines on the activity. onPostExecute then shows the unknown with power, torque and
 * efficiency on the UI thread.
 */
package app.hydraulic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import java.util.ArrayList;

import app.text.TextAppender;

import static app.resources.ResourceIds.*;

public class MotorCalculationActivity extends BaseCalculationActivity {
	// Quantity to calculate: "Q" (flow), "V" (displacement) or "n" (speed)
	public String mode;

	@Override
	public void storeInputValues(EditText... editTexts) {
		super.storeInputValues(editTexts);
    	CalculationTask calculationTask = new CalculationTask();
    	// parsedValues is filled by super.storeInputValues, so that call must come first; the task
    	// then computes off the UI thread.
    	calculationTask.execute(parsedValues);	
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {

		// The launching intent must carry this extra; switching on a null mode throws
		// NullPointerException. Any value other than "Q", "V" or "n" leaves the mode-specific
		// labels, calculationId and save name untouched.
		mode = getIntent().getExtras().getString(getString(UNBEKANNTE_MOTORENBERECHNUNG));
    	super.onCreate(savedInstanceState);

    	// Row 1 is always the pressure drop, rows 2 and 3 are the mode's two known quantities, and
    	// rows 4 and 5 are the efficiencies. doInBackground reads values[0] to values[4] in this
    	// same order.
    	resultTitle1.setText(getString(druckgefaelle_bar));
        dimensionLabel1.setText(getString(bar));
        
        if (!helper.isMetricUnitSystem()) {
        	resultTitle1.setText(getString(druckgefaelle_uscs));
            dimensionLabel1.setText(getString(einheit_psi));        
        }
        
    	
        // Mode n: the known inputs are flow then displacement, shown in gallon units outside the
        // metric system.
        switch (mode){
        case "n": {
        	
        	if (!helper.isMetricUnitSystem()) {
        		
        		resultTitle2.setText(getString(motorschluckstrom_uscs)); 
            	resultTitle3.setText(getString(verdraengungsvolumen_uscs));
            	this.setTitle(getString(hydromotorenberechnungen_n));
                dimensionLabel2.setText(getString(einheit_gpm));
                dimensionLabel3.setText(getString(einheit_gal));
            	
        	} else {
            	
        		resultTitle2.setText(getString(motorschluckstrom_in_liter_p_min)); 
            	resultTitle3.setText(getString(verdraengungsvolumen_in_liter));
            	this.setTitle(getString(hydromotorenberechnungen_n));
                dimensionLabel2.setText(getString(liter_pro_min));
                dimensionLabel3.setText(getString(liter)); 
            	
        	}
       
        	calculationName.setText(getString(calculation_name_motor_motor_speed_n));
        	break;
        } case "V": {

        	// Mode V: the known inputs are flow then speed; speed keeps revolutions per minute in
        	// both unit systems.
        	if (!helper.isMetricUnitSystem()) {
        		
        		resultTitle2.setText(getString(motorschluckstrom_uscs)); 
            	resultTitle3.setText(getString(drehzahl_in_upm));
            	this.setTitle(getString(hydromotorenberechnungen_v));
                dimensionLabel2.setText(getString(einheit_gpm));
                dimensionLabel3.setText(getString(umdr_pro_minute)); 
            	
        	} else {
            	
            	resultTitle2.setText(getString(motorschluckstrom_in_liter_p_min)); 
            	resultTitle3.setText(getString(drehzahl_in_upm));
            	this.setTitle(getString(hydromotorenberechnungen_v));
                dimensionLabel2.setText(getString(liter_pro_min));
                dimensionLabel3.setText(getString(umdr_pro_minute));        		
            	
        	}
        	calculationName.setText(getString(calculation_name_motor_displacement_v));
        	break;
        } case "Q": {

        	// Mode Q: the known inputs are displacement then speed.
        	if (!helper.isMetricUnitSystem()) {
        		
        		resultTitle2.setText(getString(verdraengungsvolumen_uscs));
            	resultTitle3.setText(getString(drehzahl_in_upm));
            	this.setTitle(getString(hydromotorenberechnungen_q));
                dimensionLabel2.setText(getString(einheit_gal));
                dimensionLabel3.setText(getString(umdr_pro_minute));
            	
        	} else {
            	resultTitle2.setText(getString(verdraengungsvolumen_in_liter));
            	resultTitle3.setText(getString(drehzahl_in_upm));
            	this.setTitle(getString(hydromotorenberechnungen_q));
                dimensionLabel2.setText(getString(liter));
                dimensionLabel3.setText(getString(umdr_pro_minute)); 
            	
        	}
        	
        	calculationName.setText(getString(calculation_name_motor_flow_q)); 
        } 
        }

        // Efficiency rows take percentages, which doInBackground divides by 100.
        resultTitle4.setText(getString(volumetrischer_wirkungsgrad));
        resultTitle5.setText(getString(hydr_mech_wirkungsgrad));
        dimensionLabel4.setText(getString(percent_sign));
        dimensionLabel5.setText(getString(percent_sign));
        
        super.setInputCount(3);
        
        // calculationId and the save name follow the same letter mapping as the labels above.
        switch (mode){
        case "n": {
        	calculationId = "HYDROMOTORBERECHNUNG_N";
        	break;
        } case "V": {
        	calculationId = "HYDROMOTORBERECHNUNG_V";
        	break;
        } case "Q": { 
        	calculationId = "HYDROMOTORBERECHNUNG_Q";
        }
        } 
        
        switch (mode){
        case "n": {
        	super.generateSaveName(getString(dn_motorenberechnung_n_unbekannt));
        	break;
        } case "V": {
        	super.generateSaveName(getString(dn_motorenberechnung_v_unbekannt));
        	break;
        } case "Q": {
        	super.generateSaveName(getString(dn_motorenberechnung_q_unbekannt));
        } }
    }
	
    public class CalculationTask extends AsyncTask<Double, Integer, ArrayList<String>> {
    	
    	@Override 
        public ArrayList<String> doInBackground(Double... values) {
        	
        	// Stores the inputs on the activity as entered, before any unit conversion below.
        	lastValues = values;
        	
            double p = values[0];
            
            double Q, V, n, vWg, hwg;
            
            if (!helper.isMetricUnitSystem()) {
            	// psi to bar
            	p = p / 14.5;
            }
            
            // Percentages become fractions, for example 90 becomes 0.9.
            vWg = values[3];
            vWg = vWg / 100;
            hwg = values[4];
            hwg = hwg / 100;
            
            switch (mode){
	        case "n": {
	        	Q = values[1];
	        	V = values[2];
	        	
	        	if (!helper.isMetricUnitSystem()) {
	        		// US gallons to liters
	        		Q = Q * 3.785;
	        		V = V * 3.785;
	        	}
	        	
	        	// For example, 60 l/min at vWg 0.9 over 0.05 l gives n = 60 * 0.9 / 0.05 = 1080
	        	// per minute.
	        	n = Q * vWg / V;
	        	
	        	selectedIndex = pdf_motorenberechnung_n_unbekannt;
	        	
	        	// Each of the five lines holds two label strings and the raw input with a metric
	        	// suffix. They end up in resultStrings, and selectedIndex records which
	        	// calculation they describe.
	        	String[] lines = new String[5];
	        	
	        	StringBuilder sb  = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_druckgefaelle, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, delta_p, sb, ",");
	        	lines[0] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[0], ", bar");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_schluckstrom, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_volstrom_eff, sb, ",");
	        	lines[1] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[1], ", l/min");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_schluckvol, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_foerdervolumen, sb, ",");
	        	lines[2] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[2], ", l");
	    		
	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_vol_wg, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_vol_wg, sb, ",");
	        	lines[3] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[3], ", %");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_mh_wg, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_mh_wg, sb, ",");
	        	lines[4] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[4], ", %");
	        	
	        	resultStrings = lines;
	        	
	        	break;
	        } case "V": {
	        	Q = values[1];
	        	n = values[2];
	        	
	        	if (!helper.isMetricUnitSystem()) {
	        		// US gallons to liters
	        		Q = Q * 3.785;
	        	}
	        	
	        	// For example, 60 l/min at vWg 0.9 and 1080 per minute gives V = 60 * 0.9 / 1080 =
	        	// 0.05 l.
	        	V = Q * vWg / n;

	        	selectedIndex = pdf_motorenberechnung_v_unbekannt;
	        	
	        	String[] lines = new String[5];
	        	
	        	StringBuilder sb  = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_druckgefaelle, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, delta_p, sb, ",");
	        	lines[0] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[0], ", bar");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_schluckstrom, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_volstrom_eff, sb, ",");
	        	lines[1] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[1], ", l/min");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_drehzahl_motor, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_drehzahl, sb, ",");
	        	lines[2] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[2], ", 1/min");
	    		
	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_vol_wg, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_vol_wg, sb, ",");
	        	lines[3] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[3], ", %");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_mh_wg, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_mh_wg, sb, ",");
	        	lines[4] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[4], ", %");
	        	
	        	resultStrings = lines;
	        	
	        	break;
	        } case "Q": {
	        	V = values[1];
	        	n = values[2];

	        	if (!helper.isMetricUnitSystem()) {
	        		// US gallons to liters
	        		V = V * 3.785;
	        	}
	        	
	        	// For example, 1080 per minute, 0.05 l and vWg 0.9 give Q = 60 l/min. These are
	        	// double divisions, so a zero divisor in any mode yields Infinity or NaN rather
	        	// than an exception.
	        	Q = n * V / vWg;
	        	
	        	selectedIndex = pdf_motorenberechnung_q_unbekannt;
	        	
	        	String[] lines = new String[5];
	        	
	        	StringBuilder sb  = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_druckgefaelle, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, delta_p, sb, ",");
	        	lines[0] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[0], ", bar");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_schluckvol, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_foerdervolumen, sb, ",");
	        	lines[1] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[1], ", l");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_drehzahl_motor, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_drehzahl, sb, ",");
	        	lines[2] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[2], ", 1/min");
	    		
	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_vol_wg, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_vol_wg, sb, ",");
	        	lines[3] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[3], ", %");

	        	sb = new StringBuilder();
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, pdf_mh_wg, sb, ",");
	        	TextAppender.appendStringItem(MotorCalculationActivity.this, bb_mh_wg, sb, ",");
	        	lines[4] = TextAppender.appendBoxedDoubleWithSuffix(sb, values[4], ", %");
	        	
	        	resultStrings = lines;
	        	break;
	        } default: {
	        	// Any other mode makes all three zero and leaves resultStrings and selectedIndex
	        	// unchanged.
	        	Q = 0;
	        	V = 0;
	        	n = 0;
	        }
	        }
	        
	        // Dividing by 10 and then multiplying by 1,000,000 turns bar into Pa, so 100 bar
	        // becomes 10,000,000 Pa.
	        p = p / 10;
	        // flow in m^3/s
	        double qPerSecond = Q / (1000 * 60);
	        
	        // pressure in Pa
	        p = p * 1000 * 1000;
	        
	        ArrayList<String> results = new ArrayList<String>();        
	        
	        // Overall efficiency is the product of the two fractions, for example 0.9 * 0.95 =
	        // 0.855.
	        double pWg = vWg * hwg;
	        
	        // Flow in m^3/s times pressure in Pa gives W. For example, 0.001 m^3/s (60 l/min) at
	        // 10,000,000 Pa gives Pab = 10,000 W, and Pan = 10,000 * 0.855 = 8,550 W.
	        double Pab = qPerSecond * p;
	        double Pan = Pab * pWg;
	        
	        // V in litres is divided by 1000 to get m^3 and by 2*pi per revolution, then scaled by
	        // hwg. 10,000,000 Pa, 0.05 l and 0.95 give about 75.6 Nm.
	        double Mab = p * V * hwg / (1000 * (2 * Math.PI)); 
	        
	        // Built before the conversion below, so it holds metric and SI figures: m^3/s, Pa,
	        // m^3, revolutions per second, l and kW.
	        unusedValues = new Double[] {qPerSecond, p, pWg, V / 1000, n / 60, vWg, hwg, V, n, Pab / 1000, Pan / 1000};  
	        
	        if (!helper.isMetricUnitSystem()) {
	        	// liters to US gallons, W to ft-lbf/s, Nm to ft-lb
	        	Q = Q / 3.785;
	        	V = V / 3.785;
	        	Pab = Pab * 0.7376;
	        	Pan = Pan * 0.7376;
	        	Mab = Mab / 1.356;
	        }
	        
	        // onPostExecute reads this list by index, so the argument order sets the meaning: 0 Q,
	        // 1 V, 2 n, 3 overall efficiency in percent, 4 Pab, 5 Pan, 6 Mab.
	        results = helper.formatValues(Q,V,n,pWg * 100,Pab,Pan,Mab);
	        
	        pendingLines = results;
	        
	        return results;
        }

        @Override
        public void onPostExecute(ArrayList<String> results) {
        	
            showResultHeader(getString(berechnungsergebnisse));
            
            // The mode switch below overwrites these placeholders. For a mode other than the three
            // letters they stay as they are and are shown.
            String[] output1 = new String[]{"first", "second"};
            
        	String literLp_min, literLdg, Watt, Nm; 
        	
        	// The unit labels match the units the numbers carry after the conversion at the end of
        	// doInBackground.
        	if (!helper.isMetricUnitSystem()) {
        		literLp_min = getString(einheit_gpm); literLdg = getString(einheit_g); Watt = getString(einheit_ftlbf_p_s); 
        		Nm = getString(einheit_ftlb);
        	} else {
        		literLp_min = getString(liter_pro_min); literLdg = getString(liter); Watt = getString(watt); 
        		Nm = getString(newtonmeter);
        	}
        	
        	switch (mode){
	        case "n": {
	        	output1[0] = getString(erg_drehzahl);
	        	output1[1] = results.get(2) + " " + getString(umdr_pro_minute);
	        	break;
	        } case "V": {
	        	output1[0] = getString(erg_verdr_volumen);
	        	output1[1] = TextAppender.appendThreeStrings(new StringBuilder(), results.get(1), " ", literLdg);
	        	break;
	        } case "Q": {
	        	output1[0] = getString(erg_schluckstrom);
	        	output1[1] = TextAppender.appendThreeStrings(new StringBuilder(), results.get(0), " ", literLp_min);
	        } 
	        }
        	
        	// Label and value alternate. The unknown comes first, then Pab under erg_leistung_zu,
        	// Mab, Pan under erg_leistung_nenn and the overall efficiency.
        	String[] outputs = new String[]{output1[0], output1[1], 
        			getString(erg_leistung_zu), TextAppender.appendThreeStrings(new StringBuilder(),results.get(4), " ", Watt), 
        	        getString(erg_drehmoment_ab), TextAppender.appendThreeStrings(new StringBuilder(),results.get(6), " ", Nm), 
        			getString(erg_leistung_nenn), TextAppender.appendThreeStrings(new StringBuilder(),results.get(5), " ",Watt), 
        	        getString(erg_gesamt_wg), results.get(3) + " " + getString(percent_sign)}; 

            showResults(outputs);

            helper.hideKeyboard(getCurrentFocus());
            
            // The PDF button appears only when this check passes and the metric system is active.
            if (helper.isNotOriginalApp()) {
            	
            	if (helper.isMetricUnitSystem()) {
    				showPdfButton();
    			}
            	
            }
    		
        }
    }
}
