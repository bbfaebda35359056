/*
 * Applies each animated float to both scaleX and scaleY of one TextView, so the text scales
 * uniformly on both axes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;

    public TextScaleUpdateListener(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs a float-valued animator, such as one created by ValueAnimator.ofFloat.
        float fromAnimator = ((Float) valueAnimator.getAnimatedValue()).floatValue();

        TextView textView = this.view;
        textView.setScaleX(fromAnimator);
        textView.setScaleY(fromAnimator);
    }
}
