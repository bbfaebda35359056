/*
 * Animates a TextView's scale between two scenes using androidx Transition. The capture methods
 * record the view's scaleX under one key. createAnimator compares the recorded start and end
 * values and builds a float animator only when they differ. The animator's listener writes each
 * value to both axes of the end view, so scaleY follows scaleX even though scaleY is never
 * captured.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import java.util.HashMap;

public final class TextScaleTransition extends Transition {

    @Override
    public final void captureStartValues(androidx.transition.TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Views that are not TextViews record nothing, and createAnimator also returns null for
        // them.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.values.put("android:textscale:scale", textView.getScaleX());
        }
    }

    @Override
    public final void captureEndValues(androidx.transition.TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.values.put("android:textscale:scale", textView.getScaleX());
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, androidx.transition.TransitionValues startValues, androidx.transition.TransitionValues endValues) {
        ValueAnimator animator = null;
        if (startValues != null && endValues != null && startValues.view instanceof TextView) {
            View endView = endValues.view;
            if (endView instanceof TextView) {
                TextView textView = (TextView) endView;
                java.util.Map startMap = startValues.values;
                java.util.Map endMap = endValues.values;
                // A missing value counts as scale 1, so a start of 0.5 with no recorded end
                // animates from 0.5 to 1.
                float endScale = 1.0F;
                float startScale;
                if (startMap.get("android:textscale:scale") != null) {
                    startScale = (Float) startMap.get("android:textscale:scale");
                } else {
                    startScale = 1.0F;
                }
                if (endMap.get("android:textscale:scale") != null) {
                    endScale = (Float) endMap.get("android:textscale:scale");
                }
                // Equal scales, for example 1 and 1, need no animation, so null is returned.
                if (startScale == endScale) {
                    return null;
                }
                animator = ValueAnimator.ofFloat(startScale, endScale);
                animator.addUpdateListener(new TextScaleUpdateListener(textView));
            }
        }
        return animator;
    }

    public TextScaleTransition() {
        super();
    }
}
