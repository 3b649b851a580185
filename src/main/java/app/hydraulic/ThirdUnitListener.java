/*
 * Handles the editor action of the pressure field: it reads activity.feldDruck through readValue
 * and passes the number to startConversion with 3.0 as the second argument.
 */
package app.hydraulic;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welmenix.hydraulikhilfe.EinheitenUmrechnerActivity;

public class ThirdUnitListener implements TextView.OnEditorActionListener{

    public double value;
    public final EinheitenUmrechnerActivity activity;

    public ThirdUnitListener(EinheitenUmrechnerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        value = EinheitenUmrechnerActivity.readValue(activity, activity.feldDruck);
        EinheitenUmrechnerActivity.startConversion(activity, value, 3.0);
        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs.
        return false;
    }

}
