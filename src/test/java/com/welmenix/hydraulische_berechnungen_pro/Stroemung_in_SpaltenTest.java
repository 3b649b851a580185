package com.welmenix.hydraulische_berechnungen_pro;

import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.values;
import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.units;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.resources.ViewIds;

/** Gap flow is behind the supporter check in the list: the tests start it directly. */
@RunWith(RobolectricTestRunner.class)
public class Stroemung_in_SpaltenTest {

    @Test
    public void metric() {
        units("metric");
        Stroemung_in_Spalten a = Robolectric.buildActivity(Stroemung_in_Spalten.class).setup().get();
        // s = (20 − 19.9)/2 = 0.05 mm, U = 20π = 62.83 mm, η = 40·10⁻⁶ m²/s·1000 kg/m³ = 0.04 Ns/m²;
        // e = 0 (the preset): Φ = 1; Q = Δp·U·s³/(12·η·l) = 100·62.83·0.05³/(12·0.04·10⁻⁵·10)
        // = 16362 mm³/s = 981.75 cm³/min = 0.98 l/min; v = 16362/(62.83·0.05)/1000 = 5.21 m/s;
        // P = 10⁷ Pa·1.6362·10⁻⁵ m³/s = 163.6 W = 0.16 kW
        assertEquals(Arrays.asList("0.05 mm", "981.75 cm³/min", "0.98 l/min", "0.04 Ns/m²", "5.21 m/s", "0.16 kW"),
                values(a, "100", "20", "19.9", "10", "40", "1"));
        // The PDF button is shown only after a metric result; usUnits expects it gone.
        assertEquals(View.VISIBLE, a.bottomPDFButton.getVisibility());
    }

    @Test
    public void usUnits() {
        units("uscs");
        // 62.4279606 lb/ft³ equals 1 g/cm³, so the density matches the metric test.
        Stroemung_in_Spalten a = Robolectric.buildActivity(Stroemung_in_Spalten.class).setup().get();
        // 145 psi = 10 bar; D = 25.4 mm, d = 24.892 mm: s = 0.254 mm = 0.01 in; l = 0.1 ft = 30.48 mm;
        // ν = 0.0004 ft²/s / 1.0764·10⁻⁵ = 37.16 mm²/s, ρ = 1 g/cm³: η = 0.03716 Ns/m² = 0.025 lb/(ft·s);
        // Q = 10·79.80·0.254³/(12·0.03716·10⁻⁵·30.48) = 96206 mm³/s = 5772.4 cm³/min = 0.204 ft³/min,
        // 5.772 l/min = 1.53 gpm; v = 96206/(79.80·0.254)/1000 = 4.747 m/s = 15.57 ft/s;
        // P = 10⁶ Pa·9.6206·10⁻⁵ m³/s = 0.0962 kW = 70.96 ft·lbf/s
        assertEquals(Arrays.asList("0.01 in", "0.20 ft³/min", "1.53 gpm", "0.02 lb/(ft·s)", "15.57 ft/s", "70.96 ft·lbf/s"),
                values(a, "145", "1", "0.98", "0.1", "0.0004", "62.4279606"));
        // The PDF report is offered in metric units only, as on the cylinder screens.
        assertEquals(View.GONE, a.bottomPDFButton.getVisibility());
    }

    @Test
    public void eccentricityIsOptionalAndAtMostTheGap() {
        units("metric");
        // All three calculations reuse one screen. After the third only two children remain, so
        // each run clears the previous rows.
        Stroemung_in_Spalten a = Robolectric.buildActivity(Stroemung_in_Spalten.class).setup().get();
        // empty counts as e = 0: the concentric 981.75 cm³/min of metric()
        assertEquals("981.75 cm³/min", values(a, "100", "20", "19.9", "10", "40", "1", "").get(1));
        // e = s = 0.05 mm: ε = 1, Φ = 1 + 1.5·1² = 2.5, Q = 2.5·981.75 = 2454.37 cm³/min
        assertEquals("2454.37 cm³/min", values(a, "100", "20", "19.9", "10", "40", "1", "0.05").get(1));
        // e > s: only the message, no values and no PDF
        values(a, "100", "20", "19.9", "10", "40", "1", "0.06");
        // The value rows are replaced by two children, and the message sits in the second.
        assertEquals(2, a.inflateHere.getChildCount());
        TextView message = a.inflateHere.getChildAt(1).findViewById(ViewIds.result_textlinks_1);
        assertEquals(a.getString(R.string.spalt_kleiner_als_exz_error), message.getText().toString());
        assertEquals(View.GONE, a.bottomPDFButton.getVisibility());
    }
}
