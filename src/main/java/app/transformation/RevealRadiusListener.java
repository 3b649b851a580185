/*
 * Once an animation ends, widens the reveal radius of a circular-reveal view to Float.MAX_VALUE so
 * that the reveal circle covers the whole view.
 */
package app.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealRadiusListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;

    public RevealRadiusListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The RevealInfo is read, changed and written back, so its center is kept and only the
        // radius changes.
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        revealView.setRevealInfo(revealInfo);
    }
}
