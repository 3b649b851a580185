/*
 * Builds a two-page PDF of a Euler buckling check for a piston rod from state the inherited
 * activity already holds: the selected index, the input values, the computed values and the result
 * strings. createPdf copies that state into fields, then draws the result table, the load case,
 * the assumptions and the formula lines on page one. On page two it compares slenderness with the
 * limit and either shows critical force and stress or states that Euler cannot be applied.
 * drawLoadCaseFigure is called from inside createPdf and draws onto the current page of report, so
 * report must exist first.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;

import app.hydraulic.EulerBucklingActivity;
import app.pdf.report.PdfReport;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds no inputs or calculations of its own: every number printed below is read from the parent
 * activity's arrays and only formatted here.
 */
public class Zylinderknickung_Euler extends EulerBucklingActivity {

    public String[] headerLines;
    /**
     * The formulas printed below read index 0 as slenderness, 1 as limit slenderness, 2 as I_K, 3
     * as A_K, 4 as critical force, 6 as radius of gyration, 7 as critical stress and 8 as buckling
     * length.
     */
    public Double[] computedValues;
    /**
     * The printed formulas read index 0 as rod diameter, 1 as E, 2 as σ_P, 3 as rod length, 4 as
     * load case 1 to 4 and 5 as the divisor S.
     */
    public Double[] numericInputs;
    public int caseId;
    public PdfReport report;
    public float labelEndX;
    public float currentY;

    @Override
    public void createPdf() {
        // caseId is later passed to getString as the report title, so selectedIndex must hold a
        // valid string resource id.
        caseId          = selectedIndex;
        numericInputs   = lastValues;
        computedValues  = unusedValues;
        headerLines     = resultStrings;

        report = new PdfReport(this, 1, null, getString(caseId), 20);
        report.drawCalculationTable(headerLines, true);

        // The y position after the table is kept so that the load case label and its value are
        // drawn on the same baseline.
        currentY = report.yPosition;

        // Belastungsfall

        String beta = getString(R.string.pdf_belastungsfall);
        float ger = currentY - 10;
        // The label is drawn 10 units above the saved position, falling back to the report's
        // position if that goes negative; for example, currentY 5 gives -5, so yPosition is used
        // instead.
        if (ger < 0) ger = report.yPosition;
        report.page.getCanvas().drawText(beta, report.leftMargin, ger, report.textPaint);
        // Drawing straight on the canvas does not move the report's cursor, so it is advanced by
        // one line by hand.
        report.yPosition = report.yPosition + report.lineSpacing;

        // The value is placed right after the measured width of the label, so it reads as one
        // line: label "  = 3".
        labelEndX = report.leftMargin + report.measureWidth(beta, report.italicPaint);
        report.drawItalicText("  = " + numericInputs[4].intValue(), labelEndX, currentY - 10, false);

        // Berechnungsannahmen

        report.drawBoldLine(getString(R.string.berechnung_annahmen), -1, -1);

        report.drawItalicText(getString(R.string.ber_euler_annahme_material_homogen_isotropisch), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_nur_axiale_belastung), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_initially_straight), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_direct_stress_very_small), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_length_very_large), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_free_initial_stress), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_weight_neglected), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_cross_section_uniform), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_fails_only_by_buckling), -1,-1,true);
        report.drawItalicText(getString(R.string.ber_euler_annahme_joints_friction_less), -1,-1,true);

        // Knicklänge

        report.drawBoldLine(getString(R.string.berechung_ueberschrift), -1, 505);
        report.drawBoldLine(getString(R.string.berechnung_knicklaenge_fuer_belsatungsfall_x) + " " + numericInputs[4].intValue(), -1, -1);

        // Only cases 1 to 4 print a formula and figure; any other value skips both. The factors
        // shown are 2, 1, 0.7 and 0.5, so with l = 1000 mm case 3 prints 0,7 and a stored result
        // of 700 mm.
        switch (numericInputs[4].intValue()) {

            case 1:

                report.drawWrappedText("l_k = l·2 = (" + helper.f3Dec(numericInputs[3]) + "·2)·mm = " + helper.formatLocalized(computedValues[8]) + " mm", -1,-1,true);

                drawLoadCaseFigure(1);

                break;

            case 2:

                report.drawWrappedText("l_k = l = " + helper.formatLocalized(computedValues[8]) + " mm", -1,-1,true);

                drawLoadCaseFigure(2);

                break;

            case 3:

                report.drawWrappedText("l_k = l·0,7 = (" + helper.f3Dec(numericInputs[3]) + "·0,7)·mm = " + helper.formatLocalized(computedValues[8]) + " mm", -1,-1,true);

                drawLoadCaseFigure(3);

                break;

            case 4:

                report.drawWrappedText("l_k = l·0,5 = (" + helper.f3Dec(numericInputs[3]) + "·0,5)·mm = " + helper.formatLocalized(computedValues[8]) + " mm", -1,-1,true);

                drawLoadCaseFigure(4);

                break;

        }

        // Kolbenstangenquerschnitt

        report.drawBoldLine(getString(R.string.berechnung_kolbenstangenquerschnitt), -1, -1);
        report.drawWrappedText("A_K = d_2_K · π/4 = (" + helper.f3Dec(numericInputs[0]) + " mm)_2_###  · π/4 = " + helper.formatLocalized(computedValues[3]) + " mm_2_###", -1,-1,true);

        // Flächenträgheitsmoment

        report.drawBoldLine(getString(R.string.berechnung_flaechentraegheitsmoment_d_kolbenstange), -1, -1);
        report.drawWrappedText("I_K = π · d_4_K/64 = π · (" + helper.f3Dec(numericInputs[0]) + "*mm)_4_###/64 = " + helper.formatLocalized(computedValues[2]) + " mm_4_###", -1,-1,true);

        // Trägheitsradius

        report.drawBoldLine(getString(R.string.berechnung_traegheitsradius), -1, -1);
        report.drawWrappedText("i = sqr_I_K/A_K = sqr_" + helper.f3Dec(computedValues[2]) + "*mm_4_###/" + helper.f3Dec(computedValues[3]) + "*mm_2_### = " + helper.formatLocalized(computedValues[6]) + " mm", -1,-1,true);

        // Schlankheitsgrad

        report.drawBoldLine(getString(R.string.berechnung_schlankheitsgrad), -1, -1);
        report.drawWrappedText("λ = l_K/i = " + helper.f3Dec(computedValues[8]) + "*mm/" + helper.f3Dec(computedValues[6]) + "*mm = " + helper.formatLocalized(computedValues[0]), -1,-1,true);

        // Page one is closed with its footer before page 2 is started, and the same happens with
        // footer "2" before saving.
        report.drawFooter("1");

        // Grenzschlankheitsgrad

        report.startNewPage(2);
        report.drawBoldLine(getString(R.string.berechnung_grenzschlankheitsgrad),-1,-1);
        // E is multiplied by 1000 for display only; an input of 210 prints as 210000, while the
        // limit value printed at the end is the stored computedValues[1].
        report.drawWrappedText(getString(R.string.bb_lambda_min) + " = π · sqr_E/σ_P = π · sqr_" + helper.formatLocalized(numericInputs[1] * 1000) + "*N*mm_2_###/" + helper.f3Dec(numericInputs[2]) + "*N*mm_2_### = " + helper.formatLocalized(computedValues[1]), -1,-1,true);

        // Bedingung für Euler


        report.drawBoldLine(getString(R.string.berechnung_bedingung_fuer_euler), -1, -1);
        report.drawWrappedText("λ ≥ " + getString(R.string.bb_lambda_min), -1, -1, true);

        // Equality counts as satisfied: λ = 90 against λ_min = 90 takes the Euler branch and
        // prints critical force and stress.
        if ( computedValues[0] >= computedValues[1] ) {

            report.drawWrappedText(helper.f3Dec(computedValues[0]) + " ≥ " + helper.f3Dec(computedValues[1]) + " ⇒ " + getString(R.string.berechnung_bedingung_erfuellt), -1, -1, true);

            // max zulässige Kraft nach Euler

            report.drawBoldLine(getString(R.string.berechnung_max_zulaessige_axiale_kraft), -1, -1);
            // Shows the critical force formula with numericInputs[5] as the divisor S; the result
            // printed is the stored computedValues[4], not recomputed here.
            report.drawWrappedText(getString(R.string.bb_f_kritisch) + " = π_2_###*E*I_K/S*l_k_2 = π_2_###*" + helper.formatLocalized(numericInputs[1] * 1000) + "*N*" + helper.f3Dec(computedValues[2]) + "*mm_4_###/" + helper.f3Dec(numericInputs[5]) + "*(" + helper.f3Dec(computedValues[8]) + "*mm)_2_###*mm_2_### = " + helper.formatLocalized(computedValues[4]) + " N", -1,-1,true);

            // Knickspannung

            report.drawBoldLine(getString(R.string.berechnung_knickspannung), -1, -1);
            report.drawWrappedText(getString(R.string.bb_sigma_kritisch) + " = E*π_2_###/λ_2_### = " + helper.formatLocalized(numericInputs[1] * 1000) + "*N*π_2_###/mm_2_###*" + helper.f3Dec(computedValues[0]) + "_2_### = " + helper.formatLocalized(computedValues[7]) + " N/mm_2_###", -1, -1, true);

        } else {

            // Bedingung nicht erfüllt

            report.drawWrappedText(helper.f3Dec(computedValues[0]) + " < " + helper.f3Dec(computedValues[1]) + " ⇒ " + getString(R.string.berechnung_bedingung_nicht_erfuellt), -1,-1, true);

            // Kein Nachweis nach Euler

            report.drawWrappedText(getString(R.string.berechnung_keine_berechnung_nach_euler_moeglich), -1,-1, true);

        }

        report.drawFooter("2");

        // Writes the finished document under the buckling screen's title string.
        report.savePdf(getString(R.string.zylinderknickung_euler_activity_ueberschrift));

    }

    public final void drawLoadCaseFigure(int caseNumber) {

        Bitmap iv;
        BitmapFactory.Options options = new BitmapFactory.Options();
        AssetManager assetManager = getAssets();
        InputStream istr;
        boolean efehlgesclaegen = false;
        options.inScaled = false;

        try {
            // The asset name is built from the case number, so case 3 opens
            // belastungsfaelle/belastungsfall_3.png.
            istr = assetManager.open("belastungsfaelle/belastungsfall_" + caseNumber + ".png");
            iv = BitmapFactory.decodeStream(istr);
            istr.close();
            iv.setHasAlpha(true);
            // Canvas drawing scales a bitmap by canvas density divided by bitmap density, so this
            // setting makes the figure smaller on the page; a canvas density of 160 gives a bitmap
            // density of 675.
            iv.setDensity(1350 * report.page.getCanvas().getDensity() / 320);
        }

        catch (IOException e) {
            // A missing asset only leaves out the figure; the rest of the report is still drawn.
            efehlgesclaegen = true;
            iv = null;
        }

        if (!efehlgesclaegen) {

            Paint bitmapPaint;
            bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The figure goes at a fixed spot on the current page and does not use or move the
            // report's y position.
            report.page.getCanvas().drawBitmap(iv, 400, 70, bitmapPaint);

        }

    }

}
