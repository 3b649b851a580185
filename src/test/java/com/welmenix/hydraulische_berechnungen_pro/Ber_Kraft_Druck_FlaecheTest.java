/*
 * Exercises the screen that relates force, pressure and area, opened from row 0 of the calculation
 * list after CalcScreens.start has set the unit system and two decimal places. Two toggles choose
 * which of the three quantities is unknown; calc types the two known values into the fields that
 * mode takes and parses the result from the third field. The tests cover each mode in metric and
 * US units, the error toast for an empty or non-numeric force, and the storage permission request
 * behind the PDF button. That button is offered only after a metric result.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Ber_Kraft_Druck_FlaecheTest {

    /** Types the two known values (in the order the mode takes them), presses calculate, reads the unknown. */
    static double calc(Ber_Kraft_Druck_Flaeche k, EditText first, String a, EditText second, String b, EditText unknown) {
        CalcScreens.calculate(k.bt_berechnen, new EditText[]{first, second}, a, b);
        // Double.parseDouble needs a plain number here, so an empty result field would throw
        // NumberFormatException instead of failing an assertion.
        return Double.parseDouble(unknown.getText().toString());
    }

    @Test
    public void threeModesFromTheList() {
        Ber_Kraft_Druck_Flaeche k = CalcScreens.open(CalcScreens.start("metric"), 0, Ber_Kraft_Druck_Flaeche.class);
        // pressure unknown (the start mode): p = 1000 N / 50 mm² = 20 N/mm² = 200 bar
        assertEquals(200.0, calc(k, k.feldKraft, "1000", k.feldFlaeche, "50", k.feldDruck), 1e-9);
        assertEquals(View.VISIBLE, k.bt_pdf.getVisibility());
        // force unknown: F = 200 bar · 0.1 N/(mm²·bar) · 50 mm² = 1000 N
        k.toggleKraft.performClick();
        // Switching the unknown hides the PDF button until a later calculation gives a result.
        assertEquals(View.GONE, k.bt_pdf.getVisibility());
        assertEquals(1000.0, calc(k, k.feldDruck, "200", k.feldFlaeche, "50", k.feldKraft), 1e-9);
        // area unknown: A = 1000 N / 20 N/mm² = 50 mm²
        k.toggleFlaeche.performClick();
        assertEquals(50.0, calc(k, k.feldDruck, "200", k.feldKraft, "1000", k.feldFlaeche), 1e-9);
        assertEquals(View.VISIBLE, k.bt_pdf.getVisibility());
    }

    @Test
    public void usUnits() {
        Ber_Kraft_Druck_Flaeche k = CalcScreens.open(CalcScreens.start("uscs"), 0, Ber_Kraft_Druck_Flaeche.class);
        // 10 lbf on 1 in²: 44.48 N / 645.16 mm² = 0.068945 N/mm² = 0.68945 bar = 9.997 psi
        assertEquals(9.997, calc(k, k.feldKraft, "10", k.feldFlaeche, "1", k.feldDruck), 1e-3);
        // 145 psi = 10 bar on 1 in² = 645.16 mm²: 645.16 N = 145.04 lbf
        k.toggleKraft.performClick();
        assertEquals(145.04, calc(k, k.feldDruck, "145", k.feldFlaeche, "1", k.feldKraft), 1e-2);
        // 4448 lbf = 19784.7 N at 145 psi = 1 N/mm²: 19784.7 mm² = 30.666 in²
        k.toggleFlaeche.performClick();
        assertEquals(30.666, calc(k, k.feldDruck, "145", k.feldKraft, "4448", k.feldFlaeche), 1e-3);
        // the PDF report is offered in metric units only
        assertEquals(View.GONE, k.bt_pdf.getVisibility());
    }

    @Test
    public void badNumberShowsOneErrorToastAndNoResult() {
        Ber_Kraft_Druck_Flaeche k = CalcScreens.open(CalcScreens.start("metric"), 0, Ber_Kraft_Druck_Flaeche.class);
        for (String bad : new String[]{"", "abc"}) {
            // Reset for each input, so the count of 1 means exactly one toast per bad value.
            ShadowToast.reset();
            CalcScreens.calculate(k.bt_berechnen, new EditText[]{k.feldKraft, k.feldFlaeche}, bad, "50");
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(k.getString(R.string.kdf_falsche_eingaben), ShadowToast.getTextOfLatestToast());
            // The pressure field stays empty and the button stays hidden: nothing from a bad input
            // is shown.
            assertEquals("", k.feldDruck.getText().toString());
            assertEquals(View.GONE, k.bt_pdf.getVisibility());
        }
    }

    @Test
    public void pdfTapAsksForStorageAndReportsOnlyARefusal() {
        Ber_Kraft_Druck_Flaeche k = CalcScreens.open(CalcScreens.start("metric"), 0, Ber_Kraft_Druck_Flaeche.class);
        calc(k, k.feldKraft, "1000", k.feldFlaeche, "50", k.feldDruck);
        k.bt_pdf.performClick();
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // The PDF tap first asks for write access to external storage and shows no toast while the
        // request is open.
        assertArrayEquals(storage, shadowOf(k).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowToast.getLatestToast());
        // A grant result of -1 is PackageManager.PERMISSION_DENIED; this refusal leads to the
        // missing-permission toast.
        k.onRequestPermissionsResult(0, storage, new int[]{-1});
        assertEquals(k.getString(R.string.missing_permission), ShadowToast.getTextOfLatestToast());
    }
}
