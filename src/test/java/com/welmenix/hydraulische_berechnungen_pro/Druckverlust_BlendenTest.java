/*
 * Checks the orifice pressure-drop screen, started directly after units sets the system and two
 * decimal places, by reading its three shown results in order: pressure drop, ζ and velocity. The
 * metric and US cases give the same ζ of 4 from the 0.5 input, and the PDF button shows for metric
 * only.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.units;
import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.values;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Druckverlust_BlendenTest {

    @Test
    public void metric() {
        // Set before the screen is built; units also makes the calculation tasks run at once, so
        // the results are shown right after the click.
        units("metric");
        Druckverlust_Blenden a = Robolectric.buildActivity(Druckverlust_Blenden.class).setup().get();
        // A = π·10²/4 = 78.54 mm²; v = 30 l/min / (0.06·78.54) = 6.37 m/s; ζ = 1/0.5² = 4;
        // Δp = 4·1000·6.366²/2 = 81057 Pa = 0.81 bar
        assertEquals(Arrays.asList("0.81 bar", "4.00", "6.37 m/s"), values(a, "10", "30", "0.5", "1"));
        assertEquals(View.VISIBLE, a.bottomPDFButton.getVisibility());
    }

    @Test
    public void usUnits() {
        units("uscs");
        Druckverlust_Blenden a = Robolectric.buildActivity(Druckverlust_Blenden.class).setup().get();
        // 0.5 in = 12.7 mm, 10 gpm = 37.85 l/min, 62.428 lb/ft³ = 1 g/cm³; A = 126.68 mm²;
        // v = 37.85/(0.06·126.68) = 4.980 m/s = 16.34 ft/s; Δp = 4·1000·4.98²/2 = 49598 Pa
        // = 0.496 bar = 7.19 psi
        assertEquals(Arrays.asList("7.19 psi", "4.00", "16.34 ft/s"), values(a, "0.5", "10", "0.5", "62.4279606"));
        assertEquals(View.GONE, a.bottomPDFButton.getVisibility());
    }
}
