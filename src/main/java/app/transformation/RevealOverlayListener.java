/*
 * Shows an overlay drawable on a circular-reveal view only while an animation runs. The drawable
 * is set when the animator starts and cleared to null when it ends.
 */
package app.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealOverlayListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    public RevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the overlay is removed either way.
        // The drawable itself stays referenced in overlayDrawable.
        revealView.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.setCircularRevealOverlayDrawable(overlayDrawable);
    }
}
