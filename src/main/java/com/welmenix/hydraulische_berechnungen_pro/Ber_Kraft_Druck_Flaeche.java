/*
 * Builds and saves a one-page PDF report of a force, pressure or area calculation once permission
 * is granted. It copies the input lines, results and derived values from the PressureActivity
 * state, opens a PdfReport titled by the calculation's title resource, and draws the input
 * section. The branch chosen by titleRes sets the file name and draws that calculation's unit
 * conversion and formula from values and factors. The page is then finished and saved under
 * pageTitle.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.PressureActivity;
import app.pdf.report.PdfReport;

public class Ber_Kraft_Druck_Flaeche extends PressureActivity {

	public PdfReport page;
	public String[] labels;
	public Double[] values;
	public Double[] factors;
	public int titleRes;
	public String pageTitle;

	@Override
	public void onPermissionGranted() {
		
		// These fields are read from the parent's state at call time, so the parent must have
		// filled them before onPermissionGranted runs.
		labels = eingabeZeilen;
		values = berechnungsErgebnis;
		factors = berechnungsDaten;
		titleRes = bertitel_einheit;

		page = new PdfReport(this, 1, null, getString(titleRes), 20);
		
		page.drawCalculationSection(labels);
		
		// Only these three title resources set pageTitle. For any other value no formula is drawn
		// and pageTitle keeps its previous value, which is null on first use.
		switch (titleRes) {
			case R.string.bertitel_flaechenberechnung :				
				pageTitle = getString(R.string.dn_flaechenberechnung);
	
				page.drawBoldLine(getString(R.string.berechung_ueberschrift), -1f, -1f);

				page.drawSmallBoldText(getString(R.string.berechnung_einheitenumrechnung), -1f, -1f);
				page.drawWrappedText("1 bar = 0,1 N/mm_2_###", -1f, -1f, true);
				page.drawWrappedText(ctx.formatLocalized(values[1]) + " bar = "
						+ ctx.formatLocalized(factors[1]) + " N/mm_2_###", -1f, -1f, true);
				
				page.drawSmallBoldText(getString(R.string.bertitel_flaechenberechnung), -1f, -1f);				
				// In this branch, values[0] is the force and factors[1] is the pressure that the
				// line above shows converted from values[1] bar. factors[0] is printed as the
				// resulting area.
				page.drawWrappedText("A = F/p = " + ctx.formatLocalized(values[0]) + "*N*mm_2_###/"
						+ ctx.formatLocalized(factors[1]) + "*N = "
						+ ctx.formatLocalized(factors[0]) + " mm_2_###", -1f, -1f, true);
				
				break;
	
			case R.string.bertitel_druckberechnung :			
				pageTitle = getString(R.string.dn_druckberechnung);
	
				page.drawBoldLine(getString(R.string.berechung_ueberschrift), -1f, -1f);
				page.drawSmallBoldText(getString(titleRes), -1f, -1f);								
				// Here the index roles differ from the area branch: values[0] is the force,
				// values[1] is the area, factors[1] is the result in N/mm, and factors[0] is that
				// result converted to bar.
				page.drawWrappedText("p = F/A = " + ctx.formatLocalized(values[0]) + "*N/"
						+ ctx.formatLocalized(values[1]) + "*mm_2_### = "
						+ ctx.formatLocalized(factors[1]) + " N/mm_2_###", -1f, -1f, true);

				page.drawSmallBoldText(getString(R.string.berechnung_einheitenumrechnung), -1f, -1f);
				page.drawWrappedText("1 bar = 0,1 N/mm_2_###", -1f, -1f, true);
				page.drawWrappedText(ctx.formatLocalized(factors[1]) + " N/mm_2_### = "
						+ ctx.formatLocalized(factors[0]) + " bar", -1f, -1f, true);
				
				break;
	
			case R.string.bertitel_kraftberechnung : 				
				pageTitle = getString(R.string.dn_kraftberechnung);

				page.drawBoldLine(getString(R.string.berechung_ueberschrift), -1f, -1f);

				page.drawSmallBoldText(getString(R.string.berechnung_einheitenumrechnung), -1f, -1f);
				page.drawWrappedText("1 bar = 0,1 N/mm_2_###", -1f, -1f, true);
				page.drawWrappedText(ctx.formatLocalized(values[0]) + " bar = "
						+ ctx.formatLocalized(factors[1]) + " N/mm_2_###", -1f, -1f, true);

				page.drawSmallBoldText(getString(titleRes), -1f, -1f);
				// values[0] is the pressure in bar and values[1] is the area. factors[1] is the
				// converted pressure, and factors[0] is printed as the force.
				page.drawWrappedText("F = pA = " + ctx.formatLocalized(factors[1]) + " N/mm_2_### \u00B7 "
						+ ctx.formatLocalized(values[1]) + " mm_2_### = "
						+ ctx.formatLocalized(factors[0]) + " N", -1f, -1f, true);

				break;
		}
		
		// Closes the page on page.document after all of the drawing calls above, before savePdf
		// writes the file.
		page.document.finishPage(page.page);

		page.savePdf(pageTitle);		
		
	}
}
