/*
 * Computes the temperature rise of a fluid caused by a pressure drop, from the pressure drop,
 * density and specific heat capacity. storeInputValues lets the superclass parse the input fields
 * into parsedValues and then starts a DeltaTTask with them. doInBackground records the inputs and
 * their labelled text in activity fields, converts US inputs to metric, applies the formula and
 * converts the result back when needed. onPostExecute then shows the formatted result on the UI
 * thread. onCreate must run first, because it sets the labels, the metric defaults and the
 * calculation id.
 */
package app.hydraulic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import app.resources.ResourceIds;
import app.text.TextAppender;

import java.util.ArrayList;

public class DeltaTCalculationActivity extends BaseCalculationActivity {
    public Double[] inputValues;

    @Override
    public void storeInputValues(EditText... inputFields) {
        // The superclass fills parsedValues from the input fields before they are handed to the
        // background task.
        super.storeInputValues(inputFields);
        // Keeps a reference to the parsed array, so inputValues and the task both see the same
        // values.
        this.inputValues = parsedValues;
        DeltaTTask task = new DeltaTTask();
        task.execute(inputValues);
    }

    /** The Task calculates the temperature rise caused by a pressure drop. The results of
     * the Task are passed to the calling activity when finished. The Task is only interesting for
     * performing calculations in the background. */
    public class DeltaTTask extends AsyncTask<Double, Integer, ArrayList<String>> {

        /** called by execute(parsedValues) */
        @Override
        public ArrayList<String> doInBackground(Double[] doubles) {
            // The index order here must match the order of the input fields: pressure drop,
            // density, then heat capacity.
            double deltaP = doubles[0];
            double density = doubles[1];
            double heatCap = doubles[2];

            // Records which heading belongs to this calculation, and the raw inputs in lastValues,
            // before any unit conversion.
            selectedIndex = ResourceIds.pdf_delta_t_ber_ueberschrift;
            lastValues = doubles;
            Double[] results;

            // Built from the values as entered, because the conversion at 105 only changes the
            // local variables afterwards.
            resultStrings = new String[]{
                    TextAppender.appendDoubleWithSuffix(new StringBuilder()
                            .append(getString(ResourceIds.pdf_Druckverlust)).append(",")
                            .append(getString(ResourceIds.delta_p)).append(","), deltaP, ",bar"),
                    TextAppender.appendDoubleWithSuffix(new StringBuilder()
                            .append(getString(ResourceIds.dichte_d_fluids)).append(",")
                            .append(getString(ResourceIds.bb_dichte)).append(","), density, ",g/cm_3_###"),
                    TextAppender.appendDoubleWithSuffix(new StringBuilder()
                            .append(getString(ResourceIds.pdf_spez_waermekapazitaet)).append(",")
                            .append(getString(ResourceIds.bb_spez_waermkap)).append(","), heatCap, ",J/kgK")
            };

            // In US mode, psi, lb/ft³ and Btu values become bar, g/cm³ and J/kgK, so one metric
            // formula serves both systems.
            if (!helper.isMetricUnitSystem()) {
                deltaP = helper.psiToBar(deltaP);
                density = helper.lb_p_ft3ToG_p_cm3(density);
                heatCap = helper.BtuToJouleConverter(heatCap);
            }
            // DT = DP / (cp * rho)
            double deltaT = (deltaP / 10) * Math.pow(10, 6) / (heatCap * (density * Math.pow(10, 3)));

            // Only assigned in the US branch below.
            double deltaT_new;
            // Holds the pressure drop in Pa and the density in kg/m³, the same conversions the
            // formula uses.
            Double[] processedValues = new Double[]{
                    deltaP * Math.pow(10, 5),
                    density * Math.pow(10, 3),
            };
            // speicher die Zwischenwerte der Berechnung
            unusedValues = processedValues;

            // The result is converted as a temperature difference rather than an absolute
            // temperature, because deltaT is a rise in kelvin.
            if (!helper.isMetricUnitSystem()) {
                deltaT_new = helper.degreeCelsiusToFahrenheitDeltaTemp(deltaT);
                results = new Double[]{deltaT_new};
            } else results = new Double[]{deltaT};

            // formatValues turns the single result into text; onPostExecute reads it back as
            // element 0.
            pendingLines = helper.formatValues(results);

            return pendingLines;
        }

        /** called by the UIThread when doInBackground has finished its work */
        @Override
        public void onPostExecute(ArrayList<String> results) {
            // The unit shown next to the result follows the unit system: °F in US mode, K
            // otherwise.
            String temp;
            if (!helper.isMetricUnitSystem()) {
                temp = getString(ResourceIds.einheit_f);
            } else {
                temp = getString(ResourceIds.k);
            }
            showResultHeader(getString(ResourceIds.berechnungsergebnisse));
            showResults(new String[]{getString(ResourceIds.erg_delta_t)
                    , TextAppender.appendThreeStrings(new StringBuilder(), results.get(0), " ", temp)});
            helper.hideKeyboard(getCurrentFocus());
            scrollToBottom();

            // The PDF button appears only when both conditions hold, so US results never offer a
            // PDF.
            if (helper.isNotOriginalApp() && helper.isMetricUnitSystem()) {
                showPdfButton();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setInputCount(5);
        String temp = getString(ResourceIds.druckverlust_delta_p_in_bar);
        resultTitle1.setText(temp);
        temp = getString(ResourceIds.dichte_in_g_p_cm_hoch_3);
        resultTitle2.setText(temp);
        temp = getString(ResourceIds.spez_waermekap);
        resultTitle3.setText(temp);

        temp = getString(ResourceIds.bar);
        dimensionLabel1.setText(temp);
        temp = getString(ResourceIds.g_pro_cm_hoch_3);
        dimensionLabel2.setText(temp);
        temp = getString(ResourceIds.joule_pro_kg_k);
        dimensionLabel3.setText(temp);

        if (!helper.isMetricUnitSystem()) {
            temp = getString(ResourceIds.druckverlust_delta_p_uscs);
            resultTitle1.setText(temp);
            temp = getString(ResourceIds.diche_lb_p_ft2_uscs);
            resultTitle2.setText(temp);
            temp = getString(ResourceIds.spez_waermekap_uscs);
            resultTitle3.setText(temp);

            temp = getString(ResourceIds.einheit_psi);
            dimensionLabel1.setText(temp);
            temp = getString(ResourceIds.einheit_lb_p_ft3);
            dimensionLabel2.setText(temp);
            temp = getString(ResourceIds.einheit_Btu_p_lbmF);
            dimensionLabel3.setText(temp);
        } else {
            // Only metric mode prefills density and heat capacity; in US mode these fields stay
            // empty.
            input2.setText("0.85");
            input3.setText("1885");
        }
        temp = getString(ResourceIds.calculation_name_temperature_at_pressure_drop);
        calculationName.setText(temp);

        // The fixed id and the save name generated from the display name identify this calculation
        // when it is saved.
        calculationId = "DELTA_T_CALCULATION";
        temp = getString(ResourceIds.dn_delta_t_berechnung);
        generateSaveName(temp);
    }
}
