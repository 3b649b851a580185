package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Druckverlust_GLTest {

    /** Its list row (3) is behind the supporter check: the test starts the screen directly. */
    static Druckverlust_GL open(String units) {
        // Sets the units and launches MainActivity, then builds the screen directly instead of
        // going through the list.
        CalcScreens.start(units);
        return Robolectric.buildActivity(Druckverlust_GL.class).setup().get();
    }

    @Test
    public void laminarPressureDrop() {
        Druckverlust_GL g = open("metric");
        // d = 20 mm, l = 10 m, Q = 30 l/min, ν = 100 mm²/s, ρ = 0.9 g/cm³, k = 0.05 mm: A = 314.16 mm²,
        // v = 0.5 l/s / 314.16 mm² = 1.59 m/s, Re = 1591.5·20/100 = 318.31 (laminar), λ = 64/Re = 0.20,
        // ζ = λ·l/d = 0.201·500 = 100.53, Δp = ζ·ρ·v²/2 = 100.53·900·1.5915²/2 Pa = 1.15 bar
        CalcScreens.calculate(g, "20", "10000", "30", "100", "0.9", "0.05");
        // Values here show a decimal comma, and the roughness row is empty for laminar flow.
        assertEquals("Berechnungsergebnisse\nDruckverlust Δp=1,15 bar\nReynoldszahl Re=318,31\nStrömungsart=laminar\n"
                + "Widerstandsbeiwert ζ=100,53\nRohrreibungszahl λ=0,20\nRauigkeitsbereich=\n"
                + "Strömungsgeschwindigkeit=1,59 m/s\n", CalcScreens.rows(g));
        assertEquals(View.VISIBLE, g.bottomPDFButton.getVisibility());
    }

    @Test
    public void usUnits() {
        Druckverlust_GL g = open("uscs");
        // d = 1 in = 25.4 mm, l = 100 ft (l/d = 1200), Q = 10 gpm = 37.85 l/min, ν = 0.001 ft²/s = 92.90 mm²/s,
        // ρ = 56.19 lb/ft³ = 0.9001 g/cm³, k = 0.0001 ft: v = 37.85 l/min / 506.71 mm² = 1.245 m/s = 4.08 ft/s,
        // Re = 1245·25.4/92.90 = 340.38, λ = 64/Re = 0.188, ζ = 0.188·1200 = 225.63,
        // Δp = 225.63·900.1·1.245²/2 Pa = 1.574 bar = 22.82 psi
        CalcScreens.calculate(g, "1", "100", "10", "0.001", "56.19", "0.0001");
        assertEquals("Berechnungsergebnisse\nDruckverlust Δp=22,82 psi\nReynoldszahl Re=340,38\nStrömungsart=laminar\n"
                + "Widerstandsbeiwert ζ=225,63\nRohrreibungszahl λ=0,19\nRauigkeitsbereich=\n"
                + "Strömungsgeschwindigkeit=4,08 ft/s\n", CalcScreens.rows(g));
        // the PDF report is offered in metric units only
        assertEquals(View.GONE, g.bottomPDFButton.getVisibility());
    }

    @Test
    public void turbulentFlowRoughnessZones() {
        Druckverlust_GL g = open("metric");
        // Four decimals, so that λ is compared to four places.
        PreferenceManager.getDefaultSharedPreferences(g).edit().putString(g.getString(R.string.default_format_key), "4").commit();
        // ν = 1 mm²/s; {d, Q, k} → Re = Q·10⁶/60·d/(A·ν), Re·k/d picks the zone (< 65 smooth, > 1300 rough):
        // 20 mm, 3 l/min, 0.001 mm: Re = 3183, Re·k/d = 0.16, Blasius λ = 0.3164·3183^-0.25 = 0.0421;
        // 100 mm, 10000 l/min, 0.00001 mm: Re = 2.12·10⁶ > 10⁶, smooth: λ = (2·log(Re·√λ) - 0.8)^-2 iterated to convergence = 0.0103;
        // 20 mm, 3 l/min, 1 mm: Re·k/d = 159, transition: 1/√λ = -2·log(2.51/(Re·√λ) + 0.269·k/d) converges at 0.0781;
        // 20 mm, 30 l/min, 1 mm: Re = 31831, Re·k/d = 1592, rough: λ = (2·log(3.71·20/1))^-2 = 0.0715
        String[][] cases = {{"20", "3", "0.001"}, {"100", "10000", "0.00001"}, {"20", "3", "1"}, {"20", "30", "1"}};
        String[] lambda = {"0,0421", "0,0103", "0,0781", "0,0715"};
        String[] zone = {"hydraulisch glatt", "hydraulisch glatt", "Übergangsgebiet", "hydraulisch rau"};
        for (int i = 0; i < cases.length; i++) {
            // Length 10000 mm, ν 1 mm²/s and ρ 1 g/cm³ stay fixed; only d, Q and k vary.
            CalcScreens.calculate(g, cases[i][0], "10000", cases[i][1], "1", "1", cases[i][2]);
            String[] rows = CalcScreens.rows(g).split("\n");
            // Row indices: 0 header, 3 flow type, 5 λ, 6 roughness zone.
            assertEquals("Strömungsart=turbulent", rows[3]);
            assertEquals("Rauigkeitsbereich=" + zone[i], rows[6]);
            assertEquals("Rohrreibungszahl λ=" + lambda[i], rows[5]);
        }
    }
}
