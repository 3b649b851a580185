package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class Zylinderknickung_EulerTest {

    /**
     * These are the load case pictures 1 to 4 in the dialog; the index is the case minus 1.
     */
    static final int[] IMAGES = {ViewIds.belFall1IV, ViewIds.belFall2IV, ViewIds.belFall3IV, ViewIds.belFall4IV};

    /** Its list row (2) is behind the supporter check: the test starts the screen directly. */
    static Zylinderknickung_Euler open(String units) {
        // start is called for the unit system only. Its result is unused because the screen is
        // built directly.
        CalcScreens.start(units);
        return Robolectric.buildActivity(Zylinderknickung_Euler.class).setup().get();
    }

    /** Taps the load case field and picks the case's picture in the end-condition dialog. */
    static void pickLoadCase(Zylinderknickung_Euler e, int loadCase) {
        // Focusing the load case field opens the dialog, and idling lets getLatestDialog find it.
        e.input5.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(IMAGES[loadCase - 1]).performClick();
        // A picked picture must close the dialog and write its case number into the field.
        assertFalse(dialog.isShowing());
        assertEquals(String.valueOf(loadCase), e.input5.getText().toString());
    }

    @Test
    public void bucklingWithLoadCaseFromTheDialog() {
        Zylinderknickung_Euler e = open("metric");
        pickLoadCase(e, 1);
        // d = 40 mm, E = 210 kN/mm², σdp = 200 N/mm², l = 1000 mm, case 1 (lk = 2·l = 2000 mm), S = 3:
        // A = π·40²/4 = 1256.64 mm², I = π·40⁴/64 = 125663.71 mm⁴, i = √(I/A) = 10 mm, λ = 2000/10 = 200,
        // λmin = π·√(210000/200) = 101.80; F = π²·210000·125663.71/(2000²·3) = 21704.39 N, σK = π²·210000/200² = 51.82
        CalcScreens.calculate(e, "40", "210", "200", "1000", null, "3");
        // The λ and λmin rows end in a space because those values have no unit.
        assertEquals("Berechnungsergebnisse\nSchlankheitsgrad λ=200,00 \nGrenzschlankheitsgrad λmin=101,80 \n"
                + "Freie Knicklänge=2000,00 mm\nZulässige Knickkraft=21704,39 N\nKnickspannung=51,82 N/mm²\n"
                + "Flächenträgheitsmoment=125663,71 mm⁴\nKleinster Trägheitsradius=10,00 mm\n"
                + "Querschnittsfläche der Kolbenstange=1256,64 mm²\n", CalcScreens.rows(e));
        assertEquals(View.VISIBLE, e.bottomPDFButton.getVisibility());
    }

    @Test
    public void usUnits() {
        Zylinderknickung_Euler e = open("uscs");
        pickLoadCase(e, 2);
        // d = 2 in, E = 30·10⁶ psi, σdp = 30000 psi, l = 80 in, case 2 (lk = l), S = 2; 1 psi = 0.03937²/0.2248 N/mm²,
        // 1 lbf = 4.448 N: A = π·2²/4 = 3.14 in², I = π·2⁴/64 = 0.79 in⁴, i = 0.5 in, λ = 80/0.5 = 160,
        // λmin = π·√1000 = 99.35; F = π²·E·I/(lk²·S) = 18169.30 lbf, σK = π²·E/160² = 11565.94 psi;
        // the free length stays in mm: 80·25.4 = 2032 mm
        CalcScreens.calculate(e, "2", "30000000", "30000", "80", null, "2");
        assertEquals("Berechnungsergebnisse\nSchlankheitsgrad λ=160,00 \nGrenzschlankheitsgrad λmin=99,35 \n"
                + "Freie Knicklänge=2032,00 mm\nZulässige Knickkraft=18169,30 lbf\nKnickspannung=11565,94 lb/in²\n"
                + "Flächenträgheitsmoment=0,79 in⁴\nKleinster Trägheitsradius=0,50 in\n"
                + "Querschnittsfläche der Kolbenstange=3,14 in²\n", CalcScreens.rows(e));
        // the PDF report is offered in metric units only
        assertEquals(View.GONE, e.bottomPDFButton.getVisibility());
    }

    @Test
    public void loadCasesOneToFourSetTheBucklingLengthOthersAreRefused() {
        Zylinderknickung_Euler e = open("metric");
        // i = 10 mm, l = 1000 mm: λ = 2·100, 1·100, 0.7·100, 0.5·100; below λmin = 101.80 only λ and λmin are shown
        String[] slenderness = {"200,00 ", "100,00 ", "70,00 ", "50,00 "};
        for (int loadCase = 1; loadCase <= 4; loadCase++) {
            pickLoadCase(e, loadCase);
            // null keeps the case picked in the dialog. The other inputs are those of
            // bucklingWithLoadCaseFromTheDialog.
            CalcScreens.calculate(e, "40", "210", "200", "1000", null, "3");
            String[] rows = CalcScreens.rows(e).split("\n");
            assertEquals("Schlankheitsgrad λ=" + slenderness[loadCase - 1], rows[1]);
            // Case 1 gives λ = 200 ≥ 101.80, so all nine rows appear. Cases 2 to 4 give λ ≤ 100,
            // so only the heading, λ and λmin appear.
            assertEquals(loadCase == 1 ? 9 : 3, rows.length);
        }
        // 0 and 5 lie outside 1 to 4, and 2.5 is not a whole number. Each one is refused with the
        // input-error toast.
        for (String loadCase : new String[]{"0", "5", "2.5"}) {
            // The reset makes the toast read belong to this input, not to an earlier one.
            ShadowToast.reset();
            CalcScreens.calculate(e, "40", "210", "200", "1000", loadCase, "3");
            assertEquals(e.getString(R.string.kdf_falsche_eingaben), ShadowToast.getTextOfLatestToast());
            // The card shown after case 4 must be hidden again.
            assertEquals(View.GONE, e.cardViewResult.getVisibility());
        }
    }
}
