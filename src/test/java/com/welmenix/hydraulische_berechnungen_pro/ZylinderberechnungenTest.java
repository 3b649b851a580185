package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZylinderberechnungenTest {

    @Test
    public void cylinderFromTheList() {
        // Row 1 is not behind the supporter check, so the screen is reached through the list. The
        // expected class guards the row order.
        Zylinderberechnungen z = CalcScreens.open(CalcScreens.start("metric"), 1, Zylinderberechnungen.class);
        // D = 100 mm, d = 50 mm, 100 bar, 60 l/min, stroke 500 mm: A_K = π·100²/4 = 7853.98 mm², A_R = ¾ A_K;
        // V = A·500 mm = 3.93 / 2.95 l; F = 10 N/mm²·A = 78.54 / 58.90 kN; v = 60 l/min / A = 0.127 / 0.170 m/s;
        // t = 0.5 m / v = 3.93 / 2.95 s; return flow 60·¾ = 45 and 60·4/3 = 80 l/min
        CalcScreens.calculate(z, "100", "50", "100", "60", "500");
        // Labels stay German and numbers use a decimal comma in every unit system; 0.127 m/s
        // rounds to 0,13.
        assertEquals("Flächen\nKolbenfläche=7853,98 mm²\nRingfläche=5890,49 mm²\n"
                + "Volumen\nKolbenseite=3,93 l\nStangenseite=2,95 l\n"
                + "Kräfte\nKolbenseite (Druckkraft)=78,54 kN\nStangenseite (Zugkraft)=58,90 kN\n"
                + "Geschwindigkeiten\nAusfahren=0,13 m/s\nEinfahren=0,17 m/s\n"
                + "Zeiten\nAusfahren=3,93 s\nEinfahren=2,95 s\n"
                + "Rückfluss\nAusfahren=45,00 l/min\nEinfahren=80,00 l/min\n", CalcScreens.rows(z));
        assertEquals(View.VISIBLE, z.bottomPDFButton.getVisibility());
    }

    @Test
    public void usUnits() {
        Zylinderberechnungen z = CalcScreens.open(CalcScreens.start("uscs"), 1, Zylinderberechnungen.class);
        // D = 4 in, d = 2 in, 1450 psi (100 bar), 10 gpm (37.85 l/min), stroke 20 in: A_K = π·4²/4 = 12.57 in²,
        // A_R = 9.42 in²; V = 251.3 in³ = 4.119 l = 1.09 gal, 188.5 in³ = 0.82 gal; F = 10 N/mm²·8107.3 mm²
        // = 81.07 kN = 18.23 kip, 60.80 kN = 13.67 kip; v = 10·3.785 l/min / 8107.3 mm² = 0.0778 m/s
        // = 3.06 in/s, ·4/3 = 4.08 in/s; t = 20 in / v = 6.53 / 4.90 s; return flow 10·¾ = 7.5, 10·4/3 = 13.33 gpm
        CalcScreens.calculate(z, "4", "2", "1450", "10", "20");
        // Only the units differ from metric. The decimal comma stays, and kip is 1000 lbf: 81.07
        // kN / 4.448 = 18.23 kip.
        assertEquals("Flächen\nKolbenfläche=12,57 in²\nRingfläche=9,42 in²\n"
                + "Volumen\nKolbenseite=1,09 gal\nStangenseite=0,82 gal\n"
                + "Kräfte\nKolbenseite (Druckkraft)=18,23 kip\nStangenseite (Zugkraft)=13,67 kip\n"
                + "Geschwindigkeiten\nAusfahren=3,06 in/s\nEinfahren=4,08 in/s\n"
                + "Zeiten\nAusfahren=6,53 s\nEinfahren=4,90 s\n"
                + "Rückfluss\nAusfahren=7,50 gpm\nEinfahren=13,33 gpm\n", CalcScreens.rows(z));
        // the PDF report is offered in metric units only
        assertEquals(View.GONE, z.bottomPDFButton.getVisibility());
    }

    @Test
    public void emptyOrNonNumericFieldCalculatesNothing() {
        Zylinderberechnungen z = CalcScreens.open(CalcScreens.start("metric"), 1, Zylinderberechnungen.class);
        // An empty pressure and a non-numeric one must fail the same way.
        for (String bad : new String[]{"", "abc"}) {
            CalcScreens.calculate(z, "100", "50", bad, "60", "500");
            assertEquals(z.getString(R.string.kdf_falsche_eingaben), ShadowToast.getTextOfLatestToast());
            // The card stays hidden and pendingLines stays null, so nothing is kept from a failed
            // calculation.
            assertEquals(View.GONE, z.cardViewResult.getVisibility());
            assertEquals(null, z.pendingLines);
        }
    }
}
