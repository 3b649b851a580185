package com.welmenix.hydraulische_berechnungen_pro;

import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.values;
import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.units;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Delta_T_BerechnungTest {

    @Test
    public void metric() {
        units("metric");
        Delta_T_Berechnung a = Robolectric.buildActivity(Delta_T_Berechnung.class).setup().get();
        // ΔT = Δp/(c·ρ) = 100·10⁵ Pa / (2000 J/(kg·K)·1000 kg/m³) = 5 K
        assertEquals(Arrays.asList("5.00 K"), values(a, "100", "1", "2000"));
        assertEquals(View.VISIBLE, a.bottomPDFButton.getVisibility());
    }

    @Test
    public void usUnits() {
        units("uscs");
        Delta_T_Berechnung a = Robolectric.buildActivity(Delta_T_Berechnung.class).setup().get();
        // 1450 psi = 100 bar, 62.428 lb/ft³ = 1000 kg/m³, 0.5 Btu/(lb·°F) = 2093.4 J/(kg·K);
        // ΔT = 10⁷/(2093.4·1000) = 4.777 K = 4.777·1.8 = 8.60 °F
        assertEquals(Arrays.asList("8.60 °F"), values(a, "1450", "62.4279606", "0.5"));
        // The PDF button stays hidden in US units.
        assertEquals(View.GONE, a.bottomPDFButton.getVisibility());
    }

    /** The base class's check, for every calculation: each shown field must hold a number. */
    @Test
    public void emptyOrNonNumericFieldShowsErrorAndCalculatesNothing() {
        units("metric");
        Delta_T_Berechnung a = Robolectric.buildActivity(Delta_T_Berechnung.class).setup().get();
        String error = a.getString(R.string.kdf_falsche_eingaben);
        // density and heat capacity are filled in; the pressure drop is left empty
        assertEquals(Collections.emptyList(), values(a, ""));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), values(a, "100", "abc"));
        // Two failed presses give two toasts: one per press, not one per bad field.
        assertEquals(2, ShadowToast.shownToastCount());
        // A rejected press leaves no parsed values behind and keeps the result card hidden.
        assertNull(a.parsedValues);
        assertEquals(View.GONE, a.cardViewResult.getVisibility());
        // a decimal comma counts as a point: 100 bar, 1.0 g/cm³, 2000 J/(kg·K) give 5 K
        assertEquals(Arrays.asList("5.00 K"), values(a, "100", "1,0", "2000"));
        // The count stays at 2, so the comma input is accepted without a toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
