/*
 * Converts a number typed into one of three fields into the other two units of one quantity,
 * chosen by the "UmrechnerTyp" intent extra. The quantity is pressure, power, length, temperature,
 * speed or kinematic viscosity. onCreate looks up the fields and headings, attaches a listener
 * object to each field, labels the headings for the chosen quantity and builds the number format
 * from preferences. readValue turns a field's text into a double, and startConversion hands that
 * value and the field number to a new task of the matching inner class. Each task computes the two
 * other values in doInBackground and writes them into the other two fields in onPostExecute,
 * sharing umrechnerTyp, formatType and the field references held by the activity.
 */
package com.welmenix.hydraulikhilfe;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import app.hydraulic.FirstUnitListener;
import app.hydraulic.SecondUnitListener;
import app.hydraulic.ThirdUnitListener;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

import java.util.Locale;

public class EinheitenUmrechnerActivity extends Activity {
	/**
	 * Read once in onCreate from the intent; it picks both the heading texts and the task class,
	 * so a value outside the six cases keeps the layout's headings and makes startConversion start
	 * nothing.
	 */
	public String umrechnerTyp;
	/**
	 * Built in onCreate as "%." plus the stored preference plus "f"; a stored "2" gives "%.2f", so
	 * 3.14159 is shown as "3.14".
	 */
	public String formatType;
	/**
	 * The three input fields, numbered 1, 2 and 3 in the task contract; despite the force, area
	 * and pressure names they hold the first, second and third unit of whichever quantity is
	 * chosen.
	 */
	public EditText feldKraft;
	public EditText feldFlaeche;
	public EditText feldDruck;

	/**
	 * Headings above the three fields, filled in onCreate with the unit names of the chosen
	 * quantity.
	 */
	public TextView textViewKraft;
	public TextView textViewFlaeche;
	public TextView textViewDruck;

	// Liest den Wert eines Feldes; leeres Feld ergibt 0, Komma gilt als
	// Dezimaltrenner
	public static double readValue(EinheitenUmrechnerActivity activity, EditText text) {
		double value;
		if (text.getText().toString().equals("")) {
			value = 0.0;
		} else {
			// Only commas are replaced, so "1,5" becomes "1.5", while "1,2,3" becomes "1.2.3" and
			// fails to parse.
			String input = text.getText().toString().replace(",", ".");
			// new Double(String) parses like Double.parseDouble, so "1e3" is also accepted as
			// 1000.0, and text that is not a number throws NumberFormatException to the caller.
			value = new Double(input);
		}
		return value;
	}

	// Startet die zum Umrechnertyp passende Umrechnung; fieldIndex ist die
	// Nummer des Feldes (1 - 3), aus dem der Wert stammt
	public static void startConversion(EinheitenUmrechnerActivity activity, double value, double fieldIndex) {
		// execute takes a single varargs type, so the value and the field number travel together
		// as Doubles; the tasks read the number back with intValue(), so 2.0 means field 2.
		Double[] values = new Double[2];
		values[0] = value;
		values[1] = fieldIndex;
		AsyncTask<Double, Void, Double[]> task;
		// A String switch throws NullPointerException if umrechnerTyp is null.
		switch (activity.umrechnerTyp) {
		case "barMpaPsi":
			// The qualified new binds the inner task to the given activity, so the task reads and
			// writes that activity's fields and formatType.
			task = activity.new PressureConversionTask();
			break;
		case "wattPsKcal":
			task = activity.new PowerConversionTask();
			break;
		case "mFtInch":
			task = activity.new LengthConversionTask();
			break;
		case "cKF":
			task = activity.new TemperatureConversionTask();
			break;
		case "kmhMsMph":
			task = activity.new SpeedConversionTask();
			break;
		case "kinVisk":
			task = activity.new KinematicViscosityConversionTask();
			break;
		// Unknown converter types return before any task is created, leaving all fields as they
		// are.
		default:
			return;
		}
		// A new task object is built on every call, since an AsyncTask instance can be executed
		// only once.
		task.execute(values);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or the lookups return null.
		setContentView(LayoutIds.einheitenumrechner_activity);

		// Feld Kraft
		feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
		feldKraft
				.setOnEditorActionListener(new FirstUnitListener(this));

		// Feld Fläche
		feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
		feldFlaeche
				.setOnEditorActionListener(new SecondUnitListener(this));

		// Feld Druck
		feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
		feldDruck.setOnEditorActionListener(new ThirdUnitListener(this));

		// Umrechnertyp aus den Intent-Extras
		final Bundle extras = getIntent().getExtras();
		// getExtras() returns null when the intent has no extras, which makes this line throw; a
		// missing key leaves umrechnerTyp null, which makes the switch below throw.
		umrechnerTyp = extras.getString("UmrechnerTyp");

		//formatType ermöglicht es, die Nachkommastellen flexibel einzustellen
		final SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);

		formatType = "%." + preferences.getString(getString(ResourceIds.default_format_key), "") + "f";

		textViewKraft = (TextView) findViewById(ViewIds.kdf_ueberschrift_kraft);
		textViewFlaeche = (TextView) findViewById(ViewIds.kdf_ueberschrift_flaeche);
		textViewDruck = (TextView) findViewById(ViewIds.kdf_ueberschrift_druck);

		// The same ids return the same views already stored above, so these lines leave the field
		// references unchanged.
		feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
		feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
		feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);

		// Headings go in field order, and that order must match the tasks, e.g. for "barMpaPsi"
		// field 1 is bar, field 2 MPa and field 3 psi.
		switch (umrechnerTyp) {
		case "barMpaPsi":
			textViewKraft.setText(ResourceIds.druck_in_bar);
			textViewFlaeche.setText(ResourceIds.druck_in_mpa);
			textViewDruck.setText(ResourceIds.druck_in_psi);
			break;
		case "wattPsKcal":
			textViewKraft.setText(ResourceIds.leistung_in_watt);
			textViewFlaeche.setText(ResourceIds.leistung_in_ps);
			textViewDruck.setText(ResourceIds.leistung_in_kcal_p_h);
			break;
		case "mFtInch":
			textViewKraft.setText(ResourceIds.laenge_in_m);
			textViewFlaeche.setText(ResourceIds.laenge_in_ft);
			textViewDruck.setText(ResourceIds.laenge_in_inch);
			break;
		case "cKF":
			textViewKraft.setText(ResourceIds.temperatur_in_c);
			textViewFlaeche.setText(ResourceIds.temperatur_in_k);
			textViewDruck.setText(ResourceIds.temperatur_in_f);
			break;
		case "kmhMsMph":
			textViewKraft.setText(ResourceIds.geschwindigkeit_in_km_p_h);
			textViewFlaeche.setText(ResourceIds.geschwindigkeit_in_m_p_s);
			textViewDruck.setText(ResourceIds.geschwindigkeit_in_mph);
			break;
		case "kinVisk":
			textViewKraft.setText(ResourceIds.kin_visk_st);
			textViewFlaeche.setText(ResourceIds.kin_visk_cst);
			textViewDruck.setText(ResourceIds.kin_visk_mh);
			break;
		// Unknown types keep whatever heading text the layout defines.
		default:
			break;
		}
	}

	/*
	 * Die im Folgenden aufgeführten AsyncTasks erwarten ein Array der Länge 2
	 * als Übergabeparameter. values[0] hat den Ursprungswert, values[1] die
	 * Nummer des Feldes (1 - Kraft, 2 - Fläche, 3 - Druck), aus dem der Wert
	 * stammt. Das Ergebnis wird zurückgegeben in einem Array der Länge 3.
	 * result[0] und result[1] enthalten die Umrechnungen in die beiden anderen
	 * Einheiten, result[2] enthält die Nummer des Feldes, von dem umgerechnet
	 * wurde, d.h. result[2] == values[1].
	 */

	public class PressureConversionTask extends
			AsyncTask<Double, Void, Double[]> {

		/**
		 * Based on 1 MPa = 10 bar and 1 bar = 14.5 psi, so 1 MPa = 145 psi; every conversion below
		 * follows from these.
		 */
		@Override
		public Double[] doInBackground(Double... values) {
			Double[] calculation = new Double[3];
			// Eingegebener Wert
			Double value = values[0];
			// Field numbers other than 1 to 3 leave calculation all null, and onPostExecute then
			// throws NullPointerException when it unboxes result[2].
			switch (values[1].intValue()) {
			// Example: 100 bar gives 10 MPa and 100 * 1.45 * 10 = 1450 psi.
			case 1:
				// The two target fields are looked up again and stored in the activity's fields,
				// which onPostExecute then writes; the source field is not touched.
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in MPa
				calculation[0] = value / 10.0;
				// Ergebnis in PSI
				calculation[1] = value * 1.45 * 10.0;
				// The field number is passed through so onPostExecute knows which two fields to
				// fill.
				calculation[2] = new Double(values[1]);
				break;
			// Example: 1 MPa gives 10 bar and 145 psi.
			case 2:
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in bar
				calculation[0] = 10.0 * value;
				// Ergebnis in PSI
				calculation[1] = value * 1.45 * 100.0;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 145 psi gives 145 / 14.5 = 10 bar and 145 / 145 = 1 MPa.
			case 3:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				// Ergebnis in bar
				calculation[0] = value / 14.5;
				// Ergebnis in MPa
				calculation[1] = value / 145.0;
				calculation[2] = new Double(values[1]);
				break;
			}
			return calculation;
		}

		@Override
		public void onPostExecute(Double[] result) {
			// Runs on the UI thread after doInBackground; result[0] goes to the lower-numbered of
			// the two other fields and result[1] to the higher, e.g. input in field 2 fills field
			// 1 with result[0] and field 3 with result[1].
			switch (result[2].intValue()) {
			case 1:
				// Locale.ENGLISH forces a point as decimal separator whatever the device locale,
				// so the shown text parses again in readValue.
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 2:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 3:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			}

		}

	}

	public class PowerConversionTask extends
			AsyncTask<Double, Void, Double[]> {

		/**
		 * Based on 1 PS = 735.5 W and 1 W = 0.86 kcal/h, so 1 PS = 632.53 kcal/h.
		 */
		@Override
		public Double[] doInBackground(Double... values) {
			Double[] calculation = new Double[3];
			// Eingegebener Wert
			Double value = values[0];
			switch (values[1].intValue()) {
			// Example: 735.5 W gives 1 PS and 632.53 kcal/h.
			case 1:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in PS
				calculation[0] = value / 735.5;
				// Ergebnis in kcal/h
				calculation[1] = value * 0.86;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 2 PS gives 1471 W and 1471 * 0.86 = 1265.06 kcal/h.
			case 2:
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in W
				calculation[0] = value * 735.5;
				// Ergebnis in kcal/h
				calculation[1] = value * 735.5 * 0.86;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 632.53 kcal/h gives 735.5 W and 1 PS.
			case 3:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				// Ergebnis in W
				calculation[0] = value / .86;
				// Ergebnis in PS
				calculation[1] = value / 632.53;
				calculation[2] = new Double(values[1]);
				break;
			}
			return calculation;
		}

		@Override
		public void onPostExecute(Double[] result) {
			// Same field mapping as the pressure task: result[2] chooses which pair of fields
			// receives result[0] and result[1].
			switch (result[2].intValue()) {
			case 1:
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 2:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 3:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			}

		}

	}

	public class LengthConversionTask extends
			AsyncTask<Double, Void, Double[]> {

		/**
		 * Based on 1 m = 3.28 ft = 39.37 inch; feet and inch values are converted to each other by
		 * way of metres.
		 */
		@Override
		public Double[] doInBackground(Double... values) {
			Double[] calculation = new Double[3];
			// Eingegebener Wert
			Double value = values[0];
			switch (values[1].intValue()) {
			// Example: 2 m gives 6.56 ft and 78.74 inch.
			case 1:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in ft
				calculation[0] = value * 3.28;
				// Ergebnis in inch
				calculation[1] = value * 39.37;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 3.28 ft gives 1 m and 39.37 inch.
			case 2:
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in m
				calculation[0] = value / 3.28;
				// Ergebnis in inch
				calculation[1] = value * 39.37 / 3.28;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 39.37 inch gives 1 m and 3.28 ft.
			case 3:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				// Ergebnis in m
				calculation[0] = value / 39.37;
				// Ergebnis in ft
				calculation[1] = value * 3.28 / 39.37;
				calculation[2] = new Double(values[1]);
				break;
			}
			return calculation;
		}

		@Override
		public void onPostExecute(Double[] result) {
			switch (result[2].intValue()) {
			case 1:
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 2:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 3:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			}

		}

	}

	public class TemperatureConversionTask extends
			AsyncTask<Double, Void, Double[]> {

		/**
		 * Unlike the other tasks these are offset conversions, so zero input is not zero output:
		 * an empty field read as 0 °C gives 273.15 K and 32 °F. No range check is made, so any
		 * value is converted as given.
		 */
		@Override
		public Double[] doInBackground(Double... values) {
			Double[] calculation = new Double[3];
			// Eingegebener Wert
			Double value = values[0];
			switch (values[1].intValue()) {
			// Example: 100 °C gives 373.15 K and 100 * 1.8 + 32 = 212 °F; -40 °C gives -40 °F.
			case 1:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in K
				calculation[0] = value + 273.15;
				// Ergebnis in °F
				calculation[1] = value * 1.8 + 32;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 373.15 K gives 100 °C and 373.15 * 1.8 - 459.67 = 212 °F.
			case 2:
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in °C
				calculation[0] = value - 273.15;
				// Ergebnis in °F
				calculation[1] = value * 1.8 - 459.67;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 212 °F gives (212 - 32) / 1.8 = 100 °C and 373.15 K.
			case 3:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				// Ergebnis in °C
				calculation[0] = ((value - 32) / 1.8);
				// Ergebnis in K
				calculation[1] = ((value - 32) / 1.8) + 273.15;
				calculation[2] = new Double(values[1]);
				break;
			}
			return calculation;
		}

		@Override
		public void onPostExecute(Double[] result) {
			switch (result[2].intValue()) {
			case 1:
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 2:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 3:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			}

		}

	}

	public class SpeedConversionTask extends
			AsyncTask<Double, Void, Double[]> {

		/**
		 * The factors are rounded: 1 km/h = 0.278 m/s = 0.621 mph and 1 mph = 0.447 m/s.
		 */
		@Override
		public Double[] doInBackground(Double... values) {
			Double[] calculation = new Double[3];
			// Eingegebener Wert
			Double value = values[0];
			switch (values[1].intValue()) {
			// Example: 100 km/h gives 27.8 m/s and 62.1 mph.
			case 1:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in m/s
				calculation[0] = value * .278;
				// Ergebnis in mph
				calculation[1] = value * .621;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 1 m/s gives 1 / 0.278 ≈ 3.597 km/h and 1 / 0.447 ≈ 2.237 mph.
			case 2:
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in km/h
				calculation[0] = value / .278;
				// Ergebnis in mph
				calculation[1] = value / .447;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 10 mph gives 10 / 0.621 ≈ 16.10 km/h and 4.47 m/s.
			case 3:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				// Ergebnis in km/h
				calculation[0] = value / .621;
				// Ergebnis in m/s
				calculation[1] = value * .447;
				calculation[2] = new Double(values[1]);
				break;
			}
			return calculation;
		}

		@Override
		public void onPostExecute(Double[] result) {
			switch (result[2].intValue()) {
			case 1:
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 2:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 3:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			}

		}

	}

	public class KinematicViscosityConversionTask extends
			AsyncTask<Double, Void, Double[]> {

		/**
		 * Based on 1 St = 100 cSt = 0.0001 m^2/s; value is a Double, so the integer literals give
		 * floating-point division, e.g. 50 / 100 yields 0.5 here.
		 */
		@Override
		public Double[] doInBackground(Double... values) {
			Double[] calculation = new Double[3];
			// Eingegebener Wert
			Double value = values[0];
			switch (values[1].intValue()) {
			// Example: 1 St gives 100 cSt and 0.0001 m^2/s.
			case 1:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in cSt
				calculation[0] = value * 100;
				// Ergebnis in m^2/s
				calculation[1] = value / 10000;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 100 cSt gives 1 St and 100 / 1000000 = 0.0001 m^2/s.
			case 2:
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				feldDruck = (EditText) findViewById(ViewIds.kdf_feld_druck);
				// Ergebnis in St
				calculation[0] = value / 100;
				// Ergebnis in m^2/s
				calculation[1] = value / 1000000;
				calculation[2] = new Double(values[1]);
				break;
			// Example: 0.0001 m^2/s gives 1 St and 100 cSt.
			case 3:
				feldFlaeche = (EditText) findViewById(ViewIds.kdf_feld_flaeche);
				feldKraft = (EditText) findViewById(ViewIds.kdf_feld_kraft);
				// Ergebnis in St
				calculation[0] = value * 10000;
				// Ergebnis in cSt
				calculation[1] = value * 1000000;
				calculation[2] = new Double(values[1]);
				break;
			}
			return calculation;
		}

		@Override
		public void onPostExecute(Double[] result) {

			// With few decimal places small results round away, e.g. 0.0001 m^2/s under "%.2f"
			// shows as "0.00".
			switch (result[2].intValue()) {
			case 1:
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 2:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldDruck.setText(String.format(Locale.ENGLISH, formatType, result[1]));
				break;
			case 3:
				feldKraft.setText(String.format(Locale.ENGLISH, formatType, result[0]));
				feldFlaeche.setText(String.format(Locale.ENGLISH, formatType, result[1]));
			}
		}
	}
}
