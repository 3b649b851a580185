/*
 * Handles the editor action of the force field: it reads activity.feldKraft through readValue and
 * passes the number to startConversion with 1.0 as the second argument.
 */
package app.hydraulic;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welmenix.hydraulikhilfe.EinheitenUmrechnerActivity;

public class FirstUnitListener implements TextView.OnEditorActionListener{

    public double value;
    public final EinheitenUmrechnerActivity activity;

    public FirstUnitListener(EinheitenUmrechnerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        value = EinheitenUmrechnerActivity.readValue(activity, activity.feldKraft);
        EinheitenUmrechnerActivity.startConversion(activity, value, 1.0);
        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs.
        return false;
    }
}
