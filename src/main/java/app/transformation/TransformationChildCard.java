/*
 * A CircularRevealCardView that adds only the two-argument constructor needed to inflate it from
 * XML.
 */
package app.transformation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public class TransformationChildCard extends CircularRevealCardView {
    public TransformationChildCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
