package app.hydraulic;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Hides the activity's menu bar while the soft keyboard is open, leaving more room for the input
 * fields.
 */
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseCalculationActivity activity;

    public KeyboardLayoutListener(BaseCalculationActivity activity) {
        this.activity = activity;
    }

    // ---------------------------------------------------
    //	Prüfe, ob sich die Ansicht verändert hat.
    // ---------------------------------------------------
    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();
        // The visible frame shrinks when the keyboard is shown, and r.bottom is where the frame
        // ends.
        activity.contentView.getWindowVisibleDisplayFrame(r);

        int screenHeight = activity.contentView.getRootView().getHeight();
        // This is the height of the root view that the visible frame does not cover.
        double keypadHeight = screenHeight - r.bottom;

        // Prüfe, ob Keypad sichtbar ist. Ggf. verstecke Menü-Leiste und erhöhe dadurch Größe des Ansichtsfensters
        if (keypadHeight > screenHeight * 0.15){
            // Anything more than 15% of the screen height is treated as the keyboard. Smaller
            // gaps, such as a navigation bar, are ignored.
            activity.menuFrame.setVisibility(View.GONE);
            // A pending delayed show from an earlier pass is dropped, so it cannot undo the hide.
            activity.handler.removeCallbacksAndMessages(null);
        }
        // ... oder zeige Menü-Leiste an und verringere die Größe des Ansichtsfensters
        else {
            // Zeige die Menü-Leiste leicht verzögert an, um den Wechsel glatt zu halten
            activity.handler.postDelayed(new Runnable() {

                // This runs 200 ms later, unless a layout pass hides the bar in the meantime.
                @Override
                public void run() {
                    activity.menuFrame.setVisibility(View.VISIBLE);
                }
            }, 200);
        }
    }
}
