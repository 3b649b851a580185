/*
 * Produces a two-page PDF report that retells the pipe pressure-loss calculation from values the
 * inherited activity already computed. createPdf copies the inherited results and classification
 * fields, then draws the area, velocity and Reynolds-number steps. It branches on flowRegime: 0
 * prints the laminar λ = 64/Re path, and any other value prints the turbulent path. The turbulent
 * path branches again on roughnessZone and, in zone 0, on the Reynolds number parsed back from its
 * text. Both branches close page 1, put the pressure-loss steps on page 2 and end with savePdf
 * under the same resource name.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.PipeDropActivity;
import app.pdf.report.PdfReport;

import java.util.ArrayList;

public class Druckverlust_GL extends PipeDropActivity
{
    public PdfReport d;
    public Double [] x;
    public Double [] ergebnis;
    public ArrayList<String> rechnung;
    public String [] values;
    public double mn2; //für pdf rechnung
    /**
     * mn1 == 0 takes the laminar branch, and every other value, not only 1, runs the turbulent
     * branch.
     */
    public int mn1; //für pdf rechnung
    /**
     * In the turbulent branch, 0 chooses among three λ formulas by Reynolds range, 1 prints the
     * Colebrook iteration and 2 the Nikuradse formula. Any other value leaves only the λ heading.
     */
    public int reibungszone; //für pdf rechnung
    public String reibungszone2; //für pdf rechnung
    public int m; // für pdf rechnung

    // Writes the calculation steps into a PDF report and saves it
    @Override
    public void createPdf()
    {

        // These are reference copies of the inherited fields. The code below reads x up to index
        // 4, ergebnis up to index 5 and rechnung up to index 5, so shorter arrays or lists throw
        // an index exception partway through drawing.
        values = resultStrings;
        x = lastValues;
        rechnung = pendingLines;
        ergebnis = unusedValues;
        m = selectedIndex;
        mn1 = flowRegime;
        reibungszone2 = roughnessZoneLabel;
        mn2 = roughnessProduct;
        reibungszone = roughnessZone;

        // getString(m) needs selectedIndex to hold a valid string resource id.
        d = new PdfReport(this, 1, null, getString(m), 20);

        d.drawCalculationSection(values);
        d.drawBoldLine(getString(R.string.berechung_ueberschrift), -1, -1);


        d.drawBoldLine(getString(R.string.flaeche), -1, -1);
        // The area appears in mm² from rechnung.get(0) and in m² from ergebnis[5]. Since 1 mm² =
        // 10⁻⁶ m², d = 10 mm gives 78.54 mm² = 0.0000785 m².
        d.drawWrappedText(new StringBuilder()
                .append("A = d_2_R*\u03c0/4 = (")
                .append(helper.formatLocalized(x [0]))
                .append("mm)_2_###*\u03c0/4 = ")
                .append(rechnung.get(0))
                .append(" mm_2_### = ")
                .append(helper.formatSixDecimals(ergebnis [5]))
                .append(" m_2_###")
                .toString(), -1, -1, true);

        d.drawBoldLine(getString(R.string.stroemungsgeschwindigkeit), -1, -1);
        d.drawWrappedText(new StringBuilder()
                .append ("Q = ")
                .append (helper.formatLocalized(x [2]))
                .append (" l/min" + " = ")
                .append(helper.formatSixDecimals(ergebnis [1]))
                .append(" m_3_###")
                .append("/s")
                .toString(), -1, -1, true);
        // rechnung.get(5) is the velocity text. It is reused in the Reynolds and Δp lines, so all
        // three show the same figure.
        d.drawWrappedText(new StringBuilder()
                .append("v = Q/A = ")
                .append(helper.formatSixDecimals(ergebnis [1])).append("*m_3_###/s*")
                .append(helper.formatSixDecimals(ergebnis [5])).append("*m_2_### = ")
                .append(rechnung.get(5)).append(" m/s").toString(), -1, -1, true);


        d.drawBoldLine(getString(R.string.reynolds_zahl), -1, -1);
        d.drawWrappedText (new StringBuilder()
                .append("d_R = ")
                .append(helper.formatLocalized(x [0]))
                .append(" mm = ")
                .append(helper.formatSixDecimals(ergebnis [2]))
                .append(" m")
                .toString (), -1, -1, true);
        // The viscosity is shown in mm²/s and then in m²/s; 1 mm²/s = 10⁻⁶ m²/s.
        d.drawWrappedText(new StringBuilder()
                .append(getString(R.string.bb_kin_visk))
                .append(" = ")
                .append(helper.formatLocalized(x [3]))
                .append (" mm_2_###/s = ")
                .append(helper.formatSixDecimals(ergebnis [3]))
                .append(" m_2_###")
                .append("/s")
                .toString(), -1, -1, true);
        // Re = v·d/ν. For example v = 2 m/s, d = 0.01 m and ν = 10⁻⁶ m²/s give 20000.
        // rechnung.get(1) holds this Re text, and zone 0 below parses it back into a number.
        d.drawWrappedText(new StringBuilder()
                .append(getString(R.string.bb_reynoldszahl))
                .append(" = v*d_R/")
                .append(getString(R.string.bb_kin_visk))
                .append(" = ")
                .append(rechnung.get(5))
                .append("*m*")
                .append(helper.formatSixDecimals(ergebnis [2])).append("*m*s/s*")
                .append(helper.formatSixDecimals(ergebnis [3])).append("*m_2_### = ")
                .append(rechnung.get(1))
                .toString(), -1, -1, true);



        d.drawBoldLine(getString(R.string.stroemungsart), -1, -1);
        // The 2320 comparison is only printed text; the regime itself comes from flowRegime. With
        // no default case, an mn1 other than 0 or 1 draws no flow-type line, yet the else branch
        // below still runs.
        switch (mn1)
        {
            case 0:  d.drawWrappedText(new StringBuilder()
                    .append("Re = ")
                    .append(rechnung.get(1))
                    .append(" < 2320 \u21d2 ")
                    .append(getString(R.string.bb_laminare_stroemung))
                    .toString(), -1, -1, true);
                break;
            case 1:  d.drawWrappedText(new StringBuilder()
                    .append("Re = ")
                    .append(rechnung.get(1))
                    .append(" > 2320 \u21d2 ")
                    .append(getString(R.string.bb_turbulente_stroemung))
                    .toString(), -1, -1, true);
                break;
        }

        if (mn1==0)  {

            d.drawBoldLine(getString(R.string.rohrreibungszahl), -1, -1);
            // For example Re = 1600 gives λ = 64/1600 = 0.04.
            d.drawWrappedText(getString(R.string.bb_lambda) + " = 64/Re = 64/" + rechnung.get(1) + " = " + rechnung.get(2), -1, -1, true);

            d.drawBoldLine(getString(R.string.widerstandsbeiwert), -1, -1);
            // ζ = λ·l/d with both lengths in mm, so the units cancel. λ = 0.04, l = 1000 mm and d
            // = 10 mm give ζ = 4.
            d.drawWrappedText(new StringBuilder()
                    .append(getString(R.string.bb_zeta))
                    .append(" = ")
                    .append(getString(R.string.bb_lambda))
                    .append("*l/d_R = ")
                    .append(rechnung.get(2))
                    .append("*")
                    .append(helper.formatLocalized(x [1])).append("*mm/")
                    .append(helper.formatLocalized(x [0])).append("*mm = ")
                    .append(rechnung.get(3))
                    .toString(), -1, -1, true);


            // In the laminar branch page 1 ends after ζ, and page 2 holds only density and
            // pressure loss.
            d.drawFooter("1");

            d.startNewPage(2);


            d.drawBoldLine(getString(R.string.druckverlust), -1, -1);
            d.drawWrappedText (new StringBuilder()
                    .append(getString(R.string.bb_dichte))
                    .append(" = ")
                    .append(helper.formatLocalized(x [4]))
                    .append(" g/cm_3_### = ")
                    .append(helper.formatLocalized(ergebnis [4])).append(" kg/m_3_###")
                    .toString (), -1, -1, true);
            // Δp = ζ·ρ·v²/2 uses rechnung.get(3) for ζ, ergebnis[4] for ρ in kg/m³ and ergebnis[0]
            // for the result in N/m². For example ζ = 4, ρ = 850 kg/m³ and v = 2 m/s give
            // 4·850·4/2 = 6800 N/m², which the bar line shows as 0.068.
            d.drawWrappedText (new StringBuilder()
                    .append(getString(R.string.delta_p))
                    .append (" = ")
                    .append(getString(R.string.bb_zeta))
                    .append("*")
                    .append(getString(R.string.bb_dichte))
                    .append("*v_2_###/2 = ")
                    .append(rechnung.get(3))
                    .append("*")
                    .append(helper.formatLocalized(ergebnis [4])).append("*kg*(")
                    .append(rechnung.get(5))
                    .append("m)_2_###/m_3_###*s_2_###*2 = ")
                    .append(helper.formatLocalized(ergebnis [0])).append(" N/m_2_###")
                    .toString(), -1, -1, true);
            d.drawWrappedText (new StringBuilder()
                    .append("1 bar = 10_5_### N/m_2_### \u21d2 ")
                    .append(getString(R.string.delta_p))
                    .append(" = ")
                    .append(rechnung.get(4))
                    .append(" bar")
                    .toString (), -1, -1, true  );


            d.drawFooter("2");

            d.savePdf(getString(R.string.dn_druckverlust_gl));

        }

        else  {

            d.drawBoldLine(getString(R.string.stroemungsbereich), -1, -1);
            // mn2 is shown as the product Re·k/d next to the zone label text. The formula drawn
            // below follows roughnessZone, not this label.
            d.drawWrappedText (new StringBuilder()
                    .append("Re \u00b7 k/d_R = ")
                    .append(helper.formatLocalized(mn2))
                    .append(" \u21d2 ")
                    .append(reibungszone2)
                    .toString (), -1, -1, true);
            d.drawBoldLine(getString(R.string.rohrreibungszahl), -1, -1);

            switch (reibungszone) {

                case 0:
                    // The Re text is parsed on every check, with a comma turned into a dot because
                    // Double.valueOf accepts only a dot as the decimal separator. Text that still
                    // isn't numeric throws NumberFormatException. All bounds are strict, so Re at
                    // or below 2320, or exactly 10⁵ or 10⁶, matches none of the three checks and
                    // zone 0 then draws no λ formula. Example: Re = 20000 gives 0.3164·20000^-0.25
                    // ≈ 0.0266.
                    if ((2320 < Double.valueOf(rechnung.get(1).replace( ",", "."))) && (Double.valueOf(rechnung.get(1).replace( ",", ".")) < ((Math.pow (10, 5))))) {
                        d.drawWrappedText (new StringBuilder()
                                .append("2320 < Re < 10_5_### \u21d2 ")
                                .append(getString(R.string.berechnung_formel_v_blasius))
                                .append(":")
                                .toString (), -1, -1, true);

                        d.drawWrappedText(getString(R.string.bb_lambda) + " = 0,3164 \u00b7 Re_-0,25_### = " + rechnung.get(2), -1, -1, true);

                    }

                    // The ranges are those of PipeDropActivity's lambda: this formula up to 10^6,
                    // the iterative one above it.
                    if (((Math.pow(10, 5))) < Double.valueOf(rechnung.get(1).replace( ",", ".")) && (Double.valueOf(rechnung.get(1).replace( ",", ".")) < (Math.pow(10, 6)))) {
                        d.drawWrappedText (new StringBuilder()
                                .append("10_5_### < Re < 10_6_### \u21d2 ")
                                .append(getString(R.string.berechnung_formel_v_nikuradse))
                                .append(":")
                                .toString (), -1, -1, true);
                        // Example: Re = 500000 gives 0.0032 + 0.221·500000^-0.237 ≈ 0.0131.
                        d.drawWrappedText(getString(R.string.bb_lambda) + " = 0,0032 + 0,221 \u00b7 Re_-0,237_### = " + rechnung.get(2), -1, -1, true);
                    }

                    if (Double.valueOf(rechnung.get(1).replace( ",", ".")) > (Math.pow(10, 6))) {
                        // Only the formula text is drawn here; the λ printed after it is the value
                        // already in rechnung.get(2).
                        d.drawWrappedText (new StringBuilder()
                                .append("Re > 10_6_### \u21d2 ")
                                .append(getString(R.string.berechnung_formel_v_prandtl_iterativ))
                                .append(":")
                                .toString (), -1, -1, true);
                        d.drawWrappedText (new StringBuilder()
                                .append("1/\u221a")
                                .append(getString(R.string.bb_lambda))
                                .append(" = 2 \u00b7 log ( Re \u00b7\u221a")
                                .append(getString(R.string.bb_lambda))
                                .append(" ) - 0,8 = ")
                                .append(rechnung.get(2))
                                .toString (), -1, -1, true);

                    }

                    break;
                case 1:
                    // Only the iteration formula is written out; λ itself is read from
                    // rechnung.get(2) and not computed here.
                    d.drawWrappedText(getString(R.string.berechnung_colebrook_iterativ) + ":", -1, -1, true);
                    d.drawWrappedText (new StringBuilder()
                            .append("1/\u221a")
                            .append(getString(R.string.bb_lambda))
                            .append( " =  -2 \u00b7 log ( 2,51/Re*\u221a")
                            .append(getString(R.string.bb_lambda))
                            .append(" \u00b7 k/d \u00b7 0,269 ) \u21d2 ")
                            .append(getString(R.string.bb_lambda))
                            .append(" = ")
                            .append(rechnung.get(2))
                            .toString (), -1, -1, true);

                    break;

                case 2:
                    d.drawWrappedText(getString(R.string.berechnung_formel_v_nikuradse) + ":", -1, -1, true);
                    // Example: d/k = 1000 gives (2·log 3710)^-2 ≈ 7.139^-2 ≈ 0.0196.
                    d.drawWrappedText(getString(R.string.bb_lambda) + " = (2 \u00b7 log ( 3,71 \u00b7 d/k ))_-2_###  \u21d2 " + getString(R.string.bb_lambda) + " = " + rechnung.get(2), -1, -1, true);


                    break;
            }    d.drawFooter("1");
            d.startNewPage(2);


            d.drawBoldLine(getString(R.string.widerstandsbeiwert), -1, -1);
            // This ζ line repeats the laminar one word for word.
            d.drawWrappedText (new StringBuilder()
                    .append(getString(R.string.bb_zeta))
                    .append(" = ")
                    .append(getString(R.string.bb_lambda))
                    .append("*l/d_R = ")
                    .append(rechnung.get(2))
                    .append("*")
                    .append(helper.formatLocalized(x [1])).append("*mm/")
                    .append(helper.formatLocalized(x [0])).append("*mm = ")
                    .append(rechnung.get(3))
                    .toString (), -1, -1, true);





            d.drawBoldLine(getString(R.string.druckverlust), -1, -1);
            d.drawWrappedText (new StringBuilder()
                    .append(getString(R.string.bb_dichte))
                    .append(" = ")
                    .append(helper.formatLocalized(x [4]))
                    .append(" g/cm_3_### = ")
                    .append(helper.formatLocalized(ergebnis [4])).append(" kg/m_3_###")
                    .toString (), -1, -1, true);
            // The density and pressure-loss lines repeat the laminar branch exactly, so a change
            // to this text has to be made in both branches.
            d.drawWrappedText (new StringBuilder()
                    .append(getString(R.string.delta_p))
                    .append(" = ")
                    .append(getString(R.string.bb_zeta))
                    .append("*")
                    .append(getString(R.string.bb_dichte))
                    .append("*v_2_###/2 = ")
                    .append(rechnung.get(3))
                    .append("*")
                    .append(helper.formatLocalized(ergebnis [4])).append("*kg*(")
                    .append(rechnung.get(5))
                    .append("m)_2_###/m_3_###*s_2_###*2 = ")
                    .append(helper.formatLocalized(ergebnis [0])).append(" N/m_2_###")
                    .toString(), -1, -1, true);

            d.drawWrappedText (new StringBuilder()
                    .append("1 bar = 10_5_### N/m_2_### \u21d2 ")
                    .append(getString(R.string.delta_p))
                    .append(" = ")
                    .append(rechnung.get(4))
                    .append(" bar")
                    .toString (), -1, -1, true);


            d.drawFooter("2");

            d.savePdf(getString(R.string.dn_druckverlust_gl));

        }
    }
}
