package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.hydraulic.BaseCalculationActivity;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class Druckverlust_BlendenTest {

    /** Sets the unit system ("metric" or "uscs") and two decimal places, as the settings do. */
    static void units(String system) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putString(c.getString(R.string.pref_unit_system_key), system)
                .putString(c.getString(R.string.default_format_key), "2").commit();
    }

    /**
     * Types the values into the first fields, presses calculate and returns the shown values. The
     * task runs at once; its result is posted to the main looper. The field typed in last has the
     * focus (Robolectric's activity keeps it apart from the views' focus).
     */
    static List<String> calculate(BaseCalculationActivity a, String... values) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EditText[] fields = {a.input1, a.input2, a.input3, a.input4, a.input5, a.input6, a.input7};
        for (int i = 0; i < values.length; i++) fields[i].setText(values[i]);
        shadowOf(a).setCurrentFocus(fields[values.length - 1]);
        a.bottomCalculateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < a.inflateHere.getChildCount(); i++) {
            TextView value = a.inflateHere.getChildAt(i).findViewById(ViewIds.result_textrechts_1);
            if (value != null) shown.add(value.getText().toString());
        }
        return shown;
    }

    @Test
    public void metric() {
        units("metric");
        Druckverlust_Blenden a = Robolectric.buildActivity(Druckverlust_Blenden.class).setup().get();
        // A = π·10²/4 = 78.54 mm²; v = 30 l/min / (0.06·78.54) = 6.37 m/s; ζ = 1/0.5² = 4;
        // Δp = 4·1000·6.366²/2 = 81057 Pa = 0.81 bar
        assertEquals(Arrays.asList("0.81 bar", "4.00", "6.37 m/s"), calculate(a, "10", "30", "0.5", "1"));
        assertEquals(View.VISIBLE, a.bottomPDFButton.getVisibility());
    }

    @Test
    public void usUnits() {
        units("uscs");
        Druckverlust_Blenden a = Robolectric.buildActivity(Druckverlust_Blenden.class).setup().get();
        // 0.5 in = 12.7 mm, 10 gpm = 37.85 l/min, 62.428 lb/ft³ = 1 g/cm³; A = 126.68 mm²;
        // v = 37.85/(0.06·126.68) = 4.980 m/s = 16.34 ft/s; Δp = 4·1000·4.98²/2 = 49598 Pa
        // = 0.496 bar = 7.19 psi
        assertEquals(Arrays.asList("7.19 psi", "4.00", "16.34 ft/s"), calculate(a, "0.5", "10", "0.5", "62.4279606"));
        assertEquals(View.GONE, a.bottomPDFButton.getVisibility());
    }
}
