/*
 * Runs a hydraulic pump calculator screen that solves for one unknown among displacement, flow
 * rate and speed, chosen by a one-letter mode read from the launching intent's extras. onCreate
 * labels the five input rows and sets a title, calculation id and save name for that mode, and
 * storeInputValues hands the parsed inputs to CalculateTask. On a worker thread, doInBackground
 * converts US customary input to metric and solves the pump relation. It then derives input power,
 * nominal power and input torque, and stores PDF lines and an SI snapshot in inherited fields. On
 * the UI thread, onPostExecute pairs the formatted results with labels and units and shows them.
 */
package app.hydraulic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import app.resources.ResourceIds;
import app.text.TextAppender;

import java.util.ArrayList;

import static app.resources.ResourceIds.*;

/**
 * Every switch on mode in this class uses the same case keys "V", "Q" and "n", so adding or
 * renaming a mode means changing the labelling, the formula, the ids and the result display
 * together.
 */
public class PumpCalculationActivity extends BaseCalculationActivity {

    /**
     * Mode "V" solves displacement from flow rate and speed, "Q" solves flow rate from
     * displacement and speed, and "n" solves speed from flow rate and displacement; any other
     * value gets only the generic title, with no calculation id and no save name.
     */
    public String mode;
    /**
     * Parsed inputs by position: 0 is pressure drop, 1 and 2 are the two known quantities of the
     * mode in row order, and 3 and 4 are volumetric and hydraulic-mechanical efficiency entered in
     * percent.
     */
    public Double[] inputValues;

    /**
     * Sets the labels and units of the five input rows from the mode and the unit system, then the
     * screen title, calculation id and save name; nothing is computed until storeInputValues runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getIntent().getExtras();
        // The extras key is itself a string resource, so the caller must store the mode under that
        // same text; Bundle.getString gives null for a missing key, and a switch on a null String
        // throws NullPointerException, so the mode must be present.
        mode = b.getString(this.getString(UNBEKANNTE_PUMPENBERECHNUNG));

        // Row 1 is always the pressure drop; the metric label and bar unit go in first and are
        // overwritten with the psi label and unit when the helper reports a non-metric system.
        String pressureDropLabel = getString(druckgefaelle_bar);
        resultTitle1.setText(pressureDropLabel);
        String pressureDropLabelUnit = getString(bar);
        dimensionLabel1.setText(pressureDropLabelUnit);
        if(!helper.isMetricUnitSystem()){
            String pressureDropUSCS = getString(druckgefaelle_uscs);
            resultTitle1.setText(pressureDropUSCS);
            String pressureUSCSUnit = getString(einheit_psi);
            dimensionLabel1.setText(pressureUSCSUnit);
        }

        // Rows 2 and 3 carry the two known quantities of the mode; for "V" they are flow rate (gpm
        // or l/min) and speed.
        switch (mode) {
            case "V":
                if(!helper.isMetricUnitSystem()) {
                    String flowRateLabel = getString(volumenstrom_uscs_eff);
                    resultTitle2.setText(flowRateLabel);
                    String rpmLabel = getString(drehzahl_in_upm);
                    resultTitle3.setText(rpmLabel);
                    setTitle(getString(pumpenberechnungen_v));
                    String flowRateUSCSUnit = getString(einheit_gpm);
                    dimensionLabel2.setText(flowRateUSCSUnit);
                } else {
                    String flowRateLabel = getString(volumenstrom_in_l_p_min_eff);
                    resultTitle2.setText(flowRateLabel);
                    String rpmLabel = getString(drehzahl_in_upm);
                    resultTitle3.setText(rpmLabel);
                    setTitle(getString(pumpenberechnungen_v));
                    String lPMLabelUnit = getString(liter_pro_min);
                    dimensionLabel2.setText(lPMLabelUnit);
                }
                // The speed unit is the same in both unit systems, so it is set once after the
                // branch.
                String rpmLabelUnit = getString(umdr_pro_minute);
                dimensionLabel3.setText(rpmLabelUnit);
                calculationName.setText(getString(calculation_name_pump_flow_v));
                break;
            // Mode "Q": row 2 takes the displacement per revolution in gallons or litres, and row
            // 3 takes the speed.
            case "Q":
                if(!helper.isMetricUnitSystem()) {
                    String volFlowOutputLabel = getString(foerdervolumen_uscs);
                    resultTitle2.setText(volFlowOutputLabel);
                    String rpmLabel = getString(drehzahl_in_upm);
                    resultTitle3.setText(rpmLabel);
                    setTitle(getString(pumpenberechnungen_q));
                    String volFlowOutputUSCSUnit = getString(einheit_g);
                    dimensionLabel2.setText(volFlowOutputUSCSUnit);
                } else {
                    String volFlowOutputLabel = getString(foerdervolumen_in_liter);
                    resultTitle2.setText(volFlowOutputLabel);
                    String rpmLabel = getString(drehzahl_in_upm);
                    resultTitle3.setText(rpmLabel);
                    setTitle(getString(pumpenberechnungen_q));
                    String lUnit = getString(liter);
                    dimensionLabel2.setText(lUnit);
                }
                String rpmUnit = getString(umdr_pro_minute);
                dimensionLabel3.setText(rpmUnit);
                calculationName.setText(getString(calculation_name_pump_displacement_q));
                break;
            // Mode "n": row 2 takes flow rate and row 3 takes displacement, so here row 3 holds a
            // volume rather than a speed.
            case "n":
                if(!helper.isMetricUnitSystem()) {
                    String flowRateLabel = getString(volumenstrom_uscs_eff);
                    resultTitle2.setText(flowRateLabel);
                    String volFlowOutputLabel = getString(foerdervolumen_uscs);
                    resultTitle3.setText(volFlowOutputLabel);
                    setTitle(getString(pumpenberechnungen_n));
                    String flowRateUSCSUnit = getString(einheit_gpm);
                    dimensionLabel2.setText(flowRateUSCSUnit);
                    String volFlowOutputLabelUnit = getString(einheit_g);
                    dimensionLabel3.setText(volFlowOutputLabelUnit);
                } else {
                    String flowRateLabel = getString(volumenstrom_in_l_p_min_eff);
                    resultTitle2.setText(flowRateLabel);
                    String volFlowOutputLabel = getString(foerdervolumen_in_liter);
                    resultTitle3.setText(volFlowOutputLabel);
                    setTitle(getString(pumpenberechnungen_n));
                    String lUnit = getString(liter_pro_min);
                    dimensionLabel2.setText(lUnit);
                    String volFlowOutputUnit = getString(liter);
                    dimensionLabel3.setText(volFlowOutputUnit);
                }
                calculationName.setText(getString(calculation_name_pump_motor_speed));
                break;
            // An unknown mode only gets the generic title; rows 2 and 3 get no label or unit in
            // this method.
            default:
                setTitle(getString(pumpenberechnungen));
                break;
        }

        // Rows 4 and 5 are efficiencies entered in percent; CalculateTask divides both by 100
        // before use.
        String volumetrischerWirkungsgradLabel = getString(volumetrischer_wirkungsgrad);
        resultTitle4.setText(volumetrischerWirkungsgradLabel);
        String volumetrischerWirkungsgradLabelUnit = getString(percent_sign);
        dimensionLabel4.setText(volumetrischerWirkungsgradLabelUnit);

        String hydrMechWirkungsgradLabel = getString(hydr_mech_wirkungsgrad);
        resultTitle5.setText(hydrMechWirkungsgradLabel);
        String hydrMechWirkungsgradLabelUnit = getString(percent_sign);
        dimensionLabel5.setText(hydrMechWirkungsgradLabelUnit);
        //EditText number of inputFields
        setInputCount(3);

        // This switch has no default branch, so an unknown mode leaves calculationId at whatever
        // value it already had.
        switch (mode) {
            case "V":
                calculationId = "PUMPENBERECHNUNG_V";
                break;
            case "Q":
                calculationId = "PUMPENBERECHNUNG_Q";
                break;
            case "n":
                calculationId = "PUMPENBERECHNUNG_N";
                break;
        }

        int messageId;
        switch (mode) {
            case "V":
                messageId = ResourceIds.dn_pumpenberechnung_v_unbekannt;
                break;
            case "Q":
                messageId = ResourceIds.dn_pumpenberechnung_q_unbekannt;
                break;
            case "n":
                messageId = ResourceIds.dn_pumpenberechnung_n_unbekannt;
                break;
            // An unknown mode returns here, so generateSaveName is never called for it.
            default:
                return;
        }
        generateSaveName(getString(messageId));
    }

    /**
     * Runs the superclass handling first and only then reads the inherited parsedValues, so the
     * array passed to the task is the one present after that call returns.
     */
    @Override
    public void storeInputValues(EditText... editTexts) {

        super.storeInputValues(editTexts);

        inputValues = parsedValues;
        // execute passes the Double[] through unchanged as the task's varargs, so values in
        // doInBackground is this same array; the calculation then runs off the UI thread.
        new CalculateTask().execute(inputValues);
    }

    /**
     * Holds the whole calculation: doInBackground computes on a worker thread and writes several
     * activity fields, and onPostExecute, on the UI thread, turns the returned formatted list into
     * the displayed results.
     */
    public class CalculateTask extends AsyncTask<Double, Double, ArrayList<String>> {

        /**
         * Converts input to litres, bar and 1/min, solves for the mode's unknown, derives power
         * and torque in SI units, and converts the outputs back when the system is not metric.
         */
        @Override
        public ArrayList<String> doInBackground(Double... values) {

            // Keeps the raw entered values, before any unit conversion, in the activity.
            lastValues = values;
            double deltaP = values[0];
            // Pressure is carried in bar until the SI chain below; US input in psi is divided by
            // 14.5, so 1450 psi becomes 100 bar.
            if(!helper.isMetricUnitSystem()) deltaP /= 14.5;
            // Converts percent to a fraction, so 90 becomes 0.9; because these are double
            // operations, a zero efficiency makes the later divisions give infinity or NaN instead
            // of throwing.
            double volEff = values[3] / 100;
            double mechEff = values[4] / 100;
            // Each mode computes only its unknown and reads its two knowns from values; a quantity
            // that no case sets stays 0.
            double flowRate = 0;
            double rpm = 0;
            double displacement = 0;

            switch (mode) {
                case "V":
                    flowRate = values[1];
                    rpm = values[2];
                    if(!helper.isMetricUnitSystem()){
                        // Converts gpm to l/min at 3.785 litres per gallon so the formula runs in
                        // litres; 15.85 gpm becomes about 60 l/min.
                        flowRate *= 3.785;
                        // Displacement per revolution = flow / (speed × volumetric efficiency); 60
                        // l/min at 1500 1/min and 0.9 gives 60 / 1350 ≈ 0.0444 l.
                        displacement = (flowRate / (rpm*volEff));
                        // Records the PDF layout id, then builds five input lines for it, each
                        // from two string resources and the raw values entry with a unit suffix;
                        // the converted locals are not used for these lines.
                        selectedIndex = ResourceIds.pdf_pumpenberechnung_v_unbekannt;
                        //used strings
                        String[] inputLines = new String[5];
                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_druckgefaelle, builder, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.delta_p, builder, ",");
                        inputLines[0] = TextAppender.appendBoxedDoubleWithSuffix(builder, values[0], ", bar");
                        StringBuilder builder1 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_volstrom_eff, builder1, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_volstrom_eff, builder1, ",");
                        inputLines[1] = TextAppender.appendBoxedDoubleWithSuffix(builder1, values[1], ", l/min");
                        StringBuilder builder2 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_drehzahl, builder2, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_drehzahl, builder2, ",");
                        inputLines[2] = TextAppender.appendBoxedDoubleWithSuffix(builder2, values[2], ", 1/min");
                        StringBuilder builder3 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_vol_wg, builder3, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_vol_wg, builder3, ",");
                        inputLines[3] = TextAppender.appendBoxedDoubleWithSuffix(builder3, values[3], ", %");
                        StringBuilder builder4 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_mh_wg, builder4, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_mh_wg, builder4, ",");
                        inputLines[4] = TextAppender.appendBoxedDoubleWithSuffix(builder4, values[4], ", %");
                        // resultStrings is replaced with a fresh array on each run rather than
                        // appended to.
                        resultStrings = inputLines;
                    } else {
                        // Metric flow is already in l/min, so the same formula runs without
                        // conversion.
                        displacement = (flowRate / (rpm*volEff));
                        selectedIndex = ResourceIds.pdf_pumpenberechnung_v_unbekannt;
                        //used strings
                        String[] inputLines = new String[5];
                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_druckgefaelle, builder, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.delta_p, builder, ",");
                        inputLines[0] = TextAppender.appendBoxedDoubleWithSuffix(builder, values[0], ", bar");
                        StringBuilder builder1 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_volstrom_eff, builder1, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_volstrom_eff, builder1, ",");
                        inputLines[1] = TextAppender.appendBoxedDoubleWithSuffix(builder1, values[1], ", l/min");
                        StringBuilder builder2 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_drehzahl, builder2, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_drehzahl, builder2, ",");
                        inputLines[2] = TextAppender.appendBoxedDoubleWithSuffix(builder2, values[2], ", 1/min");
                        StringBuilder builder3 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_vol_wg, builder3, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_vol_wg, builder3, ",");
                        inputLines[3] = TextAppender.appendBoxedDoubleWithSuffix(builder3, values[3], ", %");
                        StringBuilder builder4 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_mh_wg, builder4, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_mh_wg, builder4, ",");
                        inputLines[4] = TextAppender.appendBoxedDoubleWithSuffix(builder4, values[4], ", %");
                        resultStrings = inputLines;
                    }
                    break;
                case "Q":
                    displacement = values[1];
                    rpm = values[2];
                    if(!helper.isMetricUnitSystem()){
                        // Converts gallons to litres so the computed flow comes out in l/min.
                        displacement *= 3.785;
                        // Flow = speed × displacement × volumetric efficiency; 1500 × 0.05 l × 0.9
                        // = 67.5 l/min.
                        flowRate = (rpm*displacement*volEff);
                        selectedIndex = ResourceIds.pdf_pumpenberechnung_q_unbekannt;
                        //used strings
                        String[] inputLines = new String[5];
                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_druckgefaelle, builder, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.delta_p, builder, ",");
                        inputLines[0] = TextAppender.appendBoxedDoubleWithSuffix(builder, values[0], ", bar");
                        StringBuilder builder1 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_foerdervolumen, builder1, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_foerdervolumen, builder1, ",");
                        inputLines[1] = TextAppender.appendBoxedDoubleWithSuffix(builder1, values[1], ", l");
                        StringBuilder builder2 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_drehzahl, builder2, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_drehzahl, builder2, ",");
                        inputLines[2] = TextAppender.appendBoxedDoubleWithSuffix(builder2, values[2], ", 1/min");
                        StringBuilder builder3 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_vol_wg, builder3, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_vol_wg, builder3, ",");
                        inputLines[3] = TextAppender.appendBoxedDoubleWithSuffix(builder3, values[3], ", %");
                        StringBuilder builder4 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_mh_wg, builder4, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_mh_wg, builder4, ",");
                        inputLines[4] = TextAppender.appendBoxedDoubleWithSuffix(builder4, values[4], ", %");
                        resultStrings = inputLines;
                    } else {
                        flowRate = (rpm*displacement*volEff);
                        selectedIndex = ResourceIds.pdf_pumpenberechnung_q_unbekannt;
                        //used strings
                        String[] inputLines = new String[5];
                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_druckgefaelle, builder, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.delta_p, builder, ",");
                        inputLines[0] = TextAppender.appendBoxedDoubleWithSuffix(builder, values[0], ", bar");
                        StringBuilder builder1 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_foerdervolumen, builder1, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_foerdervolumen, builder1, ",");
                        inputLines[1] = TextAppender.appendBoxedDoubleWithSuffix(builder1, values[1], ", l");
                        StringBuilder builder2 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_drehzahl, builder2, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_drehzahl, builder2, ",");
                        inputLines[2] = TextAppender.appendBoxedDoubleWithSuffix(builder2, values[2], ", 1/min");
                        StringBuilder builder3 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_vol_wg, builder3, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_vol_wg, builder3, ",");
                        inputLines[3] = TextAppender.appendBoxedDoubleWithSuffix(builder3, values[3], ", %");
                        StringBuilder builder4 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_mh_wg, builder4, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_mh_wg, builder4, ",");
                        inputLines[4] = TextAppender.appendBoxedDoubleWithSuffix(builder4, values[4], ", %");
                        resultStrings = inputLines;
                    }
                    break;
                case "n":
                    flowRate = values[1];
                    displacement = values[2];
                    if(!helper.isMetricUnitSystem()){
                        flowRate *= 3.785;
                        displacement *= 3.785;
                        // Speed = flow / (displacement × volumetric efficiency); 60 / (0.05 × 0.9)
                        // ≈ 1333 1/min. Both inputs are scaled by 3.785, so the ratio is
                        // unchanged, but displacement must be in litres for the torque step below.
                        rpm = (flowRate / (displacement*volEff));
                        selectedIndex = ResourceIds.pdf_pumpenberechnung_n_unbekannt;
                        //used strings
                        String[] inputLines = new String[5];
                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_druckgefaelle, builder, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.delta_p, builder, ",");
                        inputLines[0] = TextAppender.appendBoxedDoubleWithSuffix(builder, values[0], ", bar");
                        StringBuilder builder1 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_volstrom_eff, builder1, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_volstrom_eff, builder1, ",");
                        inputLines[1] = TextAppender.appendBoxedDoubleWithSuffix(builder1, values[1], ", l/min");
                        StringBuilder builder2 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_foerdervolumen, builder2, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_foerdervolumen, builder2, ",");
                        inputLines[2] = TextAppender.appendBoxedDoubleWithSuffix(builder2, values[2], ", l");
                        StringBuilder builder3 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_vol_wg, builder3, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_vol_wg, builder3, ",");
                        inputLines[3] = TextAppender.appendBoxedDoubleWithSuffix(builder3, values[3], ", %");
                        StringBuilder builder4 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_mh_wg, builder4, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_mh_wg, builder4, ",");
                        inputLines[4] = TextAppender.appendBoxedDoubleWithSuffix(builder4, values[4], ", %");
                        resultStrings = inputLines;
                    } else {
                        rpm = (flowRate / (displacement*volEff));
                        selectedIndex = ResourceIds.pdf_pumpenberechnung_n_unbekannt;
                        //used strings
                        String[] inputLines = new String[5];
                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_druckgefaelle, builder, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.delta_p, builder, ",");
                        inputLines[0] = TextAppender.appendBoxedDoubleWithSuffix(builder, values[0], ", bar");
                        StringBuilder builder1 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_volstrom_eff, builder1, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_volstrom_eff, builder1, ",");
                        inputLines[1] = TextAppender.appendBoxedDoubleWithSuffix(builder1, values[1], ", l/min");
                        StringBuilder builder2 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_foerdervolumen, builder2, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_foerdervolumen, builder2, ",");
                        inputLines[2] = TextAppender.appendBoxedDoubleWithSuffix(builder2, values[2], ", l");
                        StringBuilder builder3 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_vol_wg, builder3, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_vol_wg, builder3, ",");
                        inputLines[3] = TextAppender.appendBoxedDoubleWithSuffix(builder3, values[3], ", %");
                        StringBuilder builder4 = new StringBuilder();
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.pdf_mh_wg, builder4, ",");
                        TextAppender.appendStringItem(PumpCalculationActivity.this, ResourceIds.bb_mh_wg, builder4, ",");
                        inputLines[4] = TextAppender.appendBoxedDoubleWithSuffix(builder4, values[4], ", %");
                        resultStrings = inputLines;
                    }
                    break;
            }

            // From here all modes share one SI chain: bar / 10 gives MPa, then × 10^6 gives Pa, so
            // 100 bar becomes 10 MPa and then 1e7 Pa.
            deltaP = deltaP / 10;//to MPa
            // Converts l/min to m³/s by dividing by 1000 × 60; 60 l/min becomes 0.001 m³/s.
            double volumeFlow = flowRate / (Math.pow(10, 3)*60);//to m^3/s
            deltaP = deltaP * 1e3*1e3;//to Pa
            // Overall efficiency is the product of the two fractions; 0.9 × 0.9 = 0.81.
            double etaGes = volEff * mechEff;
            // Input power in watts is hydraulic power divided by overall efficiency; 0.001 × 1e7 /
            // 0.81 ≈ 12346 W.
            double pZu = volumeFlow * deltaP / (etaGes);
            // Multiplying by etaGes again leaves the hydraulic power volumeFlow × deltaP, which is
            // 10000 W in the example.
            double pNenn = pZu * etaGes;
            // Torque = Δp × displacement / (2π × mechEff), where displacement in litres / 1000
            // gives m³; 1e7 Pa × 0.0444 l / (2π × 1000 × 0.9) ≈ 78.6 N·m.
            double mZu = (deltaP * displacement)/(2*Math.PI*Math.pow(10, 3)*mechEff);

            // This empty list is replaced by the result of formatValues below.
            ArrayList<String> result = new ArrayList<>();

            // The snapshot is taken before the US conversion below, so its entries stay metric in
            // either unit system: flow in m³/s, pressure in Pa, displacement in both m³ (÷1000)
            // and litres, speed in both 1/s (÷60) and 1/min, and powers in kW.
            unusedValues = new Double[] {volumeFlow, deltaP, etaGes, displacement/1000, rpm/60, volEff, mechEff, displacement, rpm, pZu/1000, pNenn/1000};

            // Converts only the outputs back: litres to gallons, watts to ft·lbf/s by 0.7376, and
            // N·m to ft·lbf by dividing by 1.356. Speed and efficiency need no change, and this
            // step must come after the snapshot above.
            if(!helper.isMetricUnitSystem()){
                flowRate /= 3.785;
                displacement /= 3.785;
                pZu *= 0.7376;
                pNenn *= 0.7376;
                mZu /= 1.356;
            }
            // onPostExecute reads positions in this argument order: 0 flow, 1 displacement, 2
            // speed, 3 overall efficiency in percent, 4 input power, 5 nominal power, 6 input
            // torque.
            result = helper.formatValues(flowRate, displacement, rpm, etaGes*100, pZu, pNenn, mZu);

            // The same list object is kept in pendingLines and also returned to onPostExecute.
            pendingLines = result;
            return result;
        }

        /**
         * Runs on the UI thread with the list returned by doInBackground, which is why views and
         * the keyboard can be touched here.
         */
        @Override
        public void onPostExecute(ArrayList<String> lines) {
            showResultHeader(getString(ResourceIds.berechnungsergebnisse));
            // These placeholders remain only when mode matches none of the cases below.
            String minString = "first";
            String maxString = "second";
            String einheit1;
            String einheit2;
            String einheit3;
            String einheit4;
            // einheit1 to einheit4 are the units for flow, volume, power and torque; the metric
            // ones are watt and newton-metre.
            if (!helper.isMetricUnitSystem()) {
                einheit1 = getString(einheit_gpm);
                einheit2 = getString(einheit_g);
                einheit3 = getString(einheit_ftlbf_p_s);
                einheit4 = getString(ResourceIds.einheit_ftlb);
            } else {
                einheit1 = getString(liter_pro_min);
                einheit2 = getString(liter);
                einheit3 = getString(watt);
                einheit4 = getString(newtonmeter);
            }
            // Shows only the quantity the mode solved for: "Q" shows the flow at index 0, "V" the
            // displacement at index 1, and "n" the speed at index 2, each with its unit.
            switch (mode) {
                case "Q":
                    minString = getString(erg_volumenstrom);
                    String builder = TextAppender.appendThreeStrings(new StringBuilder(), lines.get(0), " ", einheit1);
                    maxString = builder;
                    break;
                case "V":
                    minString = getString(erg_foerdervolumen);
                    String builder1 = TextAppender.appendThreeStrings(new StringBuilder(), lines.get(1), " ", einheit2);
                    maxString = builder1;
                    break;
                case "n":
                    minString = getString(erg_drehzahl);
                    String builder2 = lines.get(2);
                    maxString = builder2 + " " + getString(umdr_pro_minute);
                    break;
            }
            // Labels and values alternate in five pairs; indices 4, 6 and 5 are read in the
            // display order input power, input torque, nominal power, and both power values take
            // einheit3.
            String[] resultsToDisplay = {
                    //Volumenstrom oder Fördervolumen oder Drehzahl
                    minString, maxString,
                    getString(erg_leistung_zu),
                    TextAppender.appendThreeStrings(new StringBuilder(), lines.get(4), " ", einheit3),
                    getString(erg_drehmoment_zu),
                    TextAppender.appendThreeStrings(new StringBuilder(), lines.get(6), " ", einheit4),
                    getString(erg_leistung_nenn),
                    TextAppender.appendThreeStrings(new StringBuilder(), lines.get(5), " ", einheit3),
                    //Gesamtwirkungsgrad
                    getString(erg_gesamt_wg),
                    lines.get(3) + " " + getString(percent_sign)
            };
            showResults(resultsToDisplay);
            // Hides the keyboard after the results are shown, using the currently focused view.
            helper.hideKeyboard(getCurrentFocus());

            // The PDF button appears only when both helper checks pass, and the second check
            // limits it to the metric system.
            if(helper.isNotOriginalApp()){
                if(helper.isMetricUnitSystem()){
                    showPdfButton();
                }
            }
        }

    }

}
