/*
 * Redraws one view on every frame of a ValueAnimator by invalidating it on each update, so a view
 * whose drawing depends on animated values repaints as those values change.
 */
package app.transformation;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public InvalidateOnUpdateListener(FabTransformationBehavior behavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
