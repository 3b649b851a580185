/*
 * Computes the pressure drop across an orifice from its diameter, volume flow, discharge
 * coefficient and fluid density. It also computes the resistance factor 1/αD² and the flow
 * velocity in the bore. storeInputValues has the superclass parse the fields into parsedValues and
 * starts an OrificeTask with them. doInBackground stores the raw inputs, labelled text and
 * intermediate values in activity fields, converts US inputs to metric and returns three formatted
 * results. onPostExecute reads those results by index, pairs them with unit labels and shows them.
 * onCreate sets labels for the active unit system and the calculation id.
 */
package app.hydraulic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import app.resources.ResourceIds;
import app.text.TextAppender;

import java.util.ArrayList;

public class OrificeCalculationActivity extends BaseCalculationActivity {
    public Double[] inputValues;

    @Override
    public void storeInputValues(EditText... inputFields) {
        super.storeInputValues(inputFields);
        this.inputValues = parsedValues;
        OrificeTask task = new OrificeTask();
        task.execute(inputValues);
    }

    /** The Task calculates the pressure drop at an orifice. The results of
     * the Task are passed to the calling activity when finished. The Task is only interesting for
     * performing calculations in the background. */
    public class OrificeTask extends AsyncTask<Double, Integer, ArrayList<String>> {

        /** called by execute(parsedValues) */
        @Override
        public ArrayList<String> doInBackground(Double[] doubles) {
            double deltaP;
            // Input order is diameter, volume flow, discharge coefficient, density, matching the
            // four fields set up in onCreate.
            double orificeDiameter = doubles[0];
            double volFlow = doubles[1];
            double alphaD = doubles[2];
            double density = doubles[3];

            double orificeCrossSectionArea;
            double orificeVelocity;
            double div;
            double kappa;

            // lastValues and resultStrings keep the values as entered, before the US conversion
            // further down changes the locals.
            lastValues = doubles;
            selectedIndex = ResourceIds.druckverlust_blenden_activity_ueberschrift;
            resultStrings = new String[]{
                    TextAppender.appendDoubleWithSuffix(new StringBuilder()
                            .append(getString(ResourceIds.pdf_blendendurchmesser_db)).append(",")
                            .append(getString(ResourceIds.bb_d_B)).append(","), orificeDiameter, ",mm"),
                    TextAppender.appendDoubleWithSuffix(new StringBuilder()
                            .append(getString(ResourceIds.pdf_volumenstrom_Q)).append(",")
                            .append(getString(ResourceIds.bb_Q)).append(","), volFlow, ",l/min"),
                    TextAppender.appendDoubleWithSuffix(new StringBuilder()
                            .append(getString(ResourceIds.pdf_durchflussbeiwert_alpha_D)).append(",")
                            .append(getString(ResourceIds.bb_alpha_D)).append(","), alphaD, ", "),
                    TextAppender.appendDoubleWithSuffix(new StringBuilder()
                        .append(getString(ResourceIds.dichte_d_fluids)).append(",")
                        .append(getString(ResourceIds.bb_dichte)).append(","), density, ",g/cm_3_###")
            };
            // US inputs are converted into mm, l/min and g/cm³ before the shared metric formula
            // runs.
            if (!helper.isMetricUnitSystem()) {
                // After this block the diameter is in mm, the flow in l/min and the density in
                // g/cm³.
                orificeDiameter = helper.inchToMilimetersConverter(orificeDiameter);
                volFlow = helper.gpmToLiterInMin(volFlow);
                density = helper.lb_p_ft3ToG_p_cm3(density);
            }
            /** Querschnittsfläche der Blende */
            orificeCrossSectionArea = helper.crossSectionArea(orificeDiameter);
            /** Strömungsgeschwindigkeit w in m/s */
            orificeVelocity = helper.calculateVelocity(volFlow, orificeCrossSectionArea, "m/s");

            // The resistance factor 1/αD². For example, αD = 0.6 gives 2.78; αD = 0 yields
            // infinity rather than an exception, since this is double arithmetic.
            div = 1 / Math.pow(alphaD, 2);
            kappa = density * Math.pow(10, 3);
            // Bernoulli form Δp = w²·ρ/2·(1/αD²) in Pa, with ρ in kg/m³. For example, w = 10 m/s
            // and ρ = 850 give 100·850/2 = 42500, times 2.78, which is about 118056 Pa.
            deltaP = Math.pow(orificeVelocity, 2) * kappa / 2 * div;

            // Saved before the conversion to bar, so entry 4 holds the pressure drop in Pa.
            Double[] processedValues = new Double[]{
                    orificeCrossSectionArea,                     // A
                    orificeVelocity,                     // w
                    div,        // 1 / (alpha^2)
                    kappa,                     // rho in kg/m3
                    deltaP,                  // deltaP in Pa
                    orificeCrossSectionArea / Math.pow(10, 6),                     // A in m^2
                    volFlow / (Math.pow(10, 3) * 60), //V in m^3/s
                    kappa
            };
            // speicher die Zwischenwerte der Berechnung
            unusedValues = processedValues;

            // Umrechnung von Pa in bar
            deltaP *= 10;
            // Multiplying by 10 and dividing by 10⁶ is a division by 10⁵, Pa to bar: 118056 Pa
            // becomes about 1.18 bar.
            deltaP /= Math.pow(10, 6);
            // Anzeigeergebnis erstellen:
            double[] internationalResults = new double[3];
            // The order of the three results is pressure drop, resistance factor, velocity;
            // onPostExecute relies on indices 0 to 2 in that order. The factor is unitless, so it
            // is the same in both systems.
            double internationalVelocity;
            if (!helper.isMetricUnitSystem()) {
                internationalResults[0] = helper.barToPsi(deltaP);
                internationalVelocity = helper.mToFootFactor(orificeVelocity);
                internationalResults[1] = div;
                internationalResults[2] = internationalVelocity;
            } else {
                internationalResults[0] = deltaP;
                internationalResults[1] = div;
                internationalResults[2] = orificeVelocity;
            }
            pendingLines = helper.formatValues(internationalResults[0]
                    , internationalResults[1], internationalResults[2]);
            return pendingLines;
        }

        /** called by the UIThread when doInBackground has finished its work */
        @Override
        public void onPostExecute(ArrayList<String> results) {
            showResultHeader(getString(ResourceIds.berechnungsergebnisse));

            String temp;
            String temp_2;

            // temp labels the pressure drop and temp_2 labels the velocity, chosen to match the
            // units the results were converted to.
            if (!helper.isMetricUnitSystem()) {
                temp = getString(ResourceIds.einheit_psi);
                temp_2 = getString(ResourceIds.einheit_ft_p_sec);
            } else {
                temp = getString(ResourceIds.bar);
                temp_2 =  getString(ResourceIds.m_p_s);
            }

            // Each heading is followed by its value, giving three heading/value pairs; the
            // resistance factor needs no unit.
            showResults(new String[]{
                    getString(ResourceIds.erg_druckverlust),
                    TextAppender.appendThreeStrings(new StringBuilder(),
                                                    results.get(0), " ", temp),
                    getString(ResourceIds.erg_widerstandsbeiwert), results.get(1),
                    getString(ResourceIds.erg_strgeschw),
                        TextAppender.appendThreeStrings(new StringBuilder(),
                                                    results.get(2), " ", temp_2)
            });

            helper.hideKeyboard(getCurrentFocus());
            // The PDF button is offered only in metric mode and only when isNotOriginalApp holds.
            if (helper.isNotOriginalApp() && helper.isMetricUnitSystem()) {
                showPdfButton();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String temp;
        // Four inputs, one per value read in doInBackground.
        setInputCount(4);

        if (!helper.isMetricUnitSystem()) {
            temp = getString(ResourceIds.blendendurchmesser_uscs);
            resultTitle1.setText(temp);
            temp = getString(ResourceIds.volumenstrom_gpm_uscs);
            resultTitle2.setText(temp);
            temp = getString(ResourceIds.durchflussbeiwert);
            resultTitle3.setText(temp);
            temp = getString(ResourceIds.diche_lb_p_ft2_uscs);
            resultTitle4.setText(temp);

            temp = getString(ResourceIds.einheit_in);
            dimensionLabel1.setText(temp);
            temp = getString(ResourceIds.einheit_gpm);
            dimensionLabel2.setText(temp);
            // The discharge coefficient has no unit, so its dimension label uses the empty
            // resource in both systems.
            temp = getString(ResourceIds.leer);
            dimensionLabel3.setText(temp);
            temp = getString(ResourceIds.einheit_lb_p_ft3);
            dimensionLabel4.setText(temp);

        } else {
            temp = getString(ResourceIds.blendendurchmesser_in_mm);
            resultTitle1.setText(temp);
            temp = getString(ResourceIds.volumenstrom_in_l_p_min);
            resultTitle2.setText(temp);
            temp = getString(ResourceIds.durchflussbeiwert);
            resultTitle3.setText(temp);
            temp = getString(ResourceIds.dichte_in_g_p_cm_hoch_3);
            resultTitle4.setText(temp);

            temp = getString(ResourceIds.mm);
            dimensionLabel1.setText(temp);
            temp = getString(ResourceIds.liter_pro_min);
            dimensionLabel2.setText(temp);
            temp = getString(ResourceIds.leer);
            dimensionLabel3.setText(temp);
            temp = getString(ResourceIds.g_pro_cm_hoch_3);
            dimensionLabel4.setText(temp);
        }

        temp = getString(ResourceIds.calculation_name_pressure_drop_orifice);
        calculationName.setText(temp);
        // The fixed id and the save name generated from the display name identify this calculation
        // when it is saved.
        calculationId = "DRUCKVERLUST_IN_BLENDEN";
        temp = getString(ResourceIds.dn_druckverlust_in_blenden);
        generateSaveName(temp);

    }
}
