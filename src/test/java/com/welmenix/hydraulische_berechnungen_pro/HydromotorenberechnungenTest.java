package com.welmenix.hydraulische_berechnungen_pro;

import static com.welmenix.hydraulische_berechnungen_pro.CalcScreens.units;
import static com.welmenix.hydraulische_berechnungen_pro.PumpenberechnungenTest.checkModes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HydromotorenberechnungenTest {

    @Test
    public void metricEachMode() {
        units("metric");
        // ηvol = 95 %, ηmh = 90 %; Q = n·V/ηvol = 1140·0.05/0.95 = 60 l/min, V = Q·ηvol/n = 0.05 l,
        // n = Q·ηvol/V = 1140 1/min; P_zu = Q·Δp = 0.001 m³/s·2·10⁷ Pa = 20000 W,
        // P_nenn = 20000·0.855 = 17100 W; M_ab = Δp·V·ηmh/2π = 2·10⁷·0.05·10⁻³·0.9/2π = 143.24 Nm
        checkModes(Hydromotorenberechnungen_allgemein_Select.class, Hydromotorenberechnungen_allgemein.class, "200",
                new String[][]{{"0.05", "1140", "60.00 l/min"}, {"60", "1140", "0.05 l"}, {"60", "0.05", "1140.00 1/min"}},
                "20000.00 W", "143.24 Nm", "17100.00 W", "85.50 %");
    }

    @Test
    public void usUnitsEachMode() {
        units("uscs");
        // 2900 psi = 200 bar; 15 gpm = 56.775 l/min, 0.01 gal = 0.03785 l, n = 15·0.95/0.01 = 1425;
        // P_zu = 56.775/60000·2·10⁷ = 18925 W = 13959.08 ft·lbf/s, P_nenn = 18925·0.855 = 16180.9 W
        // = 11935.01 ft·lbf/s; M_ab = 2·10⁷·0.03785·10⁻³·0.9/2π = 108.43 Nm = 79.96 ft·lbf
        checkModes(Hydromotorenberechnungen_allgemein_Select.class, Hydromotorenberechnungen_allgemein.class, "2900",
                new String[][]{{"0.01", "1425", "15.00 gpm"}, {"15", "1425", "0.01 gal"}, {"15", "0.01", "1425.00 1/min"}},
                "13959.08 ft·lbf/s", "79.96 ft·lbf", "11935.01 ft·lbf/s", "85.50 %");
    }
}
