package app.hydraulic;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.welmenix.hydraulische_berechnungen_pro.R;

import java.util.ArrayList;

/**
 * Computes the Euler buckling of a piston rod from six inputs: outer diameter, modulus,
 * proportionality limit, buckling length, end condition case (1 to 4) and safety factor.
 */
public class EulerBucklingActivity extends BaseCalculationActivity implements EndConditionDialog.EndConditionListener {

    // ---------------------------------------------------
    //   Hilfsvariablen
    // ---------------------------------------------------
    public Double[] inputValues;


    // ---------------------------------------------------
    //   Gib den Wert des ausgewählten Belastungsfalles in
    // das Ausgabefeld ein.
    // ---------------------------------------------------
    @Override
    public void onConditionSelected(String result){
        // The end condition dialog returns the chosen case as text, and focus moves on to the
        // safety factor field.
        input5.setText(result);
        input6.requestFocus();
    }


    // ---------------------------------------------------
    //	Speichere die Werte und führe die Rechnung aus.
    // ---------------------------------------------------
    @Override
    public void storeInputValues(EditText... editTextValues) {

        // The base class fills parsedValues from the fields, and index 4 is the end condition
        // case.
        super.storeInputValues(editTextValues);

        // Übernimm die eingelesenen Werte...
        inputValues = parsedValues;

        // Prüfe und führe die Berechnung aus
        if(inputValues[4] == 1.0 || inputValues[4] == 2.0 || inputValues[4] == 3.0 || inputValues[4] == 4.0)
            new CalculationTask().execute(inputValues);
        else
            helper.showInvalidInputError();
    }


    // ---------------------------------------------------
    //	Zeichne das Layout zeichnen
    // ---------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Two of the eight rows are hidden, leaving the six inputs.
        setInputCount(2);

        // Erzeuge Beschriftung der Eingabefelder.
        resultTitle1.setText(getString(R.string.zylinderknickung_euler_aussendurchmesser_da_mm));
        resultTitle2.setText(getString(R.string.zylinderknickung_euler_emodul_kolbenstange_kN_p_mm2));
        resultTitle3.setText(getString(R.string.zylinderknickung_euler_proportionalitaetsgrenze_sigmadp_N_p_mm2));
        resultTitle4.setText(getString(R.string.zylinderknickung_euler_knicklaenge_l_mm));
        resultTitle5.setText(getString(R.string.zylinderknickung_euler_belastungsfall));
        resultTitle6.setText(getString(R.string.zylinderknickung_euler_sicherheitsfaktor_S));

        // Erzeuge Einheiten fuer EDIT-Boxen.
        dimensionLabel1.setText(getString(R.string.mm));
        dimensionLabel2.setText(getString(R.string.einheit_kN_pro_mm2));
        dimensionLabel3.setText(getString(R.string.einheit_N_p_mm2));
        dimensionLabel4.setText(getString(R.string.mm));
        dimensionLabel5.setText(getString(R.string.leer));
        dimensionLabel6.setText(getString(R.string.leer));


        // OnFocus-Listener
        input5.setOnFocusChangeListener(endConditionFocusListener);

        // Erzeuge USCS-Fallunterscheidung
        if (!helper.isMetricUnitSystem()) {
            // Title of Input fields
            resultTitle1.setText(getString(R.string.zylinderknickung_euler_aussendurchmesser_da_in));
            resultTitle2.setText(getString(R.string.zylinderknickung_euler_emodul_kolbenstange_lb_in2));
            resultTitle3.setText(getString(R.string.zylinderknickung_euler_proportionalitaetsgrenze_sigmadp_lb_p_in2));
            resultTitle4.setText(getString(R.string.zylinderknickung_euler_knicklaenge_l_in));

            // Units to the EDIT-boxes
            dimensionLabel1.setText(getString(R.string.inch));
            dimensionLabel2.setText(getString(R.string.einheit_lb_p_in2));
            dimensionLabel3.setText(getString(R.string.einheit_lb_p_in2));
            dimensionLabel4.setText(getString(R.string.inch));
            dimensionLabel5.setText(getString(R.string.leer));
            dimensionLabel6.setText(getString(R.string.leer));
        }

        // Title for the results
        calculationName.setText(getString(R.string.calculation_name_euler_buckling));

        // Unique identifier of the calculation case
        calculationId = "KNICKUNG_NACH_EULER";

        // Save name
        generateSaveName(getString(R.string.zylinderknickung_euler_activity_ueberschrift));
    }


    // ------------------------------------------------------------------
    //	Listener, um den Belastungsfall festzulegen.
    // ------------------------------------------------------------------
    public View.OnFocusChangeListener endConditionFocusListener = new View.OnFocusChangeListener() {
        // The dialog opens every time the end condition field gains focus. Because it cannot be
        // cancelled, the user must pick a case before going on.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Oeffne den Dialog, der die Auswahl des Belastungsfalls auffordert.
            if (hasFocus) {
                Activity activity = EulerBucklingActivity.this;
                DialogFragment fragment = new EndConditionDialog();
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                fragment.setCancelable(false);
                fragment.show(transaction, "TAG");
            }
        }
    };


    // ------------------------------------------------------------------
    //	AsyncTask
    // ------------------------------------------------------------------
    public class CalculationTask extends AsyncTask<Double, Void, ArrayList<String> > {

        /**
         * Runs off the main thread, yet writes shared fields (selectedIndex, lastValues,
         * resultStrings, unusedValues, pendingLines) that the PDF output reads later.
         */
        @Override
        public ArrayList<String> doInBackground(Double... v) {

            // Wähle die entsprechende Überschrift der PDF-Datei und speichere die Werte.
            selectedIndex = R.string.pdf_zylinderknickung_ueberschrift;
            // The values are stored as entered, before any unit conversion, so the PDF echoes the
            // raw input.
            lastValues = v;
            // Erzeuge den Ausgabetext für die PDF-Datei
            String[] result = new String[5];
            // Each PDF line has four comma separated parts: label, symbol, value and unit. The
            // unit text is fixed to metric whatever the unit system is.
            result[0] = new StringBuilder(getString(R.string.pdf_kolbenstangendurchmesser)).append(",").append(getString(R.string.bb_d_k_small)).append(",").append(v[0]).append(",mm").toString();
            // The modulus is entered in kN/mm² but printed in N/mm², so 210 becomes 210000.0.
            result[1] = getString(R.string.pdf_emodul) + "," + getString(R.string.bb_emodul) + "," + v[1]*1000 + ",N/mm_2_###";
            result[2] = new StringBuilder(getString(R.string.pdf_proportionalitaetsgrenze)).append(",").append(getString(R.string.bb_prop_grenze)).append(",").append(v[2]).append(",N/mm_2_###").toString();
            result[3] = new StringBuilder(getString(R.string.pdf_knicklaenge)).append(",").append(getString(R.string.bb_l)).append(",").append(v[3]).append(",mm").toString();
            // The safety factor comes from index 5, since index 4 holds the end condition case.
            result[4] = new StringBuilder(getString(R.string.pdf_sicherheitsfaktor)).append(",").append(getString(R.string.bb_sicherheitsfaktor)).append(",").append(v[5]).append(", ").toString();

            // Output text for the PDF file
            resultStrings = result;

            // These are local copies, so the unit conversion below never changes v or lastValues.
            double da = v[0];
            double eModul = v[1];
            double sigmaDp = v[2];
            // Case 2 leaves l equal to the entered length, so the factor is 1.0. Case 1 doubles
            // it, case 3 scales it by 0.7 and case 4 halves it. For example, 1000 mm in case 4
            // gives 500 mm.
            double l = v[3];
            double safety = v[5];

            // Berechne die Knicklaenge in Abhängigkeit der RandIBedingungen.
            if (v[4].intValue() == 1)
                l = 2.00 * v[3];
            else if (v[4].intValue() == 3)
                l = 0.70 * v[3];
            else if (v[4].intValue() == 4)
                l = 0.50 * v[3];


            // Everything below works in mm and N. For US units, the inputs are converted first and
            // the results converted back afterwards.
            if (!helper.isMetricUnitSystem()) {

                // Umrechnung von inch nach mm
                da *= 25.4;
                // Umrechnung von (lb/in^2) nach kN/mm^2 bzw. N/mm^2
                eModul = Math.pow(0.03937, 2.0) / 0.2248 * eModul / 1000.0;
                // 0.03937² / 0.2248 is about 0.006895, so 1000 lb/in² becomes about 6.9 N/mm².
                sigmaDp *= Math.pow(0.03937, 2.0) / 0.2248;
                // Umrechnung von inch nach mm
                l *= 25.4;

            }

            // The modulus goes from kN/mm² to N/mm² here, after any unit conversion, so it matches
            // sigmaDp.
            eModul = eModul*1000;

            // The area and moment of inertia are for a solid circle. For da = 40 mm, i = π·40⁴/64
            // ≈ 125664 mm⁴, and the radius of gyration is da/4 = 10 mm.
            double a = helper.crossSectionArea(da);
            double i = (Math.PI*Math.pow(da,4) / 64);
            // The slenderness is the effective length divided by the radius of gyration. For l =
            // 1000 mm and da = 40 mm this gives 100.
            double lambda = l / Math.sqrt((i / a));
            // The limiting slenderness is π·√(E/σdp). For E = 210000 N/mm² and σdp = 200 N/mm²,
            // this is about 101.8.
            double lambdaLimit = Math.sqrt(eModul / sigmaDp) * Math.PI;
            double is = Math.sqrt( i / a );				// Trägheitsradius
            double sk = 0.0;
            double sigmaK;
            double ks;
            Double[] values;

            // Fallunterscheidung fuer Grenzschlankheit und zurueckgeben der Ergebnisse.
            if (lambda >= lambdaLimit) {

                // This divides by the safety factor, so a safety factor of 0 gives an infinite
                // force.
                sk = Math.pow(Math.PI, 2.0) * eModul * i / (Math.pow(l, 2.0) * safety);	// zulässige Knickkraft
                sigmaK = sk / a;	// Knickkraft bezogen auf die Fläche
                // The critical stress here has no safety factor applied, unlike sk and sigmaK.
                ks = Math.pow(Math.PI, 2.0) * eModul / Math.pow(lambda, 2.0);	// zulässige Knickspannung

                // The values are converted back to inches and pounds before formatting. l stays in
                // mm because the rest of the code never converts it back.
                if (!helper.isMetricUnitSystem()) {

                    // Zurückrechnung von mm^4 nach in^4
                    i = i / (416231.4256);
                    // Zurückrechnung von mm^2 nach in^2(square)
                    a = a / 645.16;
                    // Zurückrechnung von Newton nach lbf
                    sk = sk / 4.448;
                    // Zurückrechnung von N/mm^2 nach (lb/in^2)
                    sigmaK = 0.2248 / Math.pow(0.03937, 2.0) * sigmaK;
                    // Zurückrechnung von mm nach inch
                    is = is / 25.4;
                    // Zurückrechnung von N/mm^2 nach (lb/in^2)
                    ks = 0.2248 / Math.pow(0.03937, 2.0) * ks;

                }

                // The order matters because onPostExecute reads the formatted lines by these
                // indices: 0 lambda, 1 limit, 2 i, 3 a, 4 sk, 5 sigmaK, 6 is, 7 ks, 8 l.
                values = new Double[]{lambda, lambdaLimit, i, a, sk, sigmaK, is, ks, l};
            }

            else {
                // Below the limit, Euler's formula does not apply, so only the two slenderness
                // values are returned. onPostExecute recognises this case because the list size is
                // 2 or less.
                values = new Double[]{lambda, lambdaLimit};
                sigmaK = 0.0;
                ks = 0.0;
            }

            // unusedValues always has nine entries. In the non-Euler case, sk and the Euler
            // results stay at 0.0, while i, a and is still hold their computed values.
            unusedValues = new Double[]{lambda, lambdaLimit, i, a, sk, sigmaK, is, ks, l};

            // The list of lines is built from values, not from unusedValues, so its length decides
            // which result layout is shown.
            pendingLines = helper.formatValues(values);

            return pendingLines;
        }


        /**
         * Runs on the main thread with the lines from doInBackground.
         */
        @Override
        public void onPostExecute(ArrayList<String> o) {

            String mm4 = getString(R.string.einheit_mm4);
            String mm2 = getString(R.string.einheit_flaeche);
            String newton = getString(R.string.einheit_newton);
            String N_p_mm2 = getString(R.string.einheit_N_p_mm2);
            String mm = getString(R.string.mm);
            // The effective length label uses the mm unit text in both unit systems.
            String ks = getString(R.string.mm);

            if (!helper.isMetricUnitSystem()) {
                mm4 = getString(R.string.einheit_in4);   // inch^4
                mm2 = getString(R.string.kdf_flaeche_hint_uscs);
                newton = getString(R.string.einheit_lbf);
                N_p_mm2 = getString(R.string.einheit_lb_p_in2);
                mm = getString(R.string.inch);
            }

            // Visualisiere die Ergebnisansicht
            showResultHeader(getString(R.string.berechnungsergebnisse));

            // Two entries means the rod was not slender enough for Euler buckling.
            if(o.size() <= 2) {
                showResults(
                        getString(R.string.erg_schlankheitsgrad),
                        new StringBuilder().append(o.get(0)).append(" ").toString(),
                        getString(R.string.erg_grenzschlankheitsgrad),
                        new StringBuilder().append(o.get(1)).append(" ").toString()
                );
            } else {
                // The labels read the formatted list by index, so they must keep the order set in
                // doInBackground.
                showResults(
                        getString(R.string.erg_schlankheitsgrad),
                        new StringBuilder().append(o.get(0)).append(" ").toString(),
                        getString(R.string.erg_grenzschlankheitsgrad),
                        new StringBuilder().append(o.get(1)).append(" ").toString(),
                        getString(R.string.erg_freieKnicklaenge),
                        new StringBuilder().append(o.get(8)).append(" ").append(ks).toString(),
                        getString(R.string.erg_zul_knickkraft),
                        new StringBuilder().append(o.get(4)).append(" ").append(newton).toString(),
                        getString(R.string.erg_zul_knickspannung),
                        new StringBuilder().append(o.get(7)).append(" ").append(N_p_mm2).toString(),
                        getString(R.string.erg_ftm),
                        new StringBuilder().append(o.get(2)).append(" ").append(mm4).toString(),
                        getString(R.string.erg_kleinsterTraegheitsRadius),
                        new StringBuilder().append(o.get(6)).append(" ").append(mm).toString(),
                        getString(R.string.erg_zylinderflaeche),
                        new StringBuilder().append(o.get(3)).append(" ").append(mm2).toString()
                );
            }

            // Erzwinge Tastatur-schliessen...
            helper.hideKeyboard(getCurrentFocus());

            // Werden alle Fehlervariablen zurückgesetzt, erfolgt die Freigabe des PDF-Buttons.
            if(helper.isNotOriginalApp() && helper.isMetricUnitSystem()) {
                // Doku-Button anzeigen...
                showPdfButton();
            }
        }
    }
}
