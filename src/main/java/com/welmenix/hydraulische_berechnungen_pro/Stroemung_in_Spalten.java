/*
 * Builds a two-page PDF that writes out the leakage calculation for an annular gap step by step:
 * gap height and width, relative eccentricity, viscosity, leakage flow, mean velocity and power
 * loss. createPdf first copies five inherited values (the title resource id, labels, input
 * dimensions, computed numbers and result strings) into public fields. It then writes headings and
 * formula lines through one PdfReport, section by section. Page 1 ends with a footer before page 2
 * starts, and savePdf runs last.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.GapFlowActivity;
import app.pdf.report.PdfReport;
import app.text.TextAppender;

import java.util.ArrayList;

/**
 * Only overrides createPdf; every number it prints comes from inherited state and is formatted,
 * not recomputed.
 */
public class Stroemung_in_Spalten extends GapFlowActivity {

    public int titleResId;
    /**
     * Computed values, indexed as labelled in the text: [0] h mm, [1] b mm, [2] ε, [4] dynamic
     * viscosity, [5] h m, [6] b m, [7] L mm, [8] L m, [9] Δp N/m², [10] Q m³/s, [11] P W, [12] ν
     * m²/s, [13] ρ kg/m³.
     */
    public Double[] inputValues;
    /**
     * Preformatted result strings; only entries 2 (Q in l/min), 4 (v_m) and 5 (P in kW) are read
     * here.
     */
    public ArrayList<String> resultTexts;
    public String[] labels;
    /**
     * Raw inputs as printed: [0] Δp in bar, [1] D mm, [2] d mm, [4] ν mm²/s, [5] ρ g/cm³, [6] e
     * mm.
     */
    public Double[] dimensions;
    public PdfReport reportTable;

    // Writes the step-by-step gap flow calculation into a two-page PDF report.
    @Override
    public void createPdf() {
        // These copies must come first, because every later line reads the fields rather than the
        // inherited members.
        titleResId = selectedIndex;
        labels = resultStrings;
        dimensions = lastValues;
        inputValues = unusedValues;
        resultTexts = pendingLines;

        // The report title is the string resource whose id is held in selectedIndex.
        reportTable = new PdfReport(this, 1, null, getString(titleResId), 20);
        reportTable.drawCalculationSection(labels);
        reportTable.drawBoldLine(getString(R.string.berechung_ueberschrift), -1.0F, -1.0F);
        reportTable.drawBoldLine(getString(R.string.berechung_ue_spalthoehe), -1.0F, -1.0F);
        // The gap-height line prints D and d from dimensions next to the finished h from
        // inputValues[0]; h itself is not derived here.
        StringBuilder gapHeight = TextAppender.startBuilder("h = D-d/2 = (");
        TextAppender.appendDoubleValue(helper, dimensions[1], gapHeight, "-");
        TextAppender.appendDoubleValue(helper, dimensions[2], gapHeight, ")mm/2 = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues[0], gapHeight, " mm"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.berechung_ue_spaltbreite), -1.0F, -1.0F);
        // Width is the unrolled circumference, so D = 20 mm gives b ≈ 62.83 mm.
        StringBuilder gapWidth = TextAppender.startBuilder("b = \u03c0\u00b7D = \u03c0\u00b7");
        TextAppender.appendDoubleValue(helper, dimensions[1], gapWidth, " mm = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues[1], gapWidth, " mm"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.berechnung_ue_rel_exz), -1.0F, -1.0F);
        // ε is printed without a unit because mm/mm cancels; for example, e = 0.01 mm and h = 0.02
        // mm give ε = 0.5.
        StringBuilder eccentricity = TextAppender.startBuilder("\u03b5 = e/h = ");
        TextAppender.appendDoubleValue(helper, dimensions[6], eccentricity, "\u00b7mm/");
        TextAppender.appendDoubleValue(helper, inputValues[0], eccentricity, "\u00b7mm = ");
        reportTable.drawWrappedText(
                eccentricity.append(helper.formatLocalized(inputValues[2])).append(" ").toString(),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.berechnung_ue_dyn_visk), -1.0F, -1.0F);
        // The line shows kinematic viscosity in mm²/s beside its SI value; 46 mm²/s appears as
        // 4.6e-5 m²/s.
        StringBuilder kinematicViscosity = new StringBuilder();
        kinematicViscosity.append(getString(R.string.bb_kin_visk));
        kinematicViscosity.append(" = ");
        TextAppender.appendDoubleValue(helper, dimensions[4], kinematicViscosity, " mm_2_###/s = ");
        reportTable.drawWrappedText(
                kinematicViscosity.append(helper.formatLocalized(inputValues[12])).append(" m_2_###/s").toString(),
                -1.0F, -1.0F, true);
        // The density line shows g/cm³ beside kg/m³, a factor of 1000: 0.87 g/cm³ becomes 870
        // kg/m³.
        StringBuilder density = new StringBuilder();
        density.append(getString(R.string.bb_dichte));
        density.append(" = ");
        TextAppender.appendDoubleValue(helper, dimensions[5], density, " g/cm_3_### = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues[13], density, " kg/m_3_###"),
                -1.0F, -1.0F, true);
        // η = ν·ρ, for example 4.6e-5 · 870 ≈ 0.04. inputValues[4] is printed twice because
        // kg/(s·m) and Ns/m² are the same unit.
        StringBuilder dynamicViscosity = new StringBuilder();
        dynamicViscosity.append(getString(R.string.bb_dyn_visk));
        dynamicViscosity.append(" = ");
        dynamicViscosity.append(getString(R.string.bb_kin_visk));
        dynamicViscosity.append("\u00b7");
        dynamicViscosity.append(getString(R.string.bb_dichte));
        dynamicViscosity.append(" = ");
        TextAppender.appendAlternateValue(helper, inputValues[12], dynamicViscosity, "*m_2_###*");
        TextAppender.appendDoubleValue(helper, inputValues[13], dynamicViscosity, "*kg/s*m_3_### = ");
        TextAppender.appendDoubleValue(helper, inputValues[4], dynamicViscosity, " kg/s*m = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues[4], dynamicViscosity, " Ns/m_2_###"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.berechnung_leckagevolumenstrom), -1.0F, -1.0F);
        // The next three lines restate h, b and L in metres, the units the leakage formula below
        // uses.
        StringBuilder heightInMeters = TextAppender.startBuilder("h = ");
        TextAppender.appendDoubleValue(helper, inputValues[0], heightInMeters, " mm = ");
        reportTable.drawWrappedText(
                heightInMeters.append(helper.formatLocalized(inputValues[5])).append(" m").toString(),
                -1.0F, -1.0F, true);

        StringBuilder widthInMeters = TextAppender.startBuilder("b = ");
        TextAppender.appendDoubleValue(helper, inputValues[1], widthInMeters, " mm = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues[6], widthInMeters, " m"),
                -1.0F, -1.0F, true);

        StringBuilder lengthInMeters = TextAppender.startBuilder("L = ");
        TextAppender.appendDoubleValue(helper, inputValues[7], lengthInMeters, " mm = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues[8], lengthInMeters, " m"),
                -1.0F, -1.0F, true);

        // Unlike the other values, dimensions[0] is appended raw without helper, so it
        // appears in Double.toString form.
        StringBuilder pressureDifference = new StringBuilder()
                .append(getString(R.string.delta_p))
                .append(" = ")
                .append(dimensions[0])
                .append(" bar = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues[9], pressureDifference, " N/m_2_###"),
                -1.0F, -1.0F, true);
        // Footer "1" has to close page 1 before startNewPage(2), so each footer lands on its own
        // page.
        reportTable.drawFooter("1");
        reportTable.startNewPage(2);

        // This prints only the symbolic leakage formula; the numbers follow on the next line.
        reportTable.drawWrappedText(
                TextAppender.startBuilder("Q = ")
                        .append(getString(R.string.delta_p))
                        .append("*b*h_3_###/12*")
                        .append(getString(R.string.bb_dyn_visk))
                        .append("*L \u00b7( 1 + 1,5\u00b7\u03b5_2_### ) = ").toString(),
                -1.0F, -1.0F, true);
        // The substituted terms run in the formula's order: Δp, b, h, η, L, then ε inside the
        // eccentricity factor.
        StringBuilder leakageFlow = new StringBuilder();
        TextAppender.appendDoubleValue(helper, inputValues[9], leakageFlow, "*N*");
        TextAppender.appendDoubleValue(helper, inputValues[6], leakageFlow, "*m*(");
        TextAppender.appendAlternateValue(helper, inputValues[5], leakageFlow, "*m)_3_###*m_2_###/m_2_###*12*");
        TextAppender.appendDoubleValue(helper, inputValues[4], leakageFlow, "*N*s*");
        TextAppender.appendDoubleValue(helper, inputValues[8], leakageFlow, "*m \u00b7( 1 + 1,5\u00b7(");
        reportTable.drawWrappedText(
                leakageFlow.append(helper.formatLocalized(inputValues[2])).append(")_2_### ) = ").toString(),
                -1.0F, -1.0F, true);

        // The result appears in m³/s and then as the preformatted l/min string, for example 1e-5
        // m³/s = 0.6 l/min.
        StringBuilder leakageResult = TextAppender.startBuilder(" = ");
        TextAppender.appendAlternateValue(helper, inputValues[10], leakageResult, " m_3_###/s = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(leakageResult, resultTexts.get(2), " l/min"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.berechnung_mittlere_geschwindigkeit), -1.0F, -1.0F);
        // v_m is Q divided by the gap cross-section b·h, all in SI units.
        StringBuilder meanVelocity = TextAppender.startBuilder("v_m = Q/b*h = ");
        TextAppender.appendAlternateValue(helper, inputValues[10], meanVelocity, "*m_3_###/s*");
        TextAppender.appendDoubleValue(helper, inputValues[6], meanVelocity, "*m*");
        TextAppender.appendAlternateValue(helper, inputValues[5], meanVelocity, "*m = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(meanVelocity, resultTexts.get(4), " m/s"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.leistungsverlust_w), -1.0F, -1.0F);
        // P = Q·Δp. inputValues[11] is printed twice because Nm/s equals W. pendingLines is the
        // same list as resultTexts, so entry 5 is the kW string.
        StringBuilder powerLoss = TextAppender.startBuilder("P = Q\u00b7");
        powerLoss.append(getString(R.string.delta_p));
        powerLoss.append(" = ");
        TextAppender.appendAlternateValue(helper, inputValues[10], powerLoss, "*m_3_###*");
        TextAppender.appendDoubleValue(helper, inputValues[9], powerLoss, "N/s*m_2_### = ");
        TextAppender.appendDoubleValue(helper, inputValues[11], powerLoss, " Nm/s = ");
        TextAppender.appendDoubleValue(helper, inputValues[11], powerLoss, " W = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(powerLoss, pendingLines.get(5), " kW"),
                -1.0F, -1.0F, true);

        // The file name comes from a string resource, and saving happens only after both footers
        // are drawn.
        reportTable.drawFooter("2");
        reportTable.savePdf(getString(R.string.dn_stroemung_in_spalten));
    }
}
