/*
 * Builds a two-page PDF that writes out a hydraulic cylinder calculation step by step: piston, rod
 * and ring areas, volumes, forces, velocities, stroke times, area ratio and return flows.
 * createPdf first copies five inherited values into public fields, then writes headings and
 * formula lines in order through one PdfReport. Numbers come either from raw input dimensions,
 * from computed doubles, or from preformatted result strings. Page 1 ends after the piston-side
 * force, and the file is saved last.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.CylinderActivity;
import app.pdf.report.PdfReport;
import app.text.TextAppender;

import java.util.ArrayList;

/**
 * Only overrides createPdf; it formats values that have already been computed and recalculates
 * nothing.
 */
public class Zylinderberechnungen extends CylinderActivity {

    public String[] labels;
    /**
     * Raw inputs as printed: [0] piston diameter mm, [1] rod diameter mm, [2] pressure bar, [3]
     * flow l/min, [4] stroke mm.
     */
    public Double[] dimensions;
    /**
     * Preformatted results by index: [0] A_K mm², [1] A_R mm², [2] V_K l, [3] V_S l, [4] v_E, [5]
     * v_A, [6] φ, [7] Q_RE, [8] Q_RA, [9] F_K kN, [10] F_S kN, [11] t_A, [12] t_E.
     */
    public ArrayList<String> resultTexts;
    /**
     * Computed doubles by index: [0] A_S mm², [1] V_K l, [2] V_S l, [3] stroke m, [4] p N/m², [5]
     * A_K m², [6] A_R m², [7] Q m³/s.
     */
    public Double[] inputValues5;
    public int titleResId;
    public PdfReport reportTable;

    // Writes the step-by-step cylinder calculation into a two-page PDF report.
    @Override
    public void createPdf() {
        // These copies must come first, because every later line reads the fields rather than the
        // inherited members.
        labels = resultStrings;
        dimensions = lastValues;
        resultTexts = pendingLines;
        inputValues5 = unusedValues;
        titleResId = selectedIndex;

        // The report title is the string resource whose id is held in selectedIndex.
        reportTable = new PdfReport(this, 1, null, getString(titleResId), 20);
        reportTable.drawCalculationSection(labels);
        reportTable.drawBoldLine(getString(R.string.berechung_ueberschrift), -1.0F, -1.0F);
        reportTable.drawBoldLine(getString(R.string.flaechen), -1.0F, -1.0F);
        reportTable.drawSmallBoldText(getString(R.string.kolbenflaeche), -1.0F, -1.0F);
        // Piston area uses the preformatted string for A_K. The rod area below uses the double
        // inputValues5[0], so the two are formatted through different routes.
        StringBuilder pistonArea = TextAppender.startBuilder("A_K = d_2_K \u00b7 \u03c0/4 = (");
        TextAppender.appendDoubleValue(helper, dimensions[0], pistonArea, "mm)_2_###  \u00b7 \u03c0/4 = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(pistonArea, resultTexts.get(0), " mm_2_###"),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.stangenflaeche), -1.0F, -1.0F);
        StringBuilder rodArea = TextAppender.startBuilder("A_S = d_2_S \u00b7 \u03c0/4 = (");
        TextAppender.appendDoubleValue(helper, dimensions[1], rodArea, "mm)_2_###  \u00b7 \u03c0/4 = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues5[0], rodArea, " mm_2_###"),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.ringflaeche), -1.0F, -1.0F);
        // The ring-area line mixes the A_K string with the A_S double; for example, 1963.5 −
        // 490.87 gives A_R ≈ 1472.6 mm².
        StringBuilder ringArea = TextAppender.startBuilder("A_R = A_K - A_S = (");
        ringArea.append(resultTexts.get(0));
        ringArea.append(" - ");
        TextAppender.appendDoubleValue(helper, inputValues5[0], ringArea, ") mm_2_### = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(ringArea, resultTexts.get(1), " mm_2_###"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.volumen), -1.0F, -1.0F);
        reportTable.drawSmallBoldText(getString(R.string.volumen_kolbenseite), -1.0F, -1.0F);
        // Piston-side volume uses the full piston area and the stroke from dimensions[4], shown in
        // mm³ and then in litres, where 1 l = 1e6 mm³ (inputValues5[1] and [2] hold litres).
        StringBuilder pistonVolume = TextAppender.startBuilder("V_K = A_K \u00b7 ");
        pistonVolume.append(getString(R.string.bb_hub));
        pistonVolume.append(" = ");
        pistonVolume.append(resultTexts.get(0));
        pistonVolume.append(" mm_2_### \u00b7 ");
        TextAppender.appendDoubleValue(helper, dimensions[4], pistonVolume, " mm = ");
        TextAppender.appendDoubleValue(helper, inputValues5[1] * 1e6, pistonVolume, " mm_3_### = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(pistonVolume, resultTexts.get(2), " l"),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.volumen_stangenseite), -1.0F, -1.0F);
        // Rod-side volume uses the ring area A_R, not the rod area, with the same stroke and litre
        // conversion as the piston side.
        StringBuilder rodVolume = TextAppender.startBuilder("V_S = A_R \u00b7 ");
        rodVolume.append(getString(R.string.bb_hub));
        rodVolume.append(" = ");
        rodVolume.append(resultTexts.get(1));
        rodVolume.append(" mm_2_### \u00b7 ");
        TextAppender.appendDoubleValue(helper, dimensions[4], rodVolume, " mm = ");
        TextAppender.appendDoubleValue(helper, inputValues5[2] * 1e6, rodVolume, " mm_3_### = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(rodVolume, resultTexts.get(3), " l"),
                -1.0F, -1.0F, true);
        reportTable.drawBoldLine(getString(R.string.kraefte), -1.0F, -1.0F);
        reportTable.drawSmallBoldText(getString(R.string.einheitenumrechnung), -1.0F, -1.0F);
        // The conversion note explains the next line, where 100 bar appears as 1e7 N/m².
        reportTable.drawWrappedText("1 bar = 10_5_### N/m_2_###", -1.0F, -1.0F, true);

        StringBuilder pressure = TextAppender.startBuilder("p = ");
        TextAppender.appendDoubleValue(helper, dimensions[2], pressure, " bar = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues5[4], pressure, " N/m_2_###"),
                -1.0F, -1.0F, true);

        // The areas are repeated in m², the unit the force formulas need: 1963.5 mm² becomes
        // 1.9635e-3 m².
        reportTable.drawWrappedText(
                TextAppender.startBuilder("A_K = ").append(resultTexts.get(0)).append(" mm_2_### = ")
                        .append(helper.formatLocalized(inputValues5[5])).append(" m_2_###").toString(),
                -1.0F, -1.0F, true);

        reportTable.drawWrappedText(
                TextAppender.startBuilder("A_R = ").append(resultTexts.get(1)).append(" mm_2_### = ")
                        .append(helper.formatLocalized(inputValues5[6])).append(" m_2_###").toString(),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.kraft_kolbenseite), -1.0F, -1.0F);
        // F_K = p·A_K; for example, 1e7 N/m² · 1.9635e-3 m² = 19635 N, shown as the preformatted
        // kN string from index 9.
        StringBuilder pistonForce = TextAppender.startBuilder("F_K = p \u00b7 A_K = ");
        TextAppender.appendDoubleValue(helper, inputValues5[4], pistonForce, "\u00b7N/m_2_### \u00b7 ");
        TextAppender.appendAlternateValue(helper, inputValues5[5], pistonForce, " m_2_### = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(pistonForce, resultTexts.get(9), " kN"),
                -1.0F, -1.0F, true);

        // Footer "1" has to close page 1 before startNewPage(2), so the rod-side force opens page
        // 2.
        reportTable.drawFooter(new String("1"));

        reportTable.startNewPage(2);

        reportTable.drawSmallBoldText(getString(R.string.kraft_stangenseite), -1.0F, -1.0F);
        StringBuilder rodForce = TextAppender.startBuilder("F_S = p \u00b7 A_R = ");
        TextAppender.appendDoubleValue(helper, inputValues5[4], rodForce, "\u00b7N/m_2_### \u00b7 ");
        TextAppender.appendAlternateValue(helper, inputValues5[6], rodForce, " m_2_### = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(rodForce, resultTexts.get(10), " kN"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.geschwindigkeiten), -1.0F, -1.0F);
        reportTable.drawSmallBoldText(getString(R.string.einheitenumrechnung), -1.0F, -1.0F);
        // Flow is converted from l/min to m³/s, a factor of 1/60000: 30 l/min becomes 5e-4 m³/s.
        StringBuilder flowRate = TextAppender.startBuilder("Q = ");
        TextAppender.appendDoubleValue(helper, dimensions[3], flowRate, " l/min = ");
        reportTable.drawWrappedText(
                flowRate.append(helper.formatLocalized(inputValues5[7])).append(" m_3_###/s").toString(),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.ausfahren), -1.0F, -1.0F);
        // The extension velocity divides flow by the full piston area, and its result string is
        // index 5.
        StringBuilder extendVelocity = TextAppender.startBuilder("v_A = Q/A_K = ");
        TextAppender.appendAlternateValue(helper, inputValues5[7], extendVelocity, "*m_3_###/s*");
        TextAppender.appendAlternateValue(helper, inputValues5[5], extendVelocity, "*m_2_### = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(extendVelocity, resultTexts.get(5), " m/s"),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.einfahren), -1.0F, -1.0F);
        // The retraction velocity divides by the smaller ring area, so for the same flow it is
        // faster. Its result string is index 4.
        StringBuilder retractVelocity = TextAppender.startBuilder("v_E = Q/A_R = ");
        TextAppender.appendAlternateValue(helper, inputValues5[7], retractVelocity, "*m_3_###/s*");
        TextAppender.appendAlternateValue(helper, inputValues5[6], retractVelocity, "*m_2_### = ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(retractVelocity, resultTexts.get(4), " m/s"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.zeiten), -1.0F, -1.0F);
        reportTable.drawSmallBoldText(getString(R.string.einheitenumrechnung), -1.0F, -1.0F);
        // Stroke is restated in metres so the time formulas divide m by m/s.
        StringBuilder strokeLength = TextAppender.startBuilder("l = ");
        TextAppender.appendDoubleValue(helper, dimensions[4], strokeLength, " mm = ");
        reportTable.drawWrappedText(
                TextAppender.appendFormattedValue(helper, inputValues5[3], strokeLength, " m"),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.ausfahren), -1.0F, -1.0F);
        StringBuilder extendTime = TextAppender.startBuilder("t_A = l/v_A = ");
        TextAppender.appendDoubleValue(helper, inputValues5[3], extendTime, "*m*s/");
        // The velocity is appended as text straight from resultTexts, so the time line shows the
        // same rounded value as the velocity line.
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(extendTime.append(resultTexts.get(5)).append("\u00b7m = "),
                        resultTexts.get(11), " s"),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.einfahren), -1.0F, -1.0F);
        StringBuilder retractTime = TextAppender.startBuilder("t_E = l/v_E = ");
        TextAppender.appendDoubleValue(helper, inputValues5[3], retractTime, "*m*s/");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(retractTime.append(resultTexts.get(4)).append("\u00b7m = "),
                        resultTexts.get(12), " s"),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.kolbenflaechenverhaeltnis), -1.0F, -1.0F);
        // φ = A_K/A_R is built entirely from preformatted strings; for example, 1963.5/1472.6 ≈
        // 1.33.
        reportTable.drawWrappedText(
                TextAppender.startBuilder("\u03c6 = ").append(resultTexts.get(0)).append("*mm_2_###/")
                        .append(resultTexts.get(1)).append("*mm_2_### = ")
                        .append(resultTexts.get(6)).toString(),
                -1.0F, -1.0F, true);

        reportTable.drawBoldLine(getString(R.string.rueckfluss), -1.0F, -1.0F);
        reportTable.drawSmallBoldText(getString(R.string.ausfahren), -1.0F, -1.0F);
        // On extension the return flow leaves the ring side, so Q is divided by φ: 30 l/min / 1.33
        // ≈ 22.5 l/min.
        StringBuilder extendReturnFlow = TextAppender.startBuilder("Q_RA = Q/\u03c6 = ");
        TextAppender.appendDoubleValue(helper, dimensions[3], extendReturnFlow, "*l/min*");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(extendReturnFlow.append(resultTexts.get(6)).append(" = "),
                        resultTexts.get(8), " l/min"),
                -1.0F, -1.0F, true);

        reportTable.drawSmallBoldText(getString(R.string.einfahren), -1.0F, -1.0F);
        // On retraction the return flow leaves the piston side, so Q is multiplied by φ: 30 · 1.33
        // ≈ 40 l/min.
        StringBuilder retractReturnFlow = TextAppender.startBuilder("Q_RE = Q \u00b7 \u03c6 = ");
        TextAppender.appendDoubleValue(helper, dimensions[3], retractReturnFlow, " l/min \u00b7 ");
        reportTable.drawWrappedText(
                TextAppender.appendTwoStrings(retractReturnFlow.append(resultTexts.get(6)).append(" = "),
                        resultTexts.get(7), " l/min"),
                -1.0F, -1.0F, true);

        reportTable.drawFooter(new String("2"));

        // The file name comes from a string resource, and saving happens only after footer "2"
        // closes the second page.
        reportTable.savePdf(getString(R.string.dn_zylinderberechnung));
    }
}
