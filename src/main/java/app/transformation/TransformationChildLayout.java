/*
 * A CircularRevealFrameLayout that adds only the two-argument constructor needed to inflate it
 * from XML.
 */
package app.transformation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public class TransformationChildLayout extends CircularRevealFrameLayout {
    public TransformationChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
