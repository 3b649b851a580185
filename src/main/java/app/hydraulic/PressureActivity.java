/*
 * Solves the relation between force, area and pressure for whichever of the three the toggle
 * buttons mark as unknown. onCreate binds the views, puts the screen into the pressure-unknown
 * state and wires the listeners, and switchMode later swaps which field is computed. The calculate
 * button reads the two known fields through calculate, which checks them, converts US customary
 * values to metric and starts a CalculationTask. The task computes in metric and stores labelled
 * input lines and values on the activity. Its onPostExecute converts the answer back, writes it
 * into the unknown field and may reveal the PDF button, whose click first asks for storage
 * permission.
 */
package app.hydraulic;

import android.os.AsyncTask;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;
import app.text.TextAppender;

public class PressureActivity extends AppCompatActivity implements BillingManager.BillingReadyCallback {
    public EditText feldDruck;
    /**
     * Current unknown, matched by the calculate listener against "druckUnbekannt",
     * "flaecheUnbekannt" and "kraftUnbekannt", so any other value makes a click do nothing; within
     * this class only the initialSetting branch of switchMode assigns it.
     */
    public String berechnungsmodus;
    /**
     * Two lines built by CalculationTask for the inputs, each made of name and symbol resource
     * items followed by the value, a comma and a unit string; the values are the metric ones after
     * any US conversion.
     */
    public String[] eingabeZeilen;
    /**
     * Resource id of the title for the calculation last run, chosen per mode by CalculationTask.
     */
    public int bertitel_einheit;
    /**
     * Set in onPostExecute to the displayed result and the pressure in MPa, so in US mode the
     * first entry is in US units while the second stays in MPa.
     */
    public Double[] berechnungsDaten;
    /**
     * The two metric inputs of the last calculation: force and area in mode 1, force then pressure
     * in mode 2 (order swapped from the call), pressure and area in mode 3.
     */
    public Double[] berechnungsErgebnis;
    public CalcContext ctx;
    public BillingManager einheitenHelfer;
    public TextView ueberschriftKraft;
    public TextView ueberschriftFlaeche;
    public TextView ueberschriftDruck;
    public ToggleButton toggleKraft;
    public ToggleButton toggleFlaeche;
    public ToggleButton toggleDruck;
    public Button bt_berechnen;
    public Button bt_pdf;
    public EditText feldKraft;
    public EditText feldFlaeche;
    /**
     * Becomes true once the storage permission is known to be held; nothing in this class sets it
     * back to false.
     */
    public boolean permissionGranted = false;

    /**
     * Maps the current unknown to the two fields to read and a mode code: 1 pressure from force
     * and area, 2 area from pressure and force, 3 force from pressure and area. The field order
     * matters because calculate and CalculationTask convert and divide by position.
     */
    public View.OnClickListener berechnen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (berechnungsmodus) {
                case "druckUnbekannt":
                    calculate(PressureActivity.this, PressureActivity.this.feldKraft, PressureActivity.this.feldFlaeche, 1.0);
                    break;
                case "flaecheUnbekannt":
                    calculate(PressureActivity.this, PressureActivity.this.feldDruck, PressureActivity.this.feldKraft, 2.0);
                    break;
                case "kraftUnbekannt":
                    calculate(PressureActivity.this, PressureActivity.this.feldDruck, PressureActivity.this.feldFlaeche, 3.0);
                    break;
            }

        }
    };

    public View.OnClickListener pdfErstellen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When the permission is already held, requestStoragePermission sets the flag
            // synchronously so the check below proceeds at once; otherwise the answer comes later
            // through onRequestPermissionsResult.
            requestStoragePermission(PressureActivity.this);

            if (PressureActivity.this.permissionGranted) {
                PressureActivity.this.onPermissionGranted();
            }
        }
    };

    /**
     * The mode is a Double so it can travel in the same Double varargs as the two inputs when the
     * task is executed.
     */
    public static void calculate(PressureActivity activity, EditText firstInput, EditText secondInput, Double mode) {
        double input1 = 0.0d;
        double input2 = 0.0d;
        try {
            // An empty or non-numeric field throws here, and showInvalidInput then clears the
            // field that would hold the result for this mode.
            input1 = Double.parseDouble(firstInput.getText().toString());
            input2 = Double.parseDouble(secondInput.getText().toString());
        } catch (NumberFormatException e) {
            activity.showInvalidInput(mode);
            return;
        }
        // Written as a negated conjunction so NaN, which fails every comparison, is rejected along
        // with zero and negative values.
        if (!(input1 > 0.0d && input2 > 0.0d)) {
            activity.showInvalidInput(mode);
            return;
        }
        // US customary inputs are converted to newton, mm² and bar before calculating
        if (!activity.ctx.isMetricUnitSystem()) {
            // Factors are 4.448 N per lbf, 645.16 mm² per in² and 14.5 psi per bar; in modes 2 and
            // 3 the pressure input is divided by 14.5. Example mode 1: 100 lbf and 1 in² become
            // 444.8 N and 645.16 mm².
            switch (mode.intValue()) {
                case 1:
                    input1 *= 4.448d;
                    input2 *= 645.16d;
                    break;
                case 2:
                    input2 *= 4.448d;
                    input1 /= 14.5d;
                    break;
                case 3:
                    input1 /= 14.5d;
                    input2 *= 645.16d;
                    break;
            }
        }
        // CalculationTask is an inner class, so it is created through this activity instance and
        // writes its results back into that activity's fields.
        activity.new CalculationTask().execute(input1, input2, mode);
    }

    /**
     * When the permission is missing this only starts the asynchronous system request and leaves
     * permissionGranted unchanged.
     */
    public static void requestStoragePermission(PressureActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        } else {
            activity.permissionGranted = true;
        }
    }

    @Override
    public void onReady() {
        boolean ready = this.einheitenHelfer.supporterUnlocked;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every view below has to be bound before switchMode runs, because it dereferences the
        // toggles, the three fields and the calculate button.
        setContentView(LayoutIds.ber_kraft_druck_flaeche_activity);
        this.ctx = new CalcContext(this);
        this.toggleKraft = (ToggleButton) findViewById(ViewIds.toggleKraft);
        this.toggleFlaeche = (ToggleButton) findViewById(ViewIds.toggleFlaeche);
        this.toggleDruck = (ToggleButton) findViewById(ViewIds.toggleDruck);
        this.feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
        this.feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
        this.feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
        // In US customary mode the three headings get their US resource strings; in metric mode
        // these heading fields are never assigned and stay null.
        if (!this.ctx.isMetricUnitSystem()) {
            this.ueberschriftKraft = (TextView) findViewById(ViewIds.kdf_ueberschrift_kraft);
            this.ueberschriftDruck = (TextView) findViewById(ViewIds.kdf_ueberschrift_druck);
            this.ueberschriftFlaeche = (TextView) findViewById(ViewIds.kdf_ueberschrift_flaeche);
            this.ueberschriftKraft.setText(getString(ResourceIds.kdf_kraft_ue_uscs));
            this.ueberschriftFlaeche.setText(getString(ResourceIds.kdf_flaeche_ue_uscs));
            this.ueberschriftDruck.setText(getString(ResourceIds.kdf_druck_ue_uscs));
        }
        this.bt_berechnen = (Button) findViewById(ViewIds.kdf_button_berechnen);
        this.bt_pdf = (Button) findViewById(ViewIds.kdf_button_pdf);
        this.bt_pdf.setText(getString(ResourceIds.button_export_pdf));
        this.bt_pdf.setOnClickListener(this.pdfErstellen);
        // Hidden until a calculation finishes; onPostExecute may reveal it.
        this.bt_pdf.setVisibility(View.GONE);
        super.onCreate(savedInstanceState);
        // The activity passes itself as the BillingReadyCallback, so the manager reports back
        // through onReady.
        this.einheitenHelfer = new BillingManager(getApplicationContext(), this);
        this.einheitenHelfer.startSetup();
        // Runs before the toggle listeners are attached, so checking the pressure toggle here does
        // not fire DruckUnbekanntListener.
        switchMode("initialSetting");
        this.toggleKraft.setOnCheckedChangeListener(new ForceCheckListener(this));
        this.toggleFlaeche.setOnCheckedChangeListener(new FlaecheUnbekanntListener(this));
        this.toggleDruck.setOnCheckedChangeListener(new DruckUnbekanntListener(this));
        this.bt_berechnen.setOnClickListener(this.berechnen);
    }

    public static void changeMode(PressureActivity activity, String berechnungszustand) {
        activity.switchMode(berechnungszustand);
    }

    /**
     * Reached from the PDF click when the permission is already held and from
     * onRequestPermissionsResult after a grant.
     */
    public void onPermissionGranted() {

    }

    public final void showPermissionMissing() {
        Toast.makeText(getBaseContext(), getResources().getString(ResourceIds.missing_permission), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 matches the one used in requestStoragePermission.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.permissionGranted = true;
            onPermissionGranted();
        }
        // Runs whatever the request code; since permissionGranted is never reset, an earlier grant
        // suppresses this toast.
        if (!this.permissionGranted) {
            showPermissionMissing();
        }
    }

    /**
     * For each mode branch the unknown's toggle and field are disabled and the field cleared, the
     * other two toggles are unchecked and enabled, their fields enabled, and the calculate label
     * set to match; an unrecognised string changes nothing.
     */
    public final void switchMode(String berechnungszustand) {
        switch (berechnungszustand) {
            case "druckUnbekannt":
                this.toggleDruck.setEnabled(false);
                this.toggleKraft.setEnabled(true);
                this.toggleFlaeche.setEnabled(true);
                this.toggleKraft.setChecked(false);
                this.toggleFlaeche.setChecked(false);
                this.feldDruck.setEnabled(false);
                this.feldDruck.setText("");
                this.feldKraft.setEnabled(true);
                this.feldFlaeche.setEnabled(true);
                this.bt_berechnen.setText(ResourceIds.druck_berechnen);
                break;
            case "kraftUnbekannt":
                this.toggleKraft.setEnabled(false);
                this.toggleDruck.setEnabled(true);
                this.toggleFlaeche.setEnabled(true);
                this.toggleFlaeche.setChecked(false);
                this.toggleDruck.setChecked(false);
                this.feldKraft.setEnabled(false);
                this.feldKraft.setText("");
                this.feldFlaeche.setEnabled(true);
                this.feldDruck.setEnabled(true);
                this.bt_berechnen.setText(ResourceIds.kraft_berechnen);
                break;
            case "flaecheUnbekannt":
                this.toggleKraft.setChecked(false);
                this.toggleDruck.setChecked(false);
                this.toggleFlaeche.setEnabled(false);
                this.toggleDruck.setEnabled(true);
                this.toggleKraft.setEnabled(true);
                this.feldFlaeche.setEnabled(false);
                this.feldFlaeche.setText("");
                this.feldKraft.setEnabled(true);
                this.feldDruck.setEnabled(true);
                this.bt_berechnen.setText(ResourceIds.flaeche_berechnen);
                break;
            // The initial state only checks and disables the pressure toggle and field, leaving
            // the others as the layout set them, and returns before the PDF line because onCreate
            // already hid that button.
            case "initialSetting":
                this.toggleDruck.setEnabled(false);
                this.feldDruck.setEnabled(false);
                this.toggleDruck.setChecked(true);
                this.bt_berechnen.setText(ResourceIds.druck_berechnen);
                this.berechnungsmodus = "druckUnbekannt";
                return;
            default:
                return;
        }
        // Reached only by the three mode branches: a result shown with the PDF button no longer
        // matches the new unknown, so the button is hidden again.
        this.bt_pdf.setVisibility(View.GONE);
    }

    /**
     * Shows a short error toast and clears the field that would receive the result: mode 1 the
     * pressure field, 2 the area field, 3 the force field; other codes only show the toast.
     */
    public final void showInvalidInput(Double mode) {
        Toast.makeText(getApplicationContext(), ResourceIds.kdf_falsche_eingaben, Toast.LENGTH_SHORT).show();
        switch (mode.intValue()) {
            case 1:
                this.feldDruck.setText("");
                return;
            case 2:
                this.feldFlaeche.setText("");
                return;
            case 3:
                this.feldKraft.setText("");
                return;
            default:
                return;
        }
    }

    /**
     * doInBackground runs on a background thread and works in metric: force in N, area in mm²,
     * pressure in bar, using 1 N/mm² = 1 MPa = 10 bar.
     */
    public class CalculationTask extends AsyncTask<Double, Void, Double[]> {

        // Returns the calculated value, the mode and the pressure in MPa
        @Override
        public Double[] doInBackground(Double... params) {
            double input1 = params[0];
            double input2 = params[1];
            Double[] result = new Double[2];
            result[1] = params[2];
            Double druckMpa = 0.0;
            StringBuilder stringBuilder;
            String[] eingaben;
            switch (params[2].intValue()) {
                case 1:
                    // Mode 1 example: 1000 N over 100 mm² gives a quotient of 10 N/mm², so 100 bar
                    // is returned and 10 MPa recorded.
                    double quotient = input1 / input2;
                    result[0] = 10.0 * quotient;
                    druckMpa = quotient;
                    PressureActivity.this.bertitel_einheit = ResourceIds.bertitel_druckberechnung;
                    PressureActivity.this.eingabeZeilen = null;
                    eingaben = new String[2];
                    stringBuilder = new StringBuilder();
                    // Each input line is the name and symbol items appended through TextAppender,
                    // then the value, a comma and the unit string.
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.bername_kraft, stringBuilder, ",");
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.berbez_kraft, stringBuilder, ",");
                    eingaben[0] = stringBuilder.append(Double.toString(input1)).append(",").append(PressureActivity.this.getString(ResourceIds.einheit_newton)).toString();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.bername_flaeche, stringBuilder2, ",");
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.berbez_flaeche, stringBuilder2, ",");
                    eingaben[1] = stringBuilder2.append(Double.toString(input2)).append(",").append(PressureActivity.this.getString(ResourceIds.einheit_flaeche)).toString();
                    PressureActivity.this.eingabeZeilen = eingaben;
                    PressureActivity.this.berechnungsErgebnis = null;
                    PressureActivity.this.berechnungsErgebnis = new Double[]{input1, input2};
                    break;
                case 2:
                    // Mode 2 example: 100 bar times 0.1 is 10 MPa, and 1000 N divided by 10 N/mm²
                    // gives an area of 100 mm².
                    double druckFaktor = 0.1 * input1;
                    result[0] = input2 / druckFaktor;
                    druckMpa = druckFaktor;
                    PressureActivity.this.bertitel_einheit = ResourceIds.bertitel_flaechenberechnung;
                    PressureActivity.this.eingabeZeilen = null;
                    eingaben = new String[2];
                    stringBuilder = new StringBuilder();
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.bername_druck, stringBuilder, ",");
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.berbez_druck, stringBuilder, ",");
                    eingaben[0] = stringBuilder.append(Double.toString(input1)).append(",").append(PressureActivity.this.getString(ResourceIds.bar)).toString();
                    StringBuilder stringBuilder3 = new StringBuilder();
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.bername_kraft, stringBuilder3, ",");
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.berbez_kraft, stringBuilder3, ",");
                    eingaben[1] = stringBuilder3.append(Double.toString(input2)).append(",").append(PressureActivity.this.getString(ResourceIds.einheit_newton)).toString();
                    PressureActivity.this.eingabeZeilen = eingaben;
                    PressureActivity.this.berechnungsErgebnis = null;
                    PressureActivity.this.berechnungsErgebnis = new Double[]{input2, input1};
                    break;
                case 3:
                    // Mode 3 example: 100 bar on 100 mm² gives 100 * 100 * 0.1 = 1000 N, with 10
                    // MPa recorded as the pressure.
                    result[0] = input1 * input2 * 0.1;
                    druckMpa = 0.1 * input1;
                    PressureActivity.this.bertitel_einheit = ResourceIds.bertitel_kraftberechnung;
                    PressureActivity.this.eingabeZeilen = null;
                    eingaben = new String[2];
                    stringBuilder = new StringBuilder();
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.bername_druck, stringBuilder, ",");
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.berbez_druck, stringBuilder, ",");
                    eingaben[0] = stringBuilder.append(Double.toString(input1)).append(",").append(PressureActivity.this.getString(ResourceIds.bar)).toString();
                    StringBuilder stringBuilder5 = new StringBuilder();
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.bername_flaeche, stringBuilder5, ",");
                    TextAppender.appendStringItem(PressureActivity.this, ResourceIds.berbez_flaeche, stringBuilder5, ",");
                    eingaben[1] = stringBuilder5.append(Double.toString(input2)).append(",").append(PressureActivity.this.getString(ResourceIds.einheit_flaeche)).toString();
                    PressureActivity.this.eingabeZeilen = eingaben;
                    PressureActivity.this.berechnungsErgebnis = null;
                    PressureActivity.this.berechnungsErgebnis = new Double[]{input1, input2};
                    break;
            }
            // The two-element array is only a holder; the returned array adds the MPa pressure as
            // a third element for onPostExecute.
            return new Double[]{result[0], result[1], druckMpa};
        }

        @Override
        public void onPostExecute(Double[] result) {
            // Runs on the UI thread and converts the metric answer back for US users before
            // writing it into the unknown field: bar times 14.5 to psi, mm² over 645.16 to in², N
            // over 4.448 to lbf. Example: 444.8 N over 645.16 mm² is about 6.894 bar, shown as
            // about 99.97 psi.
            switch (result[1].intValue()) {
                case 1:
                    if (!PressureActivity.this.ctx.isMetricUnitSystem()) {
                        result[0] = result[0] * 14.5d;
                    }
                    PressureActivity.this.feldDruck.setText(result[0].toString());
                    PressureActivity.this.berechnungsDaten = null;
                    PressureActivity.this.berechnungsDaten = new Double[]{result[0], result[2]};
                    break;
                case 2:
                    if (!PressureActivity.this.ctx.isMetricUnitSystem()) {
                        result[0] = result[0] / 645.16d;
                    }
                    PressureActivity.this.feldFlaeche.setText(result[0].toString());
                    PressureActivity.this.berechnungsDaten = null;
                    PressureActivity.this.berechnungsDaten = new Double[]{result[0], result[2]};
                    break;
                case 3:
                    if (!PressureActivity.this.ctx.isMetricUnitSystem()) {
                        result[0] = result[0] / 4.448d;
                    }
                    PressureActivity.this.feldKraft.setText(result[0].toString());
                    PressureActivity.this.berechnungsDaten = null;
                    PressureActivity.this.berechnungsDaten = new Double[]{result[0], result[2]};
                    break;
            }
            PressureActivity.this.ctx.hideKeyboard(PressureActivity.this.getCurrentFocus());
            // The PDF button appears only when both context checks pass, so in US customary mode
            // it stays hidden after a calculation.
            if (PressureActivity.this.ctx.isNotOriginalApp() && PressureActivity.this.ctx.isMetricUnitSystem()) {
                PressureActivity.this.bt_pdf.setVisibility(View.VISIBLE);
            }
        }
    }
}
