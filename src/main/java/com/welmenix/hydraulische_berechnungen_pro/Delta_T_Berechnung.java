/*
 * Writes a one-page PDF report of a temperature rise caused by a pressure loss. createPdf copies
 * inputs, converted values, result lines and computed temperatures from the
 * DeltaTCalculationActivity state, then opens a PdfReport titled by the selected title resource.
 * It draws the input section, the pressure and density unit conversions and the full formula, then
 * adds a footer and saves the file.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import app.hydraulic.DeltaTCalculationActivity;
import app.pdf.report.PdfReport;

import java.util.ArrayList;

public class Delta_T_Berechnung extends DeltaTCalculationActivity {

	public PdfReport page;
	public String[] paragraph;
	public Double[] barValues;
	public Double[] pascalValues;
	public int titleRes;
	public ArrayList<String> temperatures;
	
	@Override
	public void createPdf() {
		
		/* Input Arrays */
		titleRes = selectedIndex;
		// barValues and pascalValues run in parallel. Index 0 is the pressure and index 1 the
		// density, as the conversion lines print them. barValues[2] appears in the formula in the
		// slot after bb_spez_waermkap and is printed without formatLocalized.
		barValues = inputValues;
		pascalValues = unusedValues;
		paragraph = resultStrings;
		temperatures = pendingLines;
		
		page = new PdfReport(this, 1, null, getString(titleRes),
						   20);
	
		/* Erste Seite: Eingabewerte, Ergebnisse, Div. */
		page.drawCalculationSection(paragraph);
	
		page.drawBoldLine(getString(R.string.berechung_ueberschrift), -1f, -1f);
	
		page.drawSmallBoldText(getString(R.string.berechnung_einheitenumrechnung), -1f, -1f);
		page.drawWrappedText(helper.formatLocalized(barValues[0]) + " bar = "
				+ helper.formatLocalized(pascalValues[0]) + " N/m_2_###", -1f, -1f, true);
		page.drawWrappedText(getString(R.string.bb_dichte) + " = " + helper.formatLocalized(barValues[1])
				+ " g/cm_3_### = " + helper.formatLocalized(pascalValues[1])
				+ " kg/m_3_###", -1f, -1f, true);
	
		page.drawBoldLine(getString(R.string.berechnung_delta_T), -1f, -1f);
		page.drawWrappedText("1 J = 1 kg*m_2_###/s_2_###", -1f, -1f, true);
		page.drawWrappedText("1 N = 1 kg*m/s_2_###", -1f, -1f, true);
	
		// Sehr ausführlich
		page.drawWrappedText(getString(R.string.bb_deltaT) + " = "
				+ getString(R.string.delta_p) + "/"
				+ getString(R.string.bb_dichte) + "*"
				+ getString(R.string.bb_spez_waermkap) + " = " + helper.formatLocalized(pascalValues[0])
				+ "*kg*m*m_3_###*s_2_###*kg*K/s_2_###*m_2_###*"
				+ helper.formatLocalized(pascalValues[1]) + "*kg*" + barValues[2] + "*kg*m_2_### = "
				+ temperatures.get(0) + " K", -1f, -1f, true);
	
		// The footer is labelled 1, which matches the single page this report draws.
		page.drawFooter(String.valueOf(1));
		page.savePdf(getString(R.string.dn_delta_t_berechnung));
	
	}
}
