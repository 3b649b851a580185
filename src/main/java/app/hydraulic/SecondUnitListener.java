/*
 * Handles the editor action of the area field: it reads activity.feldFlaeche through readValue and
 * passes the number to startConversion with 2.0 as the second argument.
 */
package app.hydraulic;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welmenix.hydraulikhilfe.EinheitenUmrechnerActivity;

public class SecondUnitListener implements TextView.OnEditorActionListener{

    public double value;
    public final EinheitenUmrechnerActivity activity;

    public SecondUnitListener(EinheitenUmrechnerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        value = EinheitenUmrechnerActivity.readValue(activity, activity.feldFlaeche);
        EinheitenUmrechnerActivity.startConversion(activity, value, 2.0);
        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs.
        return false;
    }
}
