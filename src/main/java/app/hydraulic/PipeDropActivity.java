/*
 * Calculates the pressure drop of a fluid in a straight pipe from diameter, length, flow rate,
 * kinematic viscosity, density and roughness. onCreate labels the input rows for the metric or the
 * US customary system. When the base class hands over parsed inputs, storeInputValues starts
 * PipeCalcTask. Its doInBackground converts US inputs to metric, computes area, velocity, Reynolds
 * number, friction factor and pressure drop, and writes shared state such as lastValues,
 * resultStrings and pendingLines. onPostExecute then shows the formatted results on the UI thread
 * in the chosen unit system.
 */
package app.hydraulic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import app.text.TextAppender;

import java.util.ArrayList;

import static app.resources.ResourceIds.*;

public class PipeDropActivity extends BaseCalculationActivity {

    /**
     * Holds -999 until a calculation runs. After that it is 1 for turbulent flow and 0 otherwise,
     * which includes a Reynolds number of exactly 2320.
     */
    public int flowRegime = -999;
    /**
     * Set only for turbulent flow: 0 means hydraulically smooth, 1 the transition zone and 2
     * hydraulically rough. roughnessProduct holds the Re·ε/d value the zone was chosen from.
     */
    public int roughnessZone = -999;
    public double roughnessProduct = -999.99;
    public String roughnessZoneLabel = "";
    public Double[] inputValues;


    @Override
    public void storeInputValues(EditText... fields) {
        super.storeInputValues(fields);
        // Keeps the array the base class just parsed and runs the calculation off the UI thread.
        // doInBackground reads six values in this order: diameter, length, flow, viscosity,
        // density, roughness.
        inputValues = parsedValues;
        // US customary inputs are converted to metric units in PipeCalcTask
        PipeCalcTask calcTask = new PipeCalcTask();
        calcTask.execute(inputValues);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int fieldCount = 2;
        setInputCount(fieldCount);

        // Only the row titles and unit labels differ between the two systems; the values
        // themselves are converted later in doInBackground.
        if (helper.isMetricUnitSystem()) {
            resultTitle1.setText(getString(rohrdurchmesser));
            resultTitle2.setText(getString(rohrlaenge));
            resultTitle3.setText(getString(volumenstrom_in_l_p_min));
            resultTitle4.setText(getString(kin_viskositaet));
            resultTitle5.setText(getString(dichte_in_g_p_cm_hoch_3));
            resultTitle6.setText(getString(rohrreibungskoeff));
            dimensionLabel1.setText(getString(mm));
            dimensionLabel2.setText(getString(mm));
            dimensionLabel3.setText(getString(liter_pro_min));
            dimensionLabel4.setText(getString(mm_hoch_2_pro_s));
            dimensionLabel5.setText(getString(g_pro_cm_hoch_3));
            dimensionLabel6.setText(getString(mm));
            calculationId = "DRUCKVERLUST_IN_GERADEN_LEITUNGEN";
            generateSaveName(getString(dn_druckverlust_gl));
        } else { // Einheitensystem = Zoll

            resultTitle1.setText(getString(rohrdurchmesser_uscs));
            resultTitle2.setText(getString(rohrlaenge_uscs));
            resultTitle3.setText(getString(volumenstrom_gpm_uscs));
            resultTitle4.setText(getString(kin_viskositaet_uscs));
            resultTitle5.setText(getString(diche_lb_p_ft2_uscs));
            resultTitle6.setText(getString(rohrreibungskoeff_ft_uscs));
            dimensionLabel1.setText(getString(einheit_in));
            dimensionLabel2.setText(getString(einheit_ft));
            dimensionLabel3.setText(getString(einheit_gpm));
            dimensionLabel4.setText(getString(einheit_ft2_p_s));
            dimensionLabel5.setText(getString(einheit_lb_p_ft3));
            dimensionLabel6.setText(getString(einheit_ft));
        }

        calculationName.setText(getString(calculation_name_pressure_drop_straight_pipe));

    }


    public class PipeCalcTask extends AsyncTask<Double, Void, ArrayList<String>> {

        @Override
        public ArrayList<String> doInBackground(Double... inputValues) {
            // Stores the inputs before any conversion, so lastValues keeps the units the user
            // typed.
            lastValues = inputValues;
            selectedIndex = druckverlust_gl_activity_ueberschrift;
            double rohrdurchmesser = inputValues[0],
                    rohrlaenge = inputValues[1],
                    vs = inputValues[2],
                    nue = inputValues[3],  // kinematische Viskositaet nue in mm^2/s
                    rho = inputValues[4],  // Dichte in g/cm^3
                    epsilon = inputValues[5]; // Rauigkeit in mm

            // Factors: inch to mm ×25.4, ft to mm ×304.8, gpm to l/min ×3.785, ft²/s to mm²/s
            // ÷1.0764e-05, lb/ft³ to g/cm³ ÷62.4279606. Roughness is entered in ft, like the
            // length. After this block every formula works in mm, l/min, mm²/s and g/cm³.
            if (!helper.isMetricUnitSystem()) {
                /* USCS inputs are converted to metric units */
                rohrdurchmesser *= 25.4;
                rohrlaenge *= 304.8;
                vs *= 3.785;
                nue /= 1.0764e-05;
                rho /= 62.4279606;
                epsilon *= 304.8;
            }
            // Each label joins two string resources and the converted value with a unit suffix,
            // separated by commas. The labels therefore show metric units even for US input.
            String[] labels = new String[6];
            StringBuilder sb = new StringBuilder();
            TextAppender.appendStringItem(PipeDropActivity.this, rohrdurchmesser_b, sb, ",");
            TextAppender.appendStringItem(PipeDropActivity.this, bb_d_r, sb, ",");
            labels[0] = TextAppender.appendDoubleWithSuffix(sb, rohrdurchmesser, ",mm");

            sb = new StringBuilder();
            TextAppender.appendStringItem(PipeDropActivity.this, rohrlaenge_b, sb, ",");
            TextAppender.appendStringItem(PipeDropActivity.this, bb_rohrlaenge, sb, ",");
            labels[1] = TextAppender.appendDoubleWithSuffix(sb, rohrlaenge, ",mm");

            sb = new StringBuilder();
            TextAppender.appendStringItem(PipeDropActivity.this, volumenstrom, sb, ",");
            TextAppender.appendStringItem(PipeDropActivity.this, bb_Q, sb, ",");
            labels[2] = TextAppender.appendDoubleWithSuffix(sb, vs, ",l/min");

            sb = new StringBuilder();
            TextAppender.appendStringItem(PipeDropActivity.this, kin_visk_d_fluids, sb, ",");
            TextAppender.appendStringItem(PipeDropActivity.this, bb_kin_visk, sb, ",");
            labels[3] = TextAppender.appendDoubleWithSuffix(sb, nue, ",mm_2_###/s");

            sb = new StringBuilder();
            TextAppender.appendStringItem(PipeDropActivity.this, dichte_d_fluids, sb, ",");
            TextAppender.appendStringItem(PipeDropActivity.this, bb_dichte, sb, ",");
            labels[4] = TextAppender.appendDoubleWithSuffix(sb, rho, ",g/cm_3_###");

            sb = new StringBuilder();
            TextAppender.appendStringItem(PipeDropActivity.this, rohrrauigkeit, sb, ",");
            TextAppender.appendStringItem(PipeDropActivity.this, bb_rohrrauigkeit, sb, ",");
            labels[5] = TextAppender.appendDoubleWithSuffix(sb, epsilon, ",mm");
            resultStrings = labels;

            // A is in mm², and the Reynolds number is v·d/ν with v in mm/s. For example, d = 10
            // mm, Q = 60 l/min and ν = 30 mm²/s give A ≈ 78.54, v ≈ 12.73 m/s and Re ≈ 4244.
            double A = helper.crossSectionArea(rohrdurchmesser);
            double Geschwindigkeit = helper.calculateVelocity(vs, A, "m/s");  // in m/s
            double Reynoldszahl = Math.pow(100, 3) * (vs * rohrdurchmesser) / (A * nue * 60); // = v * d / kin. Viskositaet
            String Stroemungsart = "";
            String rangeLabel; // Rauigkeitsbereich

            double myLambda = 0; // Rohrreibungszahl

            // Below 2320 the flow is laminar and λ = 64/Re, so Re = 1000 gives 0.064.
            if (Reynoldszahl < 2320) {
                Stroemungsart = getString(laminar);
                rangeLabel = getString(leer);
                flowRegime = 0;
            } else if (Reynoldszahl > 2320) {
                Stroemungsart = getString(turbulent);
                rangeLabel = getString(turbulent);
                flowRegime = 1;
            } else {
                rangeLabel = "";
                flowRegime = 0;
            }

            if (flowRegime == 0) {
                myLambda = 64 / Reynoldszahl;
            } else if (flowRegime == 1) {
                // The zone depends on Re·ε/d: below 65 is smooth, between 65 and 1300 is
                // transition, above 1300 is rough. With ε = 0.01 mm, d = 10 mm and Re = 4244 the
                // product is 4.24, so the flow counts as smooth.
                double ke_kappa = epsilon / rohrdurchmesser; // relative Rauigkeit
                double product = Reynoldszahl * ke_kappa;
                int zone;
                if (product < 65) { //  hydraulisch glatt
                    rangeLabel = getString(hydraulisch_glatt);
                    zone = 0;
                } else if (product > 65 && product < 1300) { // Uebergangsgebiet
                    rangeLabel = getString(uebergangsgebiet);
                    zone = 1;
                } else if (product > 1300) { // hydraulisch rau
                    rangeLabel = getString(hydraulisch_rau);
                    zone = 2;
                } else {
                    zone = 0;
                }

                roughnessZoneLabel = rangeLabel;
                roughnessZone = zone;
                roughnessProduct = product;
                /* Lambda-Faktor */

                switch (zone) {
                    case 0: // hydraulisch glatt
                        // The smooth-zone formula depends on the Re range. Re = 4244 uses Blasius:
                        // 0.3164·4244^-0.25 ≈ 0.0392.
                        if (Reynoldszahl > 2320 && Reynoldszahl < (Math.pow(10, 5))) { // Blasius (Recknagel)
                            myLambda = 0.3164 * (Math.pow(Reynoldszahl, -0.25));
                        } else if ((Math.pow(10, 5)) < Reynoldszahl && Reynoldszahl < (Math.pow(10, 6))) { // Andrejewsky
                            myLambda = 0.0032 + 0.221 * Math.pow(Reynoldszahl, -0.237);
                        } else if (Reynoldszahl > (Math.pow(10, 6))) { // Formel Colebrook-White
                            double y, y_, difference;
                            // Starts from a guess of 3 and repeats while each step changes lambda
                            // by more than 1e-5.
                            y_ = 3;
                            do {
                                // Colebrook-White for smooth pipes, 1/√λ = 2·log10(Re·√λ) − 0.8,
                                // solved for λ by inserting the previous estimate each step.
                                y = Math.pow(1 / ((2 * Math.log10(Reynoldszahl * Math.sqrt(y_)) - 0.8)), 2);
                                myLambda = y;
                                difference = y_ - y;
                                y_ = y;
                            } while (Math.abs(difference) > 0.00001);
                        }
                        break;
                    case 1: // Uebergangsgebiet
                        double x, x_, previous;
                        // Fixed-point iteration on lambda, starting at 3. It stops once the
                        // change per step is no more than 1e-5.
                        x_ = 3;
                        do {
                            // Colebrook form for the transition zone: x is the log argument
                            // 2.51/(Re·√λ) + 0.269·ε/d, and λ = 1/(−2·log10 x)².
                            x = 2.51 / (Math.sqrt(x_) * Reynoldszahl) + 0.269 * ke_kappa;
                            myLambda = 1 / (Math.pow((-2 * Math.log10(x)), 2));
                            previous = x_;
                            x_ = myLambda;
                        } while (Math.abs(previous - x_) > 0.00001);
                        break;
                    case 2: // hydraulisch rau
                        // In the rough zone λ depends only on d/ε. For d/ε = 100, 2·log10(371) ≈
                        // 5.14, so λ ≈ 0.0379.
                        myLambda = 1 / (Math.pow(((2.0 * (Math.log10(rohrdurchmesser / epsilon * 3.71))) ), 2));
                        break;
                    default:

                }
            }

            // Darcy–Weisbach: Δp = λ·(l/d)·ρ·v²/2 in Pa, with ρ in kg/m³. Continuing the example
            // with l = 1000 mm and ρ = 0.87 g/cm³: 100·0.0392 = 3.92, and 162.1·3.92·870/2 ≈ 276
            // 400 Pa.
            double dp_l_d = (rohrlaenge / rohrdurchmesser) * myLambda;  // Druckverlust je Rohrlaenge und Durchmesser
            double dp = Math.pow(Geschwindigkeit, 2) * (dp_l_d * (1000 * rho)) / 2;
            double vs_backConverted; // m^3/s
            vs_backConverted = vs / (Math.pow(10, 3.0) * 60.0);
            double rohrdurchmesser_backConverted = rohrdurchmesser / 1000.0; // Immer zurueck in m
            double nue_backConverted = nue / (Math.pow(1000, 2)); // Immer zurueck in m^2/s
            double rho_backConverted = rho * 1000; // Immer zurueck in kg/m^3
            double A_backConverted = A / (Math.pow(1000, 2)); // Immer zurueck in m^2
            // SI copies of the results. dp is still in Pa here because the bar conversion comes
            // after this array is built.
            unusedValues = new Double[]{
                    dp,    // [0]
                    vs_backConverted,    // [1]
                    rohrdurchmesser_backConverted,    // [2]
                    nue_backConverted,    // [3]
                    rho_backConverted,         // [4]
                    A_backConverted};   // [5]

            double dp_back;
            double Geschwindigkeit_back;
            // Dividing Pa by 10⁵ gives bar, so 276 400 Pa becomes about 2.76 bar. In US mode,
            // ×14.5 turns that into about 40.1 psi, and dividing the velocity by 0.3048 turns m/s
            // into ft/s.
            dp = dp * 10 / 1E6; // Pa -> bar
            Geschwindigkeit_back = Geschwindigkeit;
            if (!helper.isMetricUnitSystem()) { /* Switch back from Metrics to US Customary System */
                dp *= 14.5;
                dp_back = dp;
                Geschwindigkeit_back /= 0.3048;

            } else {
                dp_back = dp;
                Geschwindigkeit_back = Geschwindigkeit;
            }
            // Formatted positions 0–5 hold A, Re, λ, λ·l/d, Δp and velocity, followed by the flow
            // type at 6 and the roughness-range label at 7. onPostExecute reads these indices, so
            // the order must stay.
            Double[] output = new Double[]{A, Reynoldszahl, myLambda, dp_l_d, dp_back, Geschwindigkeit_back};
            ArrayList<String> outputValues = new ArrayList<>();
            outputValues = helper.formatValues(output);
            outputValues.add(Stroemungsart);
            outputValues.add(rangeLabel);

            pendingLines=outputValues;
            return outputValues;
        }

        @Override
        public void onPostExecute(ArrayList<String> outputValues) {
            showResultHeader(getString(berechnungsergebnisse));
            String mySB;
            String einheit_bar_or_psi, outputBar_or_PSI;
            String einheit_M_pro_s_or_Fuss_pro_s, outputM_pro_s_or_Fuss_pro_s;
            if (helper.isMetricUnitSystem()) { // IS METRIC?
                einheit_bar_or_psi = getString(bar);
                einheit_M_pro_s_or_Fuss_pro_s = getString(m_p_s);
            } else {
                einheit_bar_or_psi = getString(einheit_psi);
                einheit_M_pro_s_or_Fuss_pro_s = getString(einheit_ft_p_sec);
            }

            outputM_pro_s_or_Fuss_pro_s = einheit_M_pro_s_or_Fuss_pro_s;
            outputBar_or_PSI = einheit_bar_or_psi;

            // Only Δp and velocity get a unit label, and the label follows the same
            // isMetricUnitSystem check that converted their values.
            mySB = TextAppender.appendThreeStrings(new StringBuilder(), (outputValues.get(4))," ", outputBar_or_PSI);
            showResults(
                    (getString(erg_druckverlust)),
                    mySB,
                    (getString(erg_reynzahl)),
                    outputValues.get(1),
                    (getString(erg_stroemungsart)),
                    outputValues.get(6), // Stroemungsart
                    (getString(erg_widerstandsbeiwert)),
                    outputValues.get(3),// Rohrreibungszahl * l/d
                    (getString(rohrreibungszahl_lambda)),
                    outputValues.get(2),// Rohrreibungszahl
                    (getString(rauigkeitsbereich)),
                   outputValues.get(7), // Rauigkeitsbereich
                    (getString(erg_strgeschw)),
                    TextAppender.appendThreeStrings(new StringBuilder(), outputValues.get(5), " ", outputM_pro_s_or_Fuss_pro_s)
            );
            helper.hideKeyboard(getCurrentFocus());
            // The PDF button appears only in metric mode and only when isNotOriginalApp returns
            // true.
            if (outputValues.size() != 1 && helper.isNotOriginalApp() && helper.isMetricUnitSystem()) showPdfButton();

        }
    }

}
