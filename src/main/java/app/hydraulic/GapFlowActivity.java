/*
 * Computes leakage flow through the annular gap between a bore and a piston from seven inputs:
 * pressure drop, bore and piston diameters, overlap length, kinematic viscosity, density and
 * eccentricity. onCreate labels the inputs for the metric or US customary unit system.
 * storeInputValues hands the parsed array to GapFlowCalcTask, whose doInBackground converts US
 * inputs to bar, mm, mm²/s and g/cm³, computes in metric units and converts the results back. Its
 * onPostExecute then pairs each result with a unit label for display. Besides its return value,
 * the task writes selectedIndex, lastValues and resultStrings on the activity, and on success also
 * unusedValues and pendingLines.
 */
package app.hydraulic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import app.resources.ResourceIds;
import app.text.TextAppender;

import java.math.BigDecimal;
import java.util.ArrayList;

public class GapFlowActivity extends BaseCalculationActivity {

	public Double[] gapValues;

	@Override
	public void storeInputValues(EditText... inputViews) {
		// The base call must run first, because gapValues takes parsedValues only afterwards; the
		// same array goes to the task, which reads its indexes 0 to 6 in input order.
		super.storeInputValues(inputViews);

		gapValues = parsedValues;

		new GapFlowCalcTask().execute(gapValues);
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setInputCount(1);

		final int length_uscs = ResourceIds.einheit_in;

		// Only titles and unit labels differ by unit system here; the numbers typed are converted
		// later by the task, so these labels (psi, in, ft, ft²/s, lb/ft³) must match the factors
		// used there.
		if(!helper.isMetricUnitSystem()) {
			String title = getString(ResourceIds.druckgefaelle_uscs);
			this.resultTitle1.setText(title);

			title = getString(ResourceIds.durchmesser_bohrung_D_uscs);
			this.resultTitle2.setText(title);

			title = getString(ResourceIds.durchmesser_kolben_d_uscs);
			this.resultTitle3.setText(title);

			title = getString(ResourceIds.ueberdeckungslaenge_uscs);
			this.resultTitle4.setText(title);

			title = getString(ResourceIds.kin_viskositaet_uscs);
			this.resultTitle5.setText(title);

			title = getString(ResourceIds.diche_lb_p_ft2_uscs);
			this.resultTitle6.setText(title);

			title = getString(ResourceIds.exzentrizitaet_uscs);
			this.resultTitle7.setText(title);

			String unit = getString(ResourceIds.einheit_psi);
			this.dimensionLabel1.setText(unit);
			this.dimensionLabel2.setText(getString(length_uscs));
			this.dimensionLabel3.setText(getString(length_uscs));
			this.dimensionLabel4.setText(getString(ResourceIds.einheit_ft));
			this.dimensionLabel5.setText(getString(ResourceIds.einheit_ft2_p_s));
			this.dimensionLabel6.setText(getString(ResourceIds.einheit_lb_p_ft3));
			this.dimensionLabel7.setText(getString(ResourceIds.einheit_ft));

		} else {
			String title = getString(ResourceIds.druckgefaelle_bar);
			this.resultTitle1.setText(title);

			title = getString(ResourceIds.durchmesser_bohrung_D);
			this.resultTitle2.setText(title);

			title = getString(ResourceIds.durchmesser_kolben_d);
			this.resultTitle3.setText(title);

			title = getString(ResourceIds.ueberdeckungslaenge_mm);
			this.resultTitle4.setText(title);

			title = getString(ResourceIds.kin_viskositaet);
			this.resultTitle5.setText(title);

			title = getString(ResourceIds.dichte_in_g_p_cm_hoch_3);
			this.resultTitle6.setText(title);

			title = getString(ResourceIds.exzentrizitaet_mm);
			this.resultTitle7.setText(title);

			String unit = getString(ResourceIds.bar);
			this.dimensionLabel1.setText(unit);
			this.dimensionLabel2.setText(getString(ResourceIds.mm));
			this.dimensionLabel3.setText(getString(ResourceIds.mm));
			this.dimensionLabel4.setText(getString(ResourceIds.mm));
			this.dimensionLabel5.setText(getString(ResourceIds.mm_hoch_2_pro_s));
			this.dimensionLabel6.setText(getString(ResourceIds.g_pro_cm_hoch_3));
			this.dimensionLabel7.setText(getString(ResourceIds.mm));

			// Metric mode pre-fills a density of 0.85 g/cm³; US mode leaves the density field as
			// it is.
			this.input6.setText("0.85");
		}

		// Eccentricity defaults to zero, which the task turns into a concentric gap with Phi equal
		// to 1.
		this.input7.setText("0.0");

		this.standardMode = false;
		this.markerIndex = 7;

		String title = getString(ResourceIds.calculation_name_flow_through_anorifice);
		calculationName.setText(title);
		calculationId = "STROEMUNG_IN_SPALTEN";
		generateSaveName(getString(ResourceIds.dn_stroemung_in_spalten));
	}

	/**
	 * Takes one Double[] of seven inputs and returns an ArrayList of strings: six formatted
	 * results on success, or one error message.
	 */
	public class GapFlowCalcTask extends AsyncTask<Double[], Integer, Object> {

		@Override
		public Object doInBackground(Double[]... params) {
			double delta_p_in_bar = params[0][0];
			double D_in_mm = params[0][1];
			double d_in_mm = params[0][2];
			double l_in_mm = params[0][3];
			double my_in_mm2_p_s = params[0][4];
			double ro_in_g_p_cm3 = params[0][5];
			// Eccentricity is optional: if the array has fewer than seven entries the read throws,
			// the exception is ignored, and e stays 0.
			double e_in_mm = 0;

			try {
				e_in_mm = params[0][6];
			} catch(Exception ex) {}

			selectedIndex = ResourceIds.stroemung_in_spalten_activity;
			lastValues = params[0];

			// The report lines record the inputs as entered, before the unit conversion below;
			// each joins two resource strings and the value with a unit suffix.
			String[] resultStringArray = new String[7];
			StringBuilder formatBuilder = new StringBuilder();
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.pdf_druckgefaelle, formatBuilder, ",");
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.delta_p, formatBuilder, ",");
			resultStringArray[0] = TextAppender.appendDoubleWithSuffix(formatBuilder, delta_p_in_bar, ", bar");

			formatBuilder = new StringBuilder();
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.pdf_durchmesser_bohrung, formatBuilder, ",");
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.bb_D, formatBuilder, ",");
			resultStringArray[1] = TextAppender.appendDoubleWithSuffix(formatBuilder, D_in_mm, ", mm");

			formatBuilder = new StringBuilder();
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.pdf_durchmesser_kolben, formatBuilder, ",");
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.bb_d, formatBuilder, ",");
			resultStringArray[2] = TextAppender.appendDoubleWithSuffix(formatBuilder, d_in_mm, ", mm");

			formatBuilder = new StringBuilder();
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.pdf_uerberdeckungslaenge, formatBuilder, ",");
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.bb_ueberd_l, formatBuilder, ",");
			resultStringArray[3] = TextAppender.appendDoubleWithSuffix(formatBuilder, l_in_mm, ", mm");

			formatBuilder = new StringBuilder();
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.kin_visk_d_fluids, formatBuilder, ",");
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.bb_kin_visk, formatBuilder, ",");
			resultStringArray[4] = TextAppender.appendDoubleWithSuffix(formatBuilder, my_in_mm2_p_s, ", mm_2_###/s");

			formatBuilder = new StringBuilder();
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.dichte_d_fluids, formatBuilder, ",");
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.bb_dichte, formatBuilder, ",");
			resultStringArray[5] = TextAppender.appendDoubleWithSuffix(formatBuilder, ro_in_g_p_cm3, ", g/cm_3_###");

			formatBuilder = new StringBuilder();
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.pdf_exzentrizitaet, formatBuilder, ",");
			TextAppender.appendStringItem(GapFlowActivity.this, ResourceIds.bb_exzentrizitaet, formatBuilder, ",");
			resultStringArray[6] = TextAppender.appendDoubleWithSuffix(formatBuilder, e_in_mm, ", mm");

			resultStrings = resultStringArray;

			// Converts US inputs to the units the formulas expect: psi to bar (÷14.5), inches to
			// mm (×25.4), feet to mm (×304.8), ft²/s to mm²/s (÷1.0764e-05) and lb/ft³ to g/cm³
			// (÷62.4279606).
			if(!helper.isMetricUnitSystem()) {
				delta_p_in_bar = delta_p_in_bar / 14.5;
				d_in_mm = d_in_mm * 25.4;
				my_in_mm2_p_s = my_in_mm2_p_s / 1.0764e-05;
				e_in_mm = e_in_mm * 304.8;
				D_in_mm = D_in_mm * 25.4;

				ro_in_g_p_cm3 = ro_in_g_p_cm3 / 62.4279606;
				l_in_mm = l_in_mm * 304.8;
			}

			double d = d_in_mm;
			double D = D_in_mm;

			ArrayList<String> allResults = new ArrayList<String>();

			// U is the bore circumference and s the radial gap, both in mm; for D = 20 and d =
			// 19.98, s is about 0.01.
			double U = D * Math.PI;
			double s = (D - d) / 2;
			// g/cm³ times 1000 equals kg/m³, and kinematic viscosity in m²/s times that gives
			// dynamic viscosity in N·s/m²; for 46 mm²/s and 0.85 g/cm³ this is 0.000046 × 850 =
			// 0.0391.
			double ro_in_kg_p_cm3 = ro_in_g_p_cm3 * 1000;
			double my_in_Ns_p_m2 = (my_in_mm2_p_s / 1000000) * ro_in_kg_p_cm3;
			// e is built from its decimal text, so 0.01 stays exactly 0.01, while s keeps its
			// exact binary value. Rounding s up at seven places lets an eccentricity equal to the
			// gap pass: for D = 20 and d = 19.98, s is just below 0.01, but ceiling rounding gives
			// 0.0100000.
			BigDecimal e = new BigDecimal(String.valueOf(e_in_mm));
			BigDecimal s_decimal = new BigDecimal(s);

			// An eccentricity larger than the gap cannot occur physically, so that case returns
			// only the error message.
			if (e.doubleValue() <= (s_decimal.setScale(7, BigDecimal.ROUND_CEILING)).doubleValue()) {
				// berechne epsilon
				double epsilon = e_in_mm / s;
				// berechne Phi
				double Phi = 1 + 1.5 * (Math.pow(epsilon, 2));
				// Berechne Q
				double Q_in_mm3_p_sec = ((delta_p_in_bar * U * (Math
						.pow(s, 3))) / (12 * my_in_Ns_p_m2 * (Math.pow(10, -5)) * l_in_mm)) * Phi;

				// Berechne Q in cm3 p. min
				double gapFlowLpMin = 60 * Q_in_mm3_p_sec / 1000;

				// Q = Δp·U·s³/(12·η·l)·Phi, where dividing by 10^-5 turns bar into Pa, so Q is in
				// mm³/s. Phi runs from 1 when concentric to 2.5 when epsilon is 1. gapFlowLpMin is
				// in cm³/min (mm³/s × 60 ÷ 1000); dividing again by 1000 gives l/min.
				double gapFlowVolumeSi = gapFlowLpMin / 1000;

				// Q in m³/s. The mean velocity below divides mm³/s by the gap area U·s in mm² and
				// then by 1000, giving m/s.
				double gapFlowScuNi = Q_in_mm3_p_sec / (Math.pow(1000, 3));

				// Berechne die mittlere Geschwindigkeit v
				double v = Q_in_mm3_p_sec / (U * 1000 * s);

				// Berechne Leistungsverlust
				double leistungsverlust_in_kw = ((delta_p_in_bar / 10) * gapFlowScuNi) * Math.pow(10, 3);

				// The kW value above is Δp/10 in MPa times m³/s times 1000. This one is Δp in Pa
				// times m³/s, that is watts, and is kept only in unusedValues[11].
				double leistungsverlust_in_kw_ftlbs = (Math.pow(10, 5)) * delta_p_in_bar * gapFlowScuNi;

				// Merke die Zwischenergebnisse
				unusedValues = new Double[14];
				// Intermediate values in a fixed index order: 5, 6 and 8 repeat s, U and l in
				// metres, 9 is Δp in Pa, 10 is Q in m³/s, 12 is viscosity in m²/s and 13 is
				// density in kg/m³.
				unusedValues[0] = s;
				unusedValues[1] = U;
				unusedValues[2] = epsilon;
				unusedValues[3] = Phi;
				unusedValues[4] = my_in_Ns_p_m2;

				unusedValues[5] = s / 1000;
				unusedValues[6] = U / 1000;

				unusedValues[7] = l_in_mm;
				unusedValues[8] = l_in_mm / 1000;

				unusedValues[9] = (Math.pow(10, 5)) * delta_p_in_bar;
				unusedValues[10] = Q_in_mm3_p_sec / (Math.pow(1000, 3));
				unusedValues[11] = leistungsverlust_in_kw_ftlbs;
				unusedValues[12] = my_in_mm2_p_s / (Math.pow(1000, 2));
				unusedValues[13] = ro_in_kg_p_cm3;

				// Converts results back for display: mm to in, cm³/min to ft³/min (÷28316.84659),
				// l/min to US gal/min (÷3.785), N·s/m² to lb/(ft·s) (×0.67197), m/s to ft/s, and
				// kW to ft·lbf/s (×737.6).
				if(!helper.isMetricUnitSystem()) {
					s = s / 25.4;
					gapFlowLpMin = gapFlowLpMin / 28316.84659;
					gapFlowVolumeSi = gapFlowVolumeSi / 3.785;
					my_in_Ns_p_m2 = my_in_Ns_p_m2 * 0.671968975140000;
					v = v / 0.304800000000000;
					leistungsverlust_in_kw = leistungsverlust_in_kw * 737.6;
				}

				// This order fixes which unit label onPostExecute attaches to each value: gap,
				// volume flow, flow, viscosity, velocity, power loss.
				Double[] allResultValues = new Double[6];
				allResultValues[0] = s;
				allResultValues[1] = gapFlowLpMin;
				allResultValues[2] = gapFlowVolumeSi;

				allResultValues[3] = my_in_Ns_p_m2;
				allResultValues[4] = v;
				allResultValues[5] = leistungsverlust_in_kw;

				// Only this success path sets pendingLines and unusedValues.
				allResults = helper.formatValues(allResultValues);

				pendingLines = allResults;
			} else {
				// A one-element list is how onPostExecute recognises the error case.
				allResults.add(getString(ResourceIds.spalt_kleiner_als_exz_error));
			}

			return allResults;
		}

		@Override
		public void onPostExecute(Object result) {

			ArrayList<?> allResults = (ArrayList<?>) result;

			showResultHeader(getString(ResourceIds.berechnungsergebnisse));

			String unit4;
			String unit5;
			String unit6;
			String length;
			String volume;
			String flow;

			// Unit labels follow the same order as allResultValues in doInBackground.
			if(!helper.isMetricUnitSystem()) {
				length = getString(ResourceIds.einheit_in);
				volume = getString(ResourceIds.einheit_ft3_p_min);
				flow = getString(ResourceIds.einheit_gpm);
				unit4 = getString(ResourceIds.einheit_lb_p_fts);
				unit5 = getString(ResourceIds.einheit_ft_p_sec);
				unit6 = getString(ResourceIds.einheit_ftlbf_p_s);
			} else {
				length = getString(ResourceIds.mm);
				volume = getString(ResourceIds.cm3_p_min);
				flow = getString(ResourceIds.l_p_min);
				unit4 = getString(ResourceIds.Ns_p_m2);
				unit5 = getString(ResourceIds.m_p_s);
				unit6 = getString(ResourceIds.kW);
			}

			// Size 1 means the eccentricity error. Otherwise six values are expected, each shown
			// under its title, and both leakage flows share one title.
			if (allResults.size() == 1) {
				String result1 = (String) allResults.get(0);
				showResults(new String[] { result1 });
			} else {
				StringBuilder resultBuilder1 = new StringBuilder();
				TextAppender.appendThreeStrings(resultBuilder1, (String) allResults.get(0), " ", length);

				StringBuilder resultBuilder2 = new StringBuilder();
				TextAppender.appendThreeStrings(resultBuilder2, (String) allResults.get(1), " ", volume);

				StringBuilder resultBuilder3 = new StringBuilder();
				TextAppender.appendThreeStrings(resultBuilder3, (String) allResults.get(2), " ", flow);

				StringBuilder resultBuilder4 = new StringBuilder();
				TextAppender.appendThreeStrings(resultBuilder4, (String) allResults.get(3), " ", unit4);

				StringBuilder resultBuilder5 = new StringBuilder();
				TextAppender.appendThreeStrings(resultBuilder5, (String) allResults.get(4), " ", unit5);

				StringBuilder resultBuilder6 = new StringBuilder();
				TextAppender.appendThreeStrings(resultBuilder6, (String) allResults.get(5), " ", unit6);

				showResults(new String[] { getString(ResourceIds.spalthoehe_spiel_p_2),
						resultBuilder1.toString(), getString(ResourceIds.leckoelvolumenstrom),
						resultBuilder2.toString(), getString(ResourceIds.leckoelvolumenstrom),
						resultBuilder3.toString(), getString(ResourceIds.dynamische_viskositaet_bar_sec),
						resultBuilder4.toString(), getString(ResourceIds.mittlere_geschwindigkeit_m_p_s),
						resultBuilder5.toString(), getString(ResourceIds.leistungsverlust_w),
						resultBuilder6.toString() });
			}

			helper.hideKeyboard(getCurrentFocus());

			// The PDF button appears only after a successful calculation, in metric mode, and when
			// helper.isNotOriginalApp() returns true.
			if (allResults.size() != 1 && helper.isNotOriginalApp() && helper.isMetricUnitSystem()) {
				showPdfButton();
			}
		}

	}
}
