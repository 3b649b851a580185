/*
 * Builds a PDF report that retells the orifice pressure-loss calculation step by step. createPdf
 * copies the inherited result fields into its own fields and opens a PdfReport titled by the
 * string resource in selectedIndex. It then draws headings and formula lines in a fixed order:
 * orifice area, flow rate and velocity, resistance coefficient, then density and pressure loss.
 * Every number comes from values the inherited calculation already produced; nothing is
 * recalculated here.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.OrificeCalculationActivity;
import app.pdf.report.PdfReport;

import java.util.ArrayList;

public class Druckverlust_Blenden extends OrificeCalculationActivity
{
    public PdfReport d;
    public String[] values;
    public ArrayList<String> rechnung;
    public Double [] ergebnis;
    public Double[]x;
    public int m;

    // Writes the calculation steps into a PDF report and saves it
    @Override
    public void createPdf()
    {

        // The assignments copy references, so these fields are the inherited arrays and list
        // themselves. The lines below need x to have at least 4 entries, ergebnis at least 8 and
        // rechnung at least 3, or an index exception stops the report.
        m = selectedIndex;
        x= lastValues;
        ergebnis = unusedValues;
        values = resultStrings;
        rechnung = pendingLines;
        // m goes to getString as a resource id, so selectedIndex must name an existing string
        // resource.
        d = new PdfReport (this, 1, null, getString(m), 20);

        d.drawCalculationSection(values);
        d.drawBoldLine (getString(R.string.berechung_ueberschrift), -1, -1);


        d.drawBoldLine (getString(R.string.pdf_blendenflaeche), -1, -1);
        d.drawWrappedText (new StringBuilder()
                .append ("A_B = d_2_B*\u03c0/4 = (")
                .append (helper.formatLocalized (x [0]))
                .append ("mm)_2_###*\u03c0/4 = ")
                .append (helper.formatLocalized (ergebnis [0]))
                .append (" mm_2_### = ")
                .append (helper.formatSixDecimals (ergebnis [5]))
                .append (" m_2_###")
                .toString(), -1, -1, true);

        d.drawBoldLine (getString(R.string.stroemungsgeschwindigkeit), -1, -1);
        // The line shows the unit step from l/min to m³/s, for example 60 l/min = 0.001 m³/s.
        d.drawWrappedText (new StringBuilder()
                .append ("Q = ")
                .append (helper.formatLocalized (x [1]))
                .append (" l/min" + " = ")
                .append (helper.formatSixDecimals (ergebnis [6]))
                .append (" m_3_###")
                .append ("/s")
                .toString (), -1, -1, true);
        d.drawWrappedText (new StringBuilder()
                .append ("v = Q/A_B = ")
                .append (helper.formatSixDecimals (ergebnis [6])).append ("*m_3_###/s*")
                .append (helper.formatSixDecimals (ergebnis [5])).append ("*m_2_### = " )
                .append (helper.formatLocalized (ergebnis [1])).append (" m/s").toString(), -1, -1, true);



        d.drawBoldLine (getString(R.string.widerstandsbeiwert), -1, -1);
        // x[2] is concatenated directly, so it appears in Double.toString form, such as 0.6, and
        // not through formatLocalized. With 0.6 the line reads ζ = 1/0.6², which is about 2.78.
        d.drawWrappedText (getString(R.string.bb_zeta) + " = 1/\u03b1_2_D = 1/" + x[2]
                + "_2_### = " + helper.formatLocalized (ergebnis[2]), -1, -1, true);

        d.drawBoldLine (getString(R.string.druckverlust), -1, -1);
        d.drawWrappedText (new StringBuilder()
                .append (getString(R.string.bb_dichte))
                .append (" = ")
                .append (helper.formatLocalized (x [3]))
                .append (" g/cm_3_### = ")
                .append (helper.formatLocalized (ergebnis [7])).append (" kg/m_3_###").toString (), -1, -1, true);
        // Δp = ζ·ρ·v²/2 reuses the texts in rechnung for ζ and v. For example ζ = 2.78, ρ = 850
        // kg/m³ and v = 2 m/s give 2.78·850·4/2 ≈ 4726 N/m², and the next line shows that as about
        // 0.047 bar.
        d.drawWrappedText (new StringBuilder()
                .append (getString(R.string.delta_p))
                .append (" = ")
                .append (getString(R.string.bb_zeta))
                .append ("*")
                .append (getString(R.string.bb_dichte))
                .append ("*v_2_###/2 = ")
                .append (rechnung.get(1))
                .append ("*")
                .append (helper.formatLocalized (ergebnis [7])).append ("*kg*(")
                .append (rechnung.get(2))
                .append ("m)_2_###/m_3_###*s_2_###*2 = ")
                .append (helper.formatLocalized (ergebnis [4])).append (" N/m_2_###").toString(), -1, -1, true);
        d.drawWrappedText (new StringBuilder()
                .append ("1 bar = 10_5_### N/m_2_### \u21d2 ")
                .append (getString(R.string.delta_p))
                .append (" = ")
                .append (rechnung.get(0))
                .append (" bar").toString(), -1, -1, true  );

        d.drawFooter("1");

        d.savePdf(getString(R.string.dn_druckverlust_in_blenden));
    }
}
