/*
 * Builds and saves a PDF that writes out a hydraulic motor calculation formula by formula, using
 * numbers read from inherited MotorCalculationActivity state rather than computed here. createPdf
 * copies that state into public fields and opens a PdfReport titled by the selected string
 * resource id. A switch on the same id prints the formula for whichever of n, flow or V is
 * unknown, and sets the file name. Shared blocks for unit conversion, input power, overall
 * efficiency, useful power and output torque follow, and the save comes last.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.MotorCalculationActivity;
import app.pdf.report.PdfReport;
import app.text.TextAppender;

import java.util.ArrayList;

public class Hydromotorenberechnungen_allgemein extends MotorCalculationActivity {

    /**
     * Holds a string resource id, not a position: it supplies the report title and is matched
     * against the three case labels.
     */
    public int type;
    public String[] ueberschrift;
    public Double[] inputs;
    public Double[] ergebnis;
    /**
     * Read at indexes 0 to 6 below, so the list must hold at least seven preformatted texts.
     */
    public ArrayList<String> ausgaben;
    /**
     * Set only inside the switch; if type matches no case, it keeps its earlier value (null on a
     * first call), and that value still goes to savePdf.
     */
    public String dn;
    public PdfReport page;

    @Override
    public void createPdf() {

        // These assignments share the base class's arrays and list rather than copying them;
        // inputs is read at 0 to 2 and ergebnis at 0 to 10.
        type = selectedIndex;
        ueberschrift = resultStrings;
        inputs = lastValues;
        ergebnis = unusedValues;
        ausgaben = pendingLines;

        page = new PdfReport(this, 1, null, getString(type), 20);
        page.drawCalculationSection(ueberschrift);

        page.drawBoldLine(getString(R.string.berechung_ueberschrift), -1, -1);

        switch (type) {
            case R.string.pdf_motorenberechnung_n_unbekannt:
                dn = getString(R.string.dn_motorenberechnung_n_unbekannt);
                page.drawBoldLine(getString(R.string.pdf_drehzahl_motor), -1, -1);
                StringBuilder sb = TextAppender.startBuilder("n = ");
                sb.append(getString(R.string.bb_volstrom_eff));
                sb.append("*");
                sb.append(getString(R.string.bb_vol_wg));
                sb.append("/V = ");
                // By their place in each printed formula, inputs[1] stands for the flow in the n
                // and V cases but for V in the flow case, and inputs[2] stands for V here but for
                // n in the other two; ergebnis[5] fills the bb_vol_wg place in all three.
                TextAppender.appendDoubleValue(helper, inputs[1], sb, "*l*");
                TextAppender.appendDoubleValue(helper, ergebnis[5], sb, "/min*");
                TextAppender.appendDoubleValue(helper, inputs[2], sb, "*l = ");
                // The result text is ausgaben index 2 here; the flow case uses index 0 and the V
                // case index 1.
                sb.append(ausgaben.get(2));
                sb.append(" 1/min");
                page.drawWrappedText(sb.toString(), -1, -1, true);
                break;
            case R.string.pdf_motorenberechnung_q_unbekannt:
                dn = getString(R.string.dn_motorenberechnung_q_unbekannt);
                page.drawBoldLine(getString(R.string.pdf_schluckstrom), -1, -1);
                StringBuilder sb1 = new StringBuilder();
                sb1.append(getString(R.string.bb_volstrom_eff));
                sb1.append(" = n·V/");
                sb1.append(getString(R.string.bb_vol_wg));
                sb1.append(" = ");
                TextAppender.appendDoubleValue(helper, inputs[2], sb1, "*");
                TextAppender.appendDoubleValue(helper, inputs[1], sb1, "*l/");
                TextAppender.appendDoubleValue(helper, ergebnis[5], sb1, "*min = ");
                sb1.append(ausgaben.get(0));
                sb1.append(" l/min");
                page.drawWrappedText(sb1.toString(), -1, -1, true);
                break;
            case R.string.pdf_motorenberechnung_v_unbekannt:
                dn = getString(R.string.dn_motorenberechnung_v_unbekannt);
                page.drawBoldLine(getString(R.string.pdf_schluckvol), -1, -1);

                StringBuilder sb2 = TextAppender.startBuilder("V = ");
                sb2.append(getString(R.string.bb_volstrom_eff));
                sb2.append("*");
                sb2.append(getString(R.string.bb_vol_wg));
                sb2.append("/n = ");
                TextAppender.appendDoubleValue(helper, inputs[1], sb2, "*l*");
                TextAppender.appendDoubleValue(helper, ergebnis[5], sb2, "*min/min*");
                TextAppender.appendDoubleValue(helper, inputs[2], sb2, " = ");
                sb2.append(ausgaben.get(1));
                sb2.append(" l");
                page.drawWrappedText(sb2.toString(), -1, -1, true);
                break;
        }

        // Everything from here prints whatever type was, so the ergebnis and ausgaben entries read
        // below must be filled in all three cases.
        page.drawBoldLine(getString(R.string.berechnung_einheitenumrechnung), -1, -1);
        StringBuilder sb3 = TextAppender.startBuilder("V = ");
        // V appears as ergebnis[7] in litres and as ergebnis[3] in the cubic unit; ergebnis[3] is
        // reused in the torque line.
        TextAppender.appendDoubleValue(helper, ergebnis[7], sb3, " l = ");
        sb3.append(helper.formatLocalized(ergebnis[3]));
        sb3.append(" m_3_###");
        page.drawWrappedText(sb3.toString(), -1, -1, true);

        StringBuilder sb4 = new StringBuilder();
        sb4.append(getString(R.string.delta_p));
        sb4.append(" = ");
        TextAppender.appendDoubleValue(helper, inputs[0], sb4, " bar = ");
        page.drawWrappedText(TextAppender.appendFormattedValue(helper, ergebnis[1], sb4, " N/m_2_###"), -1, -1, true);

        StringBuilder sb5 = TextAppender.startBuilder("n = ");
        TextAppender.appendDoubleValue(helper, ergebnis[8], sb5, " 1/min = ");
        page.drawWrappedText(TextAppender.appendFormattedValue(helper, ergebnis[4], sb5, " 1/s"), -1, -1, true);

        // This line prints ausgaben.get(0) in every case, not only in the flow case, next to
        // ergebnis[0], the same flow factor used in the input-power product.
        String builder = getString(R.string.bb_volstrom_eff) +
                " = " + ausgaben.get(0) +
                " l/min = " + helper.formatLocalized(ergebnis[0]) +
                " m_3_###/s";
        page.drawWrappedText(builder, -1, -1, true);

        page.drawBoldLine(getString(R.string.berechnung_antriebsleistung), -1, -1);

        StringBuilder sb6 = new StringBuilder();
        sb6.append(getString(R.string.berechnung_p_zu));
        sb6.append(" = ");
        sb6.append(getString(R.string.delta_p));
        sb6.append("·");
        sb6.append(getString(R.string.bb_volstrom_eff));
        sb6.append(" = ");
        // ergebnis[1] is the pressure in the unit printed by sb4; the line ends with " = " because
        // its result continues on the next printed line.
        TextAppender.appendDoubleValue(helper, ergebnis[1], sb6, "*N*");
        sb6.append(helper.formatLocalized(ergebnis[0]));
        sb6.append("*m_3_###/m_2_###*s = ");
        page.drawWrappedText(sb6.toString(), -1, -1, true);

        // ausgaben.get(4) is printed twice since 1 Nm/s equals 1 W; ergebnis[9] then gives the
        // same power in kW.
        StringBuilder sb7 = TextAppender.startBuilder("= ");
        sb7.append(ausgaben.get(4));
        sb7.append(" Nm/s = ");
        sb7.append(ausgaben.get(4));
        sb7.append(" W = ");
        page.drawWrappedText(TextAppender.appendFormattedValue(helper, ergebnis[9], sb7, " kW"), -1, -1, true);

        page.drawBoldLine(getString(R.string.berechnung_gesamt_wg), -1, -1);

        StringBuilder sb8 = new StringBuilder();
        sb8.append(getString(R.string.bb_ges_wg));
        sb8.append(" = ");
        sb8.append(getString(R.string.bb_vol_wg));
        sb8.append(" · ");
        sb8.append(getString(R.string.bb_mh_wg));
        sb8.append(" = ");
        // The equation shows ergebnis[2] as the product of ergebnis[5] and ergebnis[6];
        // ausgaben.get(3) then gives it as a percentage.
        TextAppender.appendDoubleValue(helper, ergebnis[5], sb8, "·");
        TextAppender.appendDoubleValue(helper, ergebnis[6], sb8, " = ");
        TextAppender.appendDoubleValue(helper, ergebnis[2], sb8, " = ");
        page.drawWrappedText(TextAppender.appendTwoStrings(sb8, ausgaben.get(3), " %"), -1, -1, true);

        page.drawBoldLine(getString(R.string.berechnung_nutzleistung), -1, -1);

        StringBuilder sb9 = new StringBuilder();
        sb9.append(getString(R.string.berechnung_p_nenn));
        sb9.append(" = ");
        sb9.append(getString(R.string.berechnung_p_zu));
        sb9.append(" · ");
        sb9.append(getString(R.string.bb_ges_wg));
        sb9.append(" = ");
        // Useful power takes ausgaben.get(4), the input power from the block above, times
        // ergebnis[2]; ausgaben.get(5) is the product in W and ergebnis[10] in kW.
        sb9.append(ausgaben.get(4));
        sb9.append("W·");
        TextAppender.appendDoubleValue(helper, ergebnis[2], sb9, " = ");
        sb9.append(ausgaben.get(5));
        sb9.append(" W = ");
        page.drawWrappedText(TextAppender.appendFormattedValue(helper, ergebnis[10], sb9, " kW"), -1, -1, true);

        page.drawBoldLine(getString(R.string.berechnung_antriebsdrehmoment_ab), -1, -1);

        StringBuilder sb10 = new StringBuilder();
        sb10.append(getString(R.string.berechnung_m_ab));
        sb10.append(" = ");
        sb10.append(getString(R.string.delta_p));
        sb10.append("*V/2*π · ");
        sb10.append(getString(R.string.bb_mh_wg));
        sb10.append(" = ");
        // Torque reuses ergebnis[1], ergebnis[3] and ergebnis[6]; ausgaben.get(6) supplies the Nm
        // result.
        TextAppender.appendDoubleValue(helper, ergebnis[1], sb10, "*N*");
        TextAppender.appendAlternateValue(helper, ergebnis[3], sb10, "*m_3_###/m_2_###*2*π · ");
        TextAppender.appendDoubleValue(helper, ergebnis[6], sb10, " = ");
        page.drawWrappedText(TextAppender.appendTwoStrings(sb10, ausgaben.get(6), " Nm"), -1, -1, true);

        // Footer and save come after every line, so any further block must be drawn before these
        // two calls.
        page.drawFooter("1");
        page.savePdf(dn);
    }

}
