/*
 * Builds and saves a PDF that writes out a hydraulic pump calculation step by step, using numbers
 * already held in inherited PumpCalculationActivity state. createPdf copies that state into public
 * fields and opens a PdfReport titled by the selected string resource id. A switch on the same id
 * prints the formula for whichever of n, flow or V is unknown, and sets the file name. Shared
 * blocks for unit conversion, drive power, overall efficiency, useful power and drive torque
 * follow before the save.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.PumpCalculationActivity;
import app.pdf.report.PdfReport;
import app.text.TextAppender;

import java.util.ArrayList;

public class Pumpenberechnungen_allgemein extends PumpCalculationActivity {

    /**
     * A string resource id used both as the report title and as the switch key.
     */
    public int type;
    public String[] ueberschrift;
    public Double[] inputs;
    public Double[] ergebnis;
    /**
     * Read at indexes 0 to 6 below, so at least seven preformatted entries are needed.
     */
    public ArrayList<String> ausgaben;
    /**
     * Assigned only in the switch; if type matches no case, it keeps its earlier value, null on a
     * first call, and is still passed to savePdf.
     */
    public String dn;
    public PdfReport page;

    @Override
    public void createPdf() {

        // The fields share the base class's arrays and list rather than copying them; ergebnis is
        // read at indexes 1 to 10 (index 0 is not read in this report) and inputs at 0 to 2.
        type = selectedIndex;
        ueberschrift = resultStrings;
        inputs = lastValues;
        ergebnis = unusedValues;
        ausgaben = pendingLines;

        page = new PdfReport(this, 1, null, getString(type), 20);
        page.drawCalculationSection(ueberschrift);

        page.drawBoldLine(getString(R.string.berechung_ueberschrift), -1, -1);
        switch (type) {
            case R.string.pdf_pumpenberechnung_n_unbekannt:
                dn = getString(R.string.dn_pumpenberechnung_n_unbekannt);
                page.drawBoldLine(getString(R.string.pdf_drehzahl), -1, -1);
                StringBuilder sb = TextAppender.startBuilder("n = ");
                sb.append(getString(R.string.bb_volstrom_eff));
                sb.append("/V*");
                sb.append(getString(R.string.bb_vol_wg));
                sb.append(" = ");
                // By position in each formula, inputs[1] stands for the flow in the n and V cases
                // and for V in the flow case; inputs[2] stands for V here and for n in the other
                // two, while ergebnis[5] fills the bb_vol_wg place in all three.
                TextAppender.appendDoubleValue(helper, inputs[1], sb, "*l/min*");
                TextAppender.appendDoubleValue(helper, inputs[2], sb, "*l*");
                TextAppender.appendDoubleValue(helper, ergebnis[5], sb, " = ");
                sb.append(ausgaben.get(2));
                sb.append(" 1/min");
                page.drawWrappedText(sb.toString(), -1, -1, true);
                break;
            case R.string.pdf_pumpenberechnung_q_unbekannt:
                dn = getString(R.string.dn_pumpenberechnung_q_unbekannt);
                page.drawBoldLine(getString(R.string.pdf_volstrom_eff), -1, -1);
                StringBuilder sb1 = new StringBuilder();
                sb1.append(getString(R.string.bb_volstrom_eff));
                sb1.append(" = n·V·");
                sb1.append(getString(R.string.bb_vol_wg));
                sb1.append(" = ");
                TextAppender.appendDoubleValue(helper, inputs[2], sb1, "*");
                TextAppender.appendDoubleValue(helper, inputs[1], sb1, "*l*");
                TextAppender.appendDoubleValue(helper, ergebnis[5], sb1, "/min = ");
                sb1.append(ausgaben.get(0));
                sb1.append(" l/min");
                page.drawWrappedText(sb1.toString(), -1, -1, true);
                break;
            case R.string.pdf_pumpenberechnung_v_unbekannt:
                dn = getString(R.string.dn_pumpenberechnung_v_unbekannt);
                page.drawBoldLine(getString(R.string.pdf_foerdervolumen), -1, -1);
                StringBuilder sb2 = TextAppender.startBuilder("V = ");
                sb2.append(getString(R.string.bb_volstrom_eff));
                sb2.append("/n*");
                sb2.append(getString(R.string.bb_vol_wg));
                sb2.append(" = ");
                TextAppender.appendDoubleValue(helper, inputs[1], sb2, "*l*min/min*");
                TextAppender.appendDoubleValue(helper, inputs[2], sb2, "*");
                TextAppender.appendDoubleValue(helper, ergebnis[5], sb2, " = ");
                // ausgaben index 1 gives V here; the n case uses index 2 and the flow case index
                // 0.
                page.drawWrappedText(TextAppender.appendTwoStrings(sb2, ausgaben.get(1), " l"), -1, -1, true);
                break;
        }

        // From here every line prints for all types, so the ergebnis and ausgaben entries below
        // must be set in each case.
        page.drawBoldLine(getString(R.string.berechnung_einheitenumrechnung), -1, -1);
        StringBuilder sb3 = TextAppender.startBuilder("V = ");
        // ergebnis[7] is V in litres and ergebnis[3] is V in the cubic unit; ergebnis[3] returns
        // in the power and torque lines.
        TextAppender.appendDoubleValue(helper, ergebnis[7], sb3, " l = ");
        sb3.append(helper.formatLocalized(ergebnis[3]));
        sb3.append(" m_3_###");
        page.drawWrappedText(sb3.toString(), -1, -1, true);

        StringBuilder sb4 = new StringBuilder();
        sb4.append(getString(R.string.delta_p));
        sb4.append(" = ");
        // Δp is printed with the default Double toString here, not through helper, so its
        // formatting can differ from the other values.
        sb4.append(inputs[0]);
        sb4.append(" bar = ");
        page.drawWrappedText(TextAppender.appendFormattedValue(helper, ergebnis[1], sb4, " N/m_2_###"), -1, -1, true);

        // ergebnis[8] gives n per minute and ergebnis[4] per second; ergebnis[4] is reused as the
        // n factor in the drive-power product.
        StringBuilder sb5 = TextAppender.startBuilder("n = ");
        TextAppender.appendDoubleValue(helper, ergebnis[8], sb5, " 1/min = ");
        page.drawWrappedText(TextAppender.appendFormattedValue(helper, ergebnis[4], sb5, " 1/s"), -1, -1, true);

        // Drive power is printed as Δp·V·n divided by the bb_mh_wg term, with ergebnis[1],
        // ergebnis[3], ergebnis[4] and then ergebnis[6]; the line ends in " = " and its result
        // continues in sb7.
        page.drawBoldLine(getString(R.string.berechnung_antriebsleistung), -1, -1);
        StringBuilder sb6 = new StringBuilder();
        sb6.append(getString(R.string.berechnung_p_zu));
        sb6.append(" = ");
        sb6.append(getString(R.string.delta_p));
        sb6.append("*V*n/");
        sb6.append(getString(R.string.bb_mh_wg));
        sb6.append(" = ");
        TextAppender.appendDoubleValue(helper, ergebnis[1], sb6, "*N*");
        TextAppender.appendAlternateValue(helper, ergebnis[3], sb6, "*m_3_###*");
        TextAppender.appendDoubleValue(helper, ergebnis[4], sb6, "/m_2_###*s*");
        page.drawWrappedText(TextAppender.appendFormattedValue(helper, ergebnis[6], sb6, " = "), -1, -1, true);
        // ausgaben.get(4) appears twice since 1 Nm/s equals 1 W; ergebnis[9] is the kW form.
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
        // ergebnis[2] is shown as the product of ergebnis[5] and ergebnis[6], then ausgaben.get(3)
        // gives it as a percentage.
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
        // Useful power multiplies the drive-power text ausgaben.get(4) by ergebnis[2];
        // ausgaben.get(5) and ergebnis[10] are the result in W and kW.
        sb9.append(ausgaben.get(4));
        sb9.append("W·");
        TextAppender.appendDoubleValue(helper, ergebnis[2], sb9, " = ");
        sb9.append(ausgaben.get(5));
        sb9.append(" W = ");
        page.drawWrappedText(TextAppender.appendFormattedValue(helper, ergebnis[10], sb9, " kW"), -1, -1, true);

        page.drawBoldLine(getString(R.string.berechnung_antriebsdrehmoment), -1, -1);
        StringBuilder sb10 = new StringBuilder();
        sb10.append(getString(R.string.berechnung_m_zu));
        sb10.append(" = ");
        sb10.append(getString(R.string.delta_p));
        sb10.append("*V/2*π*");
        sb10.append(getString(R.string.bb_mh_wg));
        sb10.append(" = ");
        // Torque reuses ergebnis[1], ergebnis[3] and ergebnis[6] from earlier lines;
        // ausgaben.get(6) is the Nm result.
        TextAppender.appendDoubleValue(helper, ergebnis[1], sb10, "*N*");
        TextAppender.appendAlternateValue(helper, ergebnis[3], sb10, "*m_3_###/m_2_###*2*π*");
        TextAppender.appendDoubleValue(helper, ergebnis[6], sb10, " = ");
        page.drawWrappedText(TextAppender.appendTwoStrings(sb10, ausgaben.get(6), " Nm"), -1, -1, true);

        // Footer and save close the report after every line is drawn; savePdf uses dn from the
        // switch, so the file name depends on type having matched a case.
        page.drawFooter("1");
        page.savePdf(dn);

    }

}
