/*
 * Drives the unit converter screens under Robolectric, from the main screen's drawer to the list
 * of six converters, and then conversions typed into each field. The conversion runs in an
 * AsyncTask, so convert makes its background part run at once and idles the main looper before
 * reading the fields. The number of decimal places comes from the default shared preferences and
 * must be written before an activity is built.
 */
package com.welmenix.hydraulikhilfe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.android.vending.billing.PlayBillingStandIn;
import com.welmenix.hydraulische_berechnungen_pro.CalcScreens;
import com.welmenix.hydraulische_berechnungen_pro.MainActivity;
import com.welmenix.hydraulische_berechnungen_pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class EinheitenUmrechnerTest {

    /**
     * commit writes synchronously, so an activity built right afterwards sees the value; the
     * places are stored as a string.
     */
    static void setDecimals(String places) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.default_format_key), places).commit();
    }

    /** Types the value into field 1..3, presses done and returns the three fields' texts. */
    static String[] convert(EinheitenUmrechnerActivity activity, int field, String value) {
        // The field order is the same for every converter type: feldKraft is field 1 even in the
        // temperature converter, where its label reads °C.
        EditText[] fields = {activity.feldKraft, activity.feldFlaeche, activity.feldDruck};
        // the task's background part runs at once; its result is posted to the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The conversion is started through the field's done action, as the keyboard would start
        // it.
        fields[field - 1].setText(value);
        fields[field - 1].onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Runs the posted result, so the fields hold the converted values before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return new String[]{fields[0].getText().toString(), fields[1].getText().toString(), fields[2].getText().toString()};
    }

    static EinheitenUmrechnerActivity open(String type) {
        // Two places for every converter opened through this helper; a test that needs another
        // value sets it after open or builds the activity itself.
        setDecimals("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EinheitenUmrechnerActivity.class);
        // setup() runs create, start and resume, so the UmrechnerTyp extra has chosen the
        // converter before the test types into it.
        return Robolectric.buildActivity(EinheitenUmrechnerActivity.class, intent.putExtra("UmrechnerTyp", type)).setup().get();
    }

    @Test
    public void drawerListOpensEachConverterAndTemperatureConverts() {
        PlayBillingStandIn.install(RuntimeEnvironment.getApplication());
        MainActivity main = CalcScreens.launch();
        // Selecting the drawer item switches the main screen to the converter list; idling lets
        // the posted work finish before the title is read.
        main.navigationView.getMenu().performIdentifierAction(R.id.unit_converter_item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.unit_converter_item), main.getSupportActionBar().getTitle().toString());

        ListView list = main.findViewById(ViewIds.listView1);
        // Six rows in this order, and row i must start the converter whose type is types[i].
        assertEquals(6, list.getAdapter().getCount());
        String[] types = {"barMpaPsi", "wattPsKcal", "mFtInch", "cKF", "kmhMsMph", "kinVisk"};
        for (int i = 0; i < 6; i++) {
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            // getNextStartedActivity returns the started intents one at a time, so each click is
            // checked against its own intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(EinheitenUmrechnerActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getStringExtra("UmrechnerTyp"));
        }
        // the °C/K/°F converter (row 4) with three decimal places from the settings
        setDecimals("3");
        // The three places are set before the converter is built from the recorded intent, so its
        // setup reads them; the typed "-40" keeps its text while the other two fields get three
        // places.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        EinheitenUmrechnerActivity converter = Robolectric.buildActivity(EinheitenUmrechnerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(converter.getString(R.string.temperatur_in_c), converter.textViewKraft.getText().toString());
        // -40 °C = -40 + 273.15 = 233.15 K; -40 · 1.8 + 32 = -40 °F
        assertArrayEquals(new String[]{"-40", "233.150", "-40.000"}, convert(converter, 1, "-40"));
    }

    @Test
    public void pressureConvertsFromEachField() {
        // Two places from open(): the typed field keeps its text, even the comma in "1,5", while
        // the other two are written with the setting's places, so 1 MPa gives "10.00" bar.
        EinheitenUmrechnerActivity activity = open("barMpaPsi");
        // 1,5 bar (comma read as point): 1.5 / 10 = 0.15 MPa, 1.5 · 14.5 = 21.75 psi
        assertArrayEquals(new String[]{"1,5", "0.15", "21.75"}, convert(activity, 1, "1,5"));
        // 1 MPa: 10 bar, 1 · 1.45 · 100 = 145 psi
        assertArrayEquals(new String[]{"10.00", "1", "145.00"}, convert(activity, 2, "1"));
        // 290 psi: 290 / 14.5 = 20 bar, 290 / 145 = 2 MPa
        assertArrayEquals(new String[]{"20.00", "2.00", "290"}, convert(activity, 3, "290"));
    }

    /**
     * Each conversion opens a fresh activity with two places, so nothing carries over from one
     * converter to the next.
     */
    @Test
    public void otherConvertersFillTheOtherTwoFields() {
        // 1 PS: 735.5 W, 735.5 · 0.86 = 632.53 kcal/h
        assertArrayEquals(new String[]{"735.50", "1", "632.53"}, convert(open("wattPsKcal"), 2, "1"));
        // 39.37 in: 39.37 / 39.37 = 1 m, 39.37 · 3.28 / 39.37 = 3.28 ft
        assertArrayEquals(new String[]{"1.00", "3.28", "39.37"}, convert(open("mFtInch"), 3, "39.37"));
        // 0 K: 0 - 273.15 = -273.15 °C, 0 · 1.8 - 459.67 = -459.67 °F
        assertArrayEquals(new String[]{"-273.15", "0", "-459.67"}, convert(open("cKF"), 2, "0"));
        // 100 km/h: 100 · 0.278 = 27.8 m/s, 100 · 0.621 = 62.1 mph
        assertArrayEquals(new String[]{"100", "27.80", "62.10"}, convert(open("kmhMsMph"), 1, "100"));
        // 0.0001 m²/s: 0.0001 · 10⁴ = 1 St, 0.0001 · 10⁶ = 100 cSt
        assertArrayEquals(new String[]{"1.00", "100.00", "0.0001"}, convert(open("kinVisk"), 3, "0.0001"));
    }
}
