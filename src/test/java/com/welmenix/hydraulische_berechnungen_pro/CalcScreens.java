package com.welmenix.hydraulische_berechnungen_pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.hydraulic.BaseCalculationActivity;
import app.resources.ViewIds;

/** Drives the app's screens the way a user does. */
public final class CalcScreens {

    /** Launches MainActivity and waits for the billing setup and inventory query it starts. */
    public static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the inventory query runs on a worker thread and posts its result to the main looper
        while (main.supporterManager.iabHelper.asyncInProgress) Thread.yield();
        // Runs the posted inventory result, so the supporter state is set when launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Sets the unit system ("metric" or "uscs") and two decimal places, as the settings do; the calculation tasks run at once. */
    static void units(String system) {
        Context c = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putString(c.getString(R.string.pref_unit_system_key), system)
                .putString(c.getString(R.string.default_format_key), "2").commit();
        // Every AsyncTask started after this call runs inline on the calling thread, so results
        // are there when performClick returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Starts the app in the given unit system ("metric" or "uscs"). */
    static MainActivity start(String system) {
        units(system);
        // Installed before launch, which sets up billing and waits for its query.
        PlayBillingStandIn.install(RuntimeEnvironment.getApplication());
        return launch();
    }

    /** Taps a row of the calculation list and opens the screen it starts. */
    static <T extends Activity> T open(MainActivity main, int row, Class<T> screen) {
        ListView list = main.findViewById(ViewIds.listView1);
        // Passes the index as both position and id; getChildAt returns null for a row that is not
        // laid out.
        list.performItemClick(list.getChildAt(row), row, row);
        // Only the Intent is captured; the screen is built from it, so its extras reach the new
        // activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the texts into the fields (null: leaves the field as it is), then presses the button. */
    static void calculate(View button, EditText[] fields, String... texts) {
        // Fields past texts.length are not touched and keep whatever the screen put in them.
        for (int i = 0; i < texts.length; i++) if (texts[i] != null) fields[i].setText(texts[i]);
        // Robolectric's activity reports the focus it is told (ShadowActivity.getCurrentFocus)
        fields[0].requestFocus();
        shadowOf((Activity) fields[0].getContext()).setCurrentFocus(fields[0]);
        button.performClick();
        // Lets work posted by the click finish before the caller reads results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void calculate(BaseCalculationActivity a, String... texts) {
        // The order input1 to input8 is the order in which every caller passes its values.
        calculate(a.bottomCalculateButton,
                new EditText[]{a.input1, a.input2, a.input3, a.input4, a.input5, a.input6, a.input7, a.input8}, texts);
    }

    /** Types the values into the first fields, presses calculate and returns the shown values. */
    static List<String> values(BaseCalculationActivity a, String... texts) {
        calculate(a, texts);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < a.inflateHere.getChildCount(); i++) {
            TextView value = a.inflateHere.getChildAt(i).findViewById(ViewIds.result_textrechts_1);
            // Rows without a right-hand value, such as headers, are skipped.
            if (value != null) shown.add(value.getText().toString());
        }
        return shown;
    }

    /** The shown result rows, "label=value" each, headers as they are. */
    static String rows(BaseCalculationActivity a) {
        StringBuilder s = new StringBuilder();
        ViewGroup card = a.inflateHere;
        for (int i = 0; i < card.getChildCount(); i++) {
            View row = card.getChildAt(i);
            TextView left = row.findViewById(ViewIds.result_textlinks_1);
            // A row without a left label counts as a header and only its result_ue text is added;
            // a row with neither id throws NullPointerException.
            s.append(left == null ? ((TextView) row.findViewById(ViewIds.result_ue)).getText()
                    : left.getText() + "=" + ((TextView) row.findViewById(ViewIds.result_textrechts_1)).getText()).append('\n');
        }
        return s.toString();
    }
}
