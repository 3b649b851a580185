/*
 * Wraps an Android Context so that calculation screens share one helper for number formatting,
 * US-to-metric unit factors, pipe geometry and velocity formulas, and small UI tasks. Formatting
 * reads the locale language and the decimal-place setting from SharedPreferences on every call, so
 * a changed setting applies to the next formatted value. isMetricUnitSystem reads the default
 * preferences and decides which unit branch callers take. showSnackbar needs the wrapped base
 * context to be an Activity.
 */
package app.hydraulic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import app.resources.ColorIds;
import app.resources.PrefsArrayIds;
import app.text.TextAppender;

import java.util.ArrayList;
import java.util.Locale;

import static app.resources.ResourceIds.*;

public class CalcContext extends ContextWrapper {
    public CalcContext(Context base) {
        super(base);
    }

    /**
     * Compares the result of getAppPackageName with a fixed literal. The "error" fallback also
     * differs from that literal, so this method returns true when the lookup fails.
     */
    public boolean isNotOriginalApp() {
        return !(getAppPackageName().equals("com.example.Hydraulische_Berechnungen"));
    }

    /**
     * Looks up this app's own package through PackageManager and returns the name from its
     * PackageInfo, or "error" if the lookup throws NameNotFoundException.
     */
    public String getAppPackageName(){
        String pName;
        try {
            PackageManager pManager = this.getPackageManager();
            //here getPackageName() returns our own package name
            PackageInfo pInfo = pManager.getPackageInfo(this.getPackageName(),0);
            pName = pInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pName = "error";
        }
        return pName;
    }


    /**
     * Formats each value with formatLocalized and keeps the input order, so output index i matches
     * values[i]. Callers read the results back by position.
     */
    public ArrayList<String> formatValues(Double... values) {
        ArrayList<String> output = new ArrayList<>();
        for (int count = 0; values.length > count; count++) {
            output.add(formatLocalized(values[count]));
        }
        return output;
    }

    public void showInvalidInputError(){
                Toast toast = Toast.makeText(this, kdf_falsche_eingaben, Toast.LENGTH_SHORT);
                toast.show();
    }

    /**
     * @param DM Diameter
     * @return cross sectional area
     */
    public double crossSectionArea(double DM) {
        // Computes π·d²/4 in the square of the diameter's unit, so 10 mm gives about 78.54 mm².
        return Math.PI * (Math.pow(DM, 2)) / 4;
    }


    /**
     * Builds the format pattern by passing "%.", the decimal-place setting from the default
     * preferences and "f" to TextAppender. It then formats with a Locale made from the language in
     * the app's private preferences, so the decimal separator follows that language.
     */
    public String formatLocalized(Double n) {
        SharedPreferences sharedPrefs;
        sharedPrefs = getSharedPreferences(getString(my_shared_prefs), Context.MODE_PRIVATE);
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String decimalPlaces = defaultPrefs.getString(getString(default_format_key), "");
        String primaryLocaleLanguage = sharedPrefs.getString(getString(default_locale_key), "");
        Locale myLocale = new Locale(primaryLocaleLanguage);
        String formatPattern = TextAppender.appendTwoStrings(new StringBuilder("%."), decimalPlaces, "f");
        return String.format(myLocale, formatPattern, n);
    }

    /**
     * Uses the same locale lookup as formatLocalized, but always prints six decimals and ignores
     * the decimal-place setting.
     */
    public String formatSixDecimals(Double n) {
        SharedPreferences sharedPrefs;
        sharedPrefs = getSharedPreferences(getString(my_shared_prefs), Context.MODE_PRIVATE);
        String primaryLocaleLanguage = sharedPrefs.getString(getString(default_locale_key), "");
        Locale myLocale = new Locale(primaryLocaleLanguage);
        return String.format(myLocale, "%.6f", n);

    }

    public String f3Dec(Double n) {
        SharedPreferences sharedPrefs;
        sharedPrefs = getSharedPreferences(getString(my_shared_prefs), Context.MODE_PRIVATE);
        String primaryLocaleLanguage = sharedPrefs.getString(getString(default_locale_key), "");
        Locale myLocale = new Locale(primaryLocaleLanguage);
        // Immer drei Nachkommastellen, unabhängig von der Einstellung
        return String.format(myLocale, "%.3f", n);
    }

    // ---------------------------------------------------
    //	Umrechnung der US-Einheiten
    // ---------------------------------------------------
    public double psiToBar(double psi) {
        // Uses 14.5 psi per bar, so 145 psi gives 10 bar; barToPsi is the exact inverse.
        return psi / 14.5;
    }

    public double barToPsi(double bar) {
        return bar * 14.5;
    }

    public double inchToMilimetersConverter(double inch) {
        return inch * 25.4;
    }

    public double gpmToLiterInMin(double gpm) {
        // Takes one US gallon as 3.785 litres, so 10 gpm gives 37.85 l/min.
        return gpm * 3.785;
    }

    /** m/s in ft/s */
    public double mToFootFactor(double mPerSec) {
        return mPerSec / 0.3048;
    }

    /**
     * lb/ft³ in g/cm³: the callers multiply by 10³ for kg/m³.
     */
    public double lb_p_ft3ToG_p_cm3(double lbPerFt3) {
        // One g/cm³ equals 62.4279606 lb/ft³, so 124.86 lb/ft³ gives about 2 g/cm³.
        return lbPerFt3 / 62.4279606;
    }

    /** Btu/(lb·°F) in J/(kg·K) */
    public double BtuToJouleConverter(double btu) {
        return btu * 4186.8;
    }

    /** A temperature difference: K in °F, without the 32 °F offset. */
    public double degreeCelsiusToFahrenheitDeltaTemp(double deltaT) {
        // A 10 K rise gives an 18 °F rise.
        return deltaT * 1.8;
    }

    /**
     * Expects Q in l/min and A in mm². For "m/s" it divides Q/60000 m³/s by A/10⁶ m², so Q = 60
     * and A = 100 give 6·10⁷/(6·10⁶) = 10 m/s. For "mm/s" it divides by 60 instead, which gives
     * 1000 times the m/s value. Any other unit string returns 0.
     */
    public double calculateVelocity (Double Q, Double A, String output_unit_volume_flow) {
        switch (output_unit_volume_flow) {
            case "m/s":
                return (Math.pow(100, 3) * Q) / (A * 60000);
            case "mm/s":
                return (Math.pow(100, 3) * Q) / (A * 60);
        }
        return 0;
    }

    public float getScreenDensity()
    {
        // Returns DisplayMetrics.density of the default display, the factor that converts dp to
        // pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        final Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(metrics);
        float logicalDensity  = metrics.density;
        return logicalDensity;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies only the window token whose soft keyboard is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isMetricUnitSystem(){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String[] unitsystems = getResources().getStringArray(PrefsArrayIds.prefs_unit_system_entryValues);
        String localUnitSystemPref = sp.getString(getString(pref_unit_system_key),"");
        // Treats the first entry of the entry-values array as metric, so the order of that array
        // decides the result.
        return (localUnitSystemPref.equals(unitsystems[0])); // true if the stored unit system is the first entry (metric)
    }

    public void showSnackbar(String infoMessage){
        // Casts the base context to Activity and anchors the snackbar on the first child of the
        // content view. A CalcContext built on a non-Activity context throws ClassCastException
        // here.
        final Snackbar snackbar = Snackbar.make(((ViewGroup)((Activity)getBaseContext()).findViewById(android.R.id.content)).getChildAt(0), infoMessage, Snackbar.LENGTH_INDEFINITE);
        // With LENGTH_INDEFINITE the snackbar stays visible until the OK action dismisses it.
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.getView()
                .setBackgroundColor(ContextCompat.getColor(this, ColorIds.red_light_main_text_color));
        snackbar.show();
    }

}
