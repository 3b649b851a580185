package app.hydraulic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.welmenix.hydraulische_berechnungen_pro.R;

/**
 * Shows the decimal places and unit system settings, with summaries that reflect the current
 * values.
 */
public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    public SharedPreferences prefs;
    public EditTextPreference decimalPlacesPref;
    public ListPreference unitSystemPref;

    public String decimalFormat;

    public String unitSystem;
    public String[] unitSystemEntries;
    public String[] unitSystemEntryValues;

    public Resources resources;

    /**
     * prefs is set in onAttach, which runs before onCreate, and reading it here depends on that
     * order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Lade Preferences-Layout
        addPreferencesFromResource(R.xml.preferences);

        // Setze die Dezimalstellen
        decimalFormat = prefs.getString(getString(R.string.default_format_key), "");
        // The same key is used both to read the stored value and to find the preference in the
        // XML.
        decimalPlacesPref = (EditTextPreference) findPreference(getString(R.string.default_format_key));
        decimalPlacesPref.setOnPreferenceChangeListener(decimalChangeListener);
        updateDecimalSummary(decimalFormat);
        decimalPlacesPref.setDialogMessage(
                // Nachkommastellen ...
                getString(R.string.prefs_nachkommastellen_dialogMessage)			+ "\n"
                        // ... minimaler Wert: ...
                        + getString(R.string.prefs_minimaler_wert)	+ " "
                        + getString(R.string.NACHKOMMASTELLEN_MIN)	+ "\n"
                        // ... maximaler Wert: ...
                        + getString(R.string.prefs_maximaler_wert)	+ " "
                        + getString(R.string.NACHKOMMASTELLEN_MAX)
        );

        // Setze das Maßsystem
        resources = getResources();
        unitSystem = prefs.getString(getString(R.string.pref_unit_system_key), "");
        unitSystemEntries = resources.getStringArray(R.array.prefs_unit_system_entries);
        unitSystemEntryValues = resources.getStringArray(R.array.prefs_unit_system_entryValues);
        unitSystemPref = (ListPreference) findPreference(getString(R.string.pref_unit_system_key));
        unitSystemPref.setOnPreferenceChangeListener(unitChangeListener);
        updateUnitSummary(unitSystem);
    }

    // Aktualisiere die Zusammenfassung für die Nachkommastellen
    public final void updateDecimalSummary(String value) {
        // The summary is only text shown to the user and does not change the stored value.
        decimalPlacesPref.setSummary(
                getString(R.string.prefs_nachkommastellen_summary) + " " +
                        getString(R.string.prefs_summary_aktuell) + " " +
                        value
        );
    }

    // Aktualisiere die Zusammenfassung für das Unit-System
    public final void updateUnitSummary(String value) {

        // Prüfe Unterscheidung...
        if (value.equals(unitSystemEntryValues[0]))
            unitSystemPref.setSummary(getString(R.string.prefs_unit_system_summary_text) + " " + unitSystemEntries[0]);
        else
            unitSystemPref.setSummary(getString(R.string.prefs_unit_system_summary_text) + " " + unitSystemEntries[1]);
    }

    // ---------------------------------------------------
    //	Methode fuer den Listener OnSharedPreferenceChangeListener
    // ---------------------------------------------------
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    // ---------------------------------------------------
    //	Listener zum Verwalten der Preferences
    // ---------------------------------------------------
    // Listener für die Änderung der Anzahl der Nachkommastellen
    public Preference.OnPreferenceChangeListener decimalChangeListener = new Preference.OnPreferenceChangeListener() {

        // Rejects values outside NACHKOMMASTELLEN_MIN to NACHKOMMASTELLEN_MAX and saves the
        // nearest bound in their place. An entry that is no integer is rejected and the stored
        // value kept.
        @Override
        public boolean onPreferenceChange(Preference pref, Object newValue) {

            // Rufe das übergebene Objekt als Zeichenkette ab...
            String str = (String) newValue;
            try {
                Integer.valueOf(str);
            } catch (NumberFormatException e) {
                // Leeres Feld oder keine ganze Zahl: Eingabe verwerfen
                return false;
            }

            // Ermittle die maximale/minimale Anzahl von Nachkommastellen
            int max = Integer.valueOf(getString(R.string.NACHKOMMASTELLEN_MAX));
            // The bounds come from string resources, so they must parse as integers.
            int min = Integer.valueOf(getString(R.string.NACHKOMMASTELLEN_MIN));

            // Prüfe, ob der Nutzer einen zulässigen Wert eingegeben hat...
            if (Integer.valueOf(str) <= max && Integer.valueOf(str) >= min)
                // Wertänderung übernehmen
                updateDecimalSummary(str);

            // ... andernfalls nicht erlaubt...
            else {

                // ... öffne den Editor...
                SharedPreferences.Editor edit = prefs.edit();

                // ... Setze Wert auf Maximal- bzw. Minimal-Wert
                if (Integer.valueOf(str) > max) {
                    // Because the handler returns false, the preference does not store the typed
                    // value. The bound is written directly into SharedPreferences instead.
                    Toast.makeText(getActivity(), getString(R.string.eingegebener_wert_groesser_als_zul), Toast.LENGTH_LONG).show();
                    str = String.valueOf(max);
                    edit.putString(getString(R.string.default_format_key), str);
                    edit.commit();
                }
                else if (Integer.valueOf(str) < min) {
                    Toast.makeText(getActivity(), getString(R.string.eingegebener_wert_kleiner_als_zul), Toast.LENGTH_LONG).show();
                    str = String.valueOf(min);
                    edit.putString(getString(R.string.default_format_key), str);
                    edit.commit();
                }

                // Übernehme Wertänderung
                updateDecimalSummary(str);

                // Ursprüngliche Eingabe verwerfen
                return false;
            }
            // Returning true lets the preference save the value that was entered.
            return true;
        }
    };


    // Listener für die Änderung des Maßsystems)
    public Preference.OnPreferenceChangeListener unitChangeListener = new Preference.OnPreferenceChangeListener() {

        // The summary updates before the value is stored, and the change is always accepted.
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {

            // Rufe das übergebene Objekt als Zeichenkette ab...
            String str = (String) newValue;

            // Übernehme Wertänderung...
            updateUnitSummary(str);

            return true;

        }
    };

    // Hole die gespeicherten Preferences und registriere den Listener
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // The default SharedPreferences is the same store that the preferences screen writes to.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }
}
