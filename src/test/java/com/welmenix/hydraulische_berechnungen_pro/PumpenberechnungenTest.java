package com.welmenix.hydraulische_berechnungen_pro;

import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.values;
import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.units;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.hydraulic.BaseCalculationActivity;
import app.resources.ViewIds;

/** The pump select screen is behind the supporter check in the list: the tests start it directly. */
@RunWith(RobolectricTestRunner.class)
public class PumpenberechnungenTest {

    /** Taps the row of the select screen and starts the screen its intent names. */
    static <T extends BaseCalculationActivity> T open(Class<? extends Activity> select, int row, Class<T> screen) {
        Activity s = Robolectric.buildActivity(select).setup().get();
        ListView list = s.findViewById(ViewIds.listView1);
        // getChildAt counts only the rows laid out on screen after setup, so row must be one of
        // those; the row index also serves as id.
        list.performItemClick(list.getChildAt(row), row, row);
        // getNextStartedActivity takes the started intent off the queue, so each call of open
        // checks only its own tap.
        Intent intent = shadowOf(s).getNextStartedActivity();
        // A reordered list fails here, before the wrong screen is built with the row's intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building with the intent hands its extras, such as the chosen mode, to the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** For rows Q, V, n: the two given values, the shown unknown; then the rows all modes share. */
    static void checkModes(Class<? extends Activity> select, Class<? extends BaseCalculationActivity> screen,
                           String deltaP, String[][] modes, String... shared) {
        // Rows 0 to 2 solve for Q, V and n. modes[row] holds the two given values and the expected
        // unknown.
        for (int row = 0; row < 3; row++) {
            BaseCalculationActivity a = open(select, row, screen);
            List<String> expected = new ArrayList<>(Arrays.asList(modes[row][2]));
            expected.addAll(Arrays.asList(shared));
            // Fields in order are Δp, the two givens, ηvol 95 % and ηmh 90 %. The three modes
            // describe the same pump, so the shared rows match in every mode.
            assertEquals(expected, values(a, deltaP, modes[row][0], modes[row][1], "95", "90"));
        }
    }

    @Test
    public void metricEachMode() {
        units("metric");
        // ηvol = 95 %, ηmh = 90 %; Q = n·V·ηvol = 1500·0.04·0.95 = 57 l/min, V = Q/(n·ηvol) = 0.04 l,
        // n = Q/(V·ηvol) = 1500 1/min; P_nenn = Q·Δp = 57/60000 m³/s·200·10⁵ Pa = 19000 W,
        // P_zu = 19000/(0.95·0.9) = 22222.22 W; M_zu = Δp·V/(2π·ηmh) = 2·10⁷·0.04·10⁻³/(2π·0.9)
        // = 141.47 Nm; ηges = 85.5 %
        checkModes(Pumpenberechnungen_allgemein_Select.class, Pumpenberechnungen_allgemein.class, "200",
                new String[][]{{"0.04", "1500", "57.00 l/min"}, {"57", "1500", "0.04 l"}, {"57", "0.04", "1500.00 1/min"}},
                "22222.22 W", "141.47 Nm", "19000.00 W", "85.50 %");
    }

    @Test
    public void usUnitsEachMode() {
        units("uscs");
        // 2900 psi = 200 bar, 0.01 gal = 0.03785 l, 14.25 gpm = 53.94 l/min = 1500·0.03785·0.95;
        // P_nenn = 53.94/60000·2·10⁷ = 17978.75 W = 13261.13 ft·lbf/s, P_zu = 17978.75/0.855
        // = 21027.78 W = 15510.09 ft·lbf/s (0.7376 per W); M_zu = 2·10⁷·0.03785·10⁻³/(2π·0.9)
        // = 133.87 Nm = 98.72 ft·lbf (1.356 Nm each)
        checkModes(Pumpenberechnungen_allgemein_Select.class, Pumpenberechnungen_allgemein.class, "2900",
                new String[][]{{"0.01", "1500", "14.25 gpm"}, {"14.25", "1500", "0.01 gal"}, {"14.25", "0.01", "1500.00 1/min"}},
                "15510.09 ft·lbf/s", "98.72 ft·lbf", "13261.13 ft·lbf/s", "85.50 %");
    }
}
