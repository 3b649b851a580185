/*
 * Checks the calculation settings screen through its UI under Robolectric: before each test
 * MainActivity is launched and the settings are opened from its drawer menu. The helpers then tap
 * rows of the preference list, press dialog buttons and read what ended up in the default shared
 * preferences. The decimal-places tests show that a value above the limit is replaced by 10 with a
 * toast, one below the limit is replaced by 0, and an emptied field is ignored. The unit-system
 * test shows the force heading of the first calculation screen following the chosen system. Each
 * step that posts work is followed by idling the main looper.
 */
package com.welmenix.hydraulikhilfe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;
import com.welmenix.hydraulische_berechnungen_pro.Ber_Kraft_Druck_Flaeche;
import com.welmenix.hydraulische_berechnungen_pro.CalcScreens;
import com.welmenix.hydraulische_berechnungen_pro.MainActivity;
import com.welmenix.hydraulische_berechnungen_pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.hydraulic.SettingsFragment;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class EinstellungenTest {

    /**
     * Both are set in start; settings is looked up again by every openSettings call, so it must be
     * reopened after the drawer shows another page.
     */
    MainActivity activity;
    SettingsFragment settings;

    @Before
    public void start() {
        // Installed on the application before the launch, which waits for the billing setup and
        // inventory query that MainActivity starts.
        PlayBillingStandIn.install(RuntimeEnvironment.getApplication());
        activity = CalcScreens.launch();
        openSettings();
    }

    void openSettings() {
        activity.navigationView.getMenu().performIdentifierAction(R.id.calculation_settings_item, 0);
        // The drawer listener's work runs only once the main looper idles, and the fragment
        // transaction must then be executed before findFragmentById can return the settings
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getFragmentManager().executePendingTransactions();
        settings = (SettingsFragment) activity.getFragmentManager().findFragmentById(ViewIds.frame);
    }

    String stored(int key) {
        // Gives null when the key holds nothing yet.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getString(key), null);
    }

    /** Taps a row of the settings list (row 0 is the category) and returns the dialog it opens. */
    AlertDialog tapRow(int row) {
        ListView list = settings.getView().findViewById(android.R.id.list);
        // The adapter builds a fresh row view for the click; the list's click handling opens the
        // preference's dialog once the looper idles, and the latest shown dialog is taken to be
        // that one.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tooManyDecimalPlacesAreReplacedByTheMaximum() {
        assertEquals(activity.getString(R.string.prefs_berechnungseinstellungen_title), activity.getSupportActionBar().getTitle().toString());
        // The summary is the description, then the word for current, then the value, which starts
        // at 2.
        String summary = activity.getString(R.string.prefs_nachkommastellen_summary) + " " + activity.getString(R.string.prefs_summary_aktuell) + " ";
        assertEquals(summary + "2", settings.decimalPlacesPref.getSummary().toString());

        // the decimal places dialog: type 12 and press OK
        AlertDialog dialog = tapRow(1);
        settings.decimalPlacesPref.getEditText().setText("12");
        // OK hands 12 to the change listener; the maximum is 10, so a toast appears and 10 is
        // stored and shown instead.
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals(activity.getString(R.string.eingegebener_wert_groesser_als_zul), ShadowToast.getTextOfLatestToast());
        assertEquals("10", stored(R.string.default_format_key));
        assertEquals(summary + "10", settings.decimalPlacesPref.getSummary().toString());
    }

    @Test
    public void decimalPlacesWithinBoundsAreKeptBelowMinimumReplaced() {
        AlertDialog dialog = tapRow(1);
        settings.decimalPlacesPref.getEditText().setText("4");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("4", stored(R.string.default_format_key));
        assertTrue(settings.decimalPlacesPref.getSummary().toString().endsWith(" 4"));
        // A value inside 0 to 10 raises no toast.
        assertNull(ShadowToast.getLatestToast());

        // the number field takes no minus sign: -1 is handed to the listener as the preference would
        assertFalse(settings.decimalPlacesPref.getOnPreferenceChangeListener().onPreferenceChange(settings.decimalPlacesPref, "-1"));
        // The listener returns false, so the preference stores nothing itself, yet the stored
        // value is 0: the listener writes the minimum in place of -1.
        assertEquals(activity.getString(R.string.eingegebener_wert_kleiner_als_zul), ShadowToast.getTextOfLatestToast());
        assertEquals("0", stored(R.string.default_format_key));
        assertTrue(settings.decimalPlacesPref.getSummary().toString().endsWith(" 0"));

        // an emptied field is rejected and the stored value kept
        AlertDialog emptied = tapRow(1);
        settings.decimalPlacesPref.getEditText().setText("");
        press(emptied, AlertDialog.BUTTON_POSITIVE);
        // Still 0 from the step before, so the empty text was not stored.
        assertEquals("0", stored(R.string.default_format_key));
    }

    TextView forceHeading() {
        // Switching to the calculation list replaces the settings fragment; row 0 starts
        // Ber_Kraft_Druck_Flaeche, which is built anew from the started intent so that it reads
        // the current unit system.
        activity.navigationView.getMenu().performIdentifierAction(R.id.hydraulic_calc_item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(ViewIds.listView1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Ber_Kraft_Druck_Flaeche screen = Robolectric.buildActivity(Ber_Kraft_Druck_Flaeche.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        return screen.findViewById(ViewIds.kdf_ueberschrift_kraft);
    }

    @Test
    public void unitSystemSwitchChangesCalculationHeadings() {
        assertEquals(activity.getString(R.string.kdf_kraft_ueberschrift), forceHeading().getText().toString());
        openSettings();
        String prefix = activity.getString(R.string.prefs_unit_system_summary_text) + " ";
        String[] entries = activity.getResources().getStringArray(R.array.prefs_unit_system_entries);
        // The first entry is the system shown before any change.
        assertEquals(prefix + entries[0], settings.unitSystemPref.getSummary().toString());

        // pick the US entry in the unit system dialog
        AlertDialog dialog = tapRow(2);
        // Item 1 of the list dialog is the second entry, stored as "uscs"; the value is saved and
        // the summary updated once the looper idles.
        dialog.getListView().performItemClick(dialog.getListView().getAdapter().getView(1, null, null), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("uscs", stored(R.string.pref_unit_system_key));
        assertEquals(prefix + entries[1], settings.unitSystemPref.getSummary().toString());
        assertEquals(activity.getString(R.string.kdf_kraft_ue_uscs), forceHeading().getText().toString());
    }
}
