package b.c.a.a.w;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter {

    public final CircularRevealWidget a;

    public c_2(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.a = revealView;
    }

    /**
     * At the end the radius is set to Float.MAX_VALUE, so the reveal no longer clips the view.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = a.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        a.setRevealInfo(revealInfo);
    }
}
