/*
 * CylinderActivity runs a hydraulic cylinder calculation from five parsed inputs. storeInputValues
 * lets the base class parse the fields and then starts a CylinderCalcTask. The task's
 * doInBackground converts the inputs to metric and records labelled input lines. It then computes
 * areas, forces, volumes, speeds, flow ratio and times, converts them back for US units and
 * formats them. onPostExecute shows them in titled groups on the UI thread. The background step
 * writes inherited fields (lastValues, resultStrings, unusedValues, pendingLines), and onCreate
 * picks unit-specific labels and sets the calculation id and save name.
 */
package app.hydraulic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import app.resources.ResourceIds;
import app.text.TextAppender;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class CylinderActivity extends BaseCalculationActivity {

	/**
	 * Set in storeInputValues to the same array reference as parsedValues, so it and the
	 * base-class field share one array.
	 */
	public Double[] inputValues;

	@Override
	public void storeInputValues(EditText... values) {
		super.storeInputValues(values);
		// parsedValues is read only after the super call, so it holds whatever the base class
		// stored while handling these fields.
		inputValues = parsedValues;
		CylinderCalcTask mCylinderCalcTask = new CylinderCalcTask();
		// The array is passed as the varargs params; doInBackground reads indexes 0 to 4, so an
		// array shorter than five elements throws inside the background task.
		mCylinderCalcTask.execute(inputValues);
	}

	@SuppressWarnings("rawtypes")
	public class CylinderCalcTask extends
			AsyncTask<Double, Object, ArrayList<String>> {

		@Override
		public ArrayList<String> doInBackground(Double... params) {
			// Index order is piston diameter, rod diameter, pressure, flow and stroke, matching
			// the five label lines built below.
			double d_k = params[0];
			double d_s = params[1];
			double p = params[2];
			double q = params[3];
			double hub = params[4];
			// get metric units from imperial units
			if (!helper.isMetricUnitSystem()) {
				// Converts inches to mm, psi to bar (divide by 14.5) and gallons to litres (times
				// 3.785), so all later formulas work in metric only.
				d_k *= 25.4;
				d_s *= 25.4;
				p /= 14.5;
				q *= 3.785;
				hub *= 25.4;
			}

			// store input parameters
			selectedIndex = ResourceIds.zylinderberechnungen_activity_ueberschrift;
			// params itself is never modified, because the conversions change only local copies,
			// so lastValues keeps the values as entered.
			lastValues = params;
			// Each line is two resource texts joined by TextAppender with commas, then the
			// converted metric value and its metric unit, so US inputs appear here in mm, bar and
			// l/min.
			String[] resultStrings = new String[5];
			StringBuilder builder = new StringBuilder();
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.kolbendurchmesser, builder, ",");
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.bb_d_k, builder, ",");
			resultStrings[0] = builder.append(d_k).append(",")
					.append(getString(ResourceIds.mm)).toString();
			StringBuilder builder1 = new StringBuilder();
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.stangendurchmesser, builder1, ",");
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.bb_d_s, builder1, ",");
			resultStrings[1] = builder1.append(d_s).append(",")
					.append(getString(ResourceIds.mm)).toString();
			StringBuilder builder2 = new StringBuilder();
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.druck, builder2, ",");
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.berbez_druck, builder2, ",");
			resultStrings[2] = builder2.append(p).append(",")
					.append(getString(ResourceIds.bar)).toString();
			StringBuilder builder3 = new StringBuilder();
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.volumenstrom, builder3, ",");
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.bb_Q, builder3, ",");
			resultStrings[3] = builder3.append(q).append(",")
					.append(getString(ResourceIds.l_p_min)).toString();
			StringBuilder builder4 = new StringBuilder();
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.hub, builder4, ",");
			TextAppender.appendStringItem(CylinderActivity.this,
					ResourceIds.bb_hub, builder4, ",");
			resultStrings[4] = builder4.append(hub).append(",")
					.append(getString(ResourceIds.mm)).toString();
			CylinderActivity.this.resultStrings = resultStrings;

			// calculate areas
			double a_k = helper.crossSectionArea(d_k);
			double a_s = helper.crossSectionArea(d_s);
			// Ring area on the rod side is the piston area minus the rod area; equal diameters
			// give zero, and every later division by a_r then yields Infinity or NaN rather than
			// an exception.
			double a_r = a_k - a_s;

			// compute forces
			double p_mpa = 0.1 * p;
			double f_k = p_mpa * a_k / 1000.0;
			double f_r = p_mpa * a_r / 1000.0;

			// compute volumes
			double V_k = a_k * hub / Math.pow(100.0, 3.0); // L
			double V_r = a_r * hub / Math.pow(100.0, 3.0); // L

			// compute speeds
			double v_k = Math.pow(100.0, 3.0) * q / (a_k * 60000.0); // m / sec
			double v_r = Math.pow(100.0, 3.0) * q / (60000.0 * a_r); // m / sec

			// compute reflow
			double r_faktor = a_k / a_r;
			double q_k = q * r_faktor;
			double q_r = q / r_faktor;

			// compute times
			double t_k = hub / (1000.0 * v_k); // sec
			double t_r = hub / (v_r * 1000.0); // sec

			// store additional values
			final Double[] unusedValues = { a_s, V_k, V_r, hub / 1000.0,
					Math.pow(10.0, 5.0) * p, a_k / Math.pow(1000.0, 2.0),
					a_r / Math.pow(1000.0, 2.0),
					q / (Math.pow(10.0, 3.0) * 60.0) };
			// Filled before the US conversion below, so these always hold metric and SI values:
			// stroke in m, pressure in Pa, areas in m² and flow in m³/s.
			CylinderActivity.this.unusedValues = unusedValues;

			// convert results to US customary units
			if (!helper.isMetricUnitSystem()) {
				// Converts mm² to in² (645.16), litres to gallons, m/s to in/s and kN to kip
				// (4.448); the ratio and times are unit-free or in seconds and stay unchanged.
				a_k /= 645.16;
				a_r /= 645.16;
				V_k /= 3.785;
				V_r /= 3.785;
				v_k /= 0.0254;
				q_k /= 3.785;
				q_r /= 3.785;
				f_k /= 4.448;
				f_r /= 4.448;
				v_r /= 0.0254;
			}

			// format output
			final Double[] formatValues = { a_k, a_r, V_k, V_r, v_r, v_k,
					r_faktor, q_k, q_r, f_k, f_r, t_k, t_r };
			// Output indexes follow this array order (0 a_k, 1 a_r, 2 V_k, 3 V_r, 4 v_r, 5 v_k, 7
			// q_k, 8 q_r, 9 f_k, 10 f_r, 11 t_k, 12 t_r), and onPostExecute reads them by number,
			// so reordering here must be mirrored there.
			final ArrayList<String> result = helper
					.formatValues(formatValues);
			pendingLines = result;
			return result;
		}

		@Override
		public void onPostExecute(ArrayList<String> result) {
			// Times use the seconds unit in both systems; only the area hint and the volume,
			// force, speed and flow units depend on the unit system.
			final String zeitenEinheitString = getString(ResourceIds.einheit_s);
			String volumenEinheitString;
			String kraftEinheitString;
			String geschwindigkeitEinheitString;
			final String zeitenTitle = getString(ResourceIds.z_zeiten);
			final String flaechenTitle = getString(ResourceIds.z_flaechen);
			String flaechenHint;
			final String volumenTitle = getString(ResourceIds.z_volumen);
			final String kraefteTitle = getString(ResourceIds.z_kraefte);
			final String geschwindigkeitTitle = getString(ResourceIds.z_geschw);
			final String rueckflussTitle = getString(ResourceIds.z_rueckfluss);
			final String durchflussEinheitString;
			// if the units are imperial
			if (!helper.isMetricUnitSystem()) {

				flaechenHint = getString(ResourceIds.kdf_flaeche_hint_uscs);
				volumenEinheitString = getString(ResourceIds.einheit_gal);
				kraftEinheitString = getString(ResourceIds.einheit_kip);
				geschwindigkeitEinheitString = getString(ResourceIds.einheit_in_pro_sec);
				durchflussEinheitString = getString(ResourceIds.einheit_gpm);
			}
			// if the units are metric
			else {

				flaechenHint = getString(ResourceIds.kdf_flaeche_hint);
				volumenEinheitString = getString(ResourceIds.einheit_liter);
				kraftEinheitString = getString(ResourceIds.einheit_kN);
				geschwindigkeitEinheitString = getString(ResourceIds.einheit_m_pro_sec);
				durchflussEinheitString = getString(ResourceIds.einheit_l_pro_min);
			}

			// Each group shows a header and then two label and value pairs, where each value is
			// the formatted number, a space and the unit.
			showResultHeader(flaechenTitle);
			final String[] flaechen = {
					getString(ResourceIds.z_flaeche_ks),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(0), " ", flaechenHint),
					getString(ResourceIds.z_flaeche_ss),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(1), " ", flaechenHint) };
			showResults(flaechen);

			showResultHeader(volumenTitle);
			final String[] volumina = {
					getString(ResourceIds.z_volumen_ks),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(2), " ", volumenEinheitString),
					getString(ResourceIds.z_volumen_ss),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(3), " ", volumenEinheitString) };
			showResults(volumina);

			showResultHeader(kraefteTitle);
			final String[] kraefte = {
					getString(ResourceIds.z_kraft_ks),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(9), " ", kraftEinheitString),
					getString(ResourceIds.z_kraft_ss),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(10), " ", kraftEinheitString) };
			showResults(kraefte);

			showResultHeader(geschwindigkeitTitle);
			// Extending reads index 5 (v_k) and retracting reads index 4 (v_r), the reverse of
			// their array order.
			final String[] geschwindigkeiten = {
					getString(ResourceIds.z_ausfahren),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(5), " ", geschwindigkeitEinheitString),
					getString(ResourceIds.z_einfahren),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(4), " ", geschwindigkeitEinheitString) };
			showResults(geschwindigkeiten);

			showResultHeader(zeitenTitle);
			final String[] zeiten = {
					getString(ResourceIds.z_ausfahren),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(11), " ", zeitenEinheitString),
					getString(ResourceIds.z_einfahren),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(12), " ", zeitenEinheitString) };
			showResults(zeiten);

			showResultHeader(rueckflussTitle);
			// Extending shows q_r at index 8 and retracting shows q_k at index 7.
			final String[] rueckfluesse = {
					getString(ResourceIds.z_ausfahren),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(8), " ", durchflussEinheitString),
					getString(ResourceIds.z_einfahren),
					TextAppender.appendThreeStrings(new StringBuilder(),
							result.get(7), " ", durchflussEinheitString) };
			showResults(rueckfluesse);

			helper.hideKeyboard(getCurrentFocus());

			// The PDF button is offered only when the result list does not have exactly one entry,
			// isNotOriginalApp is true and the metric system is active.
			if (result.size() != 1) {

				if (helper.isNotOriginalApp() && helper.isMetricUnitSystem()) {

					showPdfButton();
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Holds a resource id, not text; each branch picks one and it is resolved once after the
		// if.
		int hubString;
		// select labels according to current units
		setInputCount(3);
		// if the units are US customary
		if (!helper.isMetricUnitSystem()) {

			String str_in = getString(ResourceIds.zylber_uscs_kolbenD_ue);
			resultTitle1.setText(str_in);

			str_in = getString(ResourceIds.zylber_uscs_stangenD_ue);
			resultTitle2.setText(str_in);

			str_in = getString(ResourceIds.zylber_uscs_druck_ue);
			resultTitle3.setText(str_in);

			str_in = getString(ResourceIds.zylber_uscs_volStrom_ue);
			resultTitle4.setText(str_in);

			str_in = getString(ResourceIds.zylber_uscs_hub_ue);
			resultTitle5.setText(str_in);

			str_in = getString(ResourceIds.zylber_uscs_kolbenD_hint);
			dimensionLabel1.setText(str_in);

			str_in = getString(ResourceIds.zylber_uscs_stangenD_hint);
			dimensionLabel2.setText(str_in);

			str_in = getString(ResourceIds.zylber_uscs_druck_hint);
			dimensionLabel3.setText(str_in);

			str_in = getString(ResourceIds.zylber_uscs_volStrom_hint);
			dimensionLabel4.setText(str_in);

			hubString = ResourceIds.zylber_uscs_hub_hint;
		}
		// if the units are metric
		else {

			String str_in = getString(ResourceIds.zyl_kolbendurchmesser_ue);
			resultTitle1.setText(str_in);

			str_in = getString(ResourceIds.zyl_stangendurchmesser_ue);
			resultTitle2.setText(str_in);

			str_in = getString(ResourceIds.zyl_druck_ue);
			resultTitle3.setText(str_in);

			str_in = getString(ResourceIds.zyl_volstrom_ue);
			resultTitle4.setText(str_in);

			str_in = getString(ResourceIds.zyl_hub_ue);
			resultTitle5.setText(str_in);

			str_in = getString(ResourceIds.zyl_kolbendurchmesser_hint);
			dimensionLabel1.setText(str_in);

			str_in = getString(ResourceIds.zyl_stangendurchmesser_hint);
			dimensionLabel2.setText(str_in);

			str_in = getString(ResourceIds.zyl_druck_hint);
			dimensionLabel3.setText(str_in);

			str_in = getString(ResourceIds.zyl_volstrom_hint);
			dimensionLabel4.setText(str_in);

			hubString = ResourceIds.zyl_hub_hint;
		}
		String str_in = getString(hubString);
		dimensionLabel5.setText(str_in);

		str_in = getString(ResourceIds.zylinderberechnungen_ueberscrift);
		calculationName.setText(str_in);

		// Fixed identifier for this calculation, set along with the save name built from the
		// localized calculation title.
		calculationId = "ZYLINDERBERECHNUNG_STANDARD";
		String name = getString(ResourceIds.dn_zylinderberechnung);
		generateSaveName(name);
	}
}
