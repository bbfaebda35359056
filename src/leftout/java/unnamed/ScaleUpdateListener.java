/*
 * Scales a view uniformly as an animation runs: each frame reads the animator's Float value and
 * applies it as both the X and Y scale of the holder's scaleView.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.textfield.a holder;

    public ScaleUpdateListener(com.google.android.material.textfield.a holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale = ((Float)animator.getAnimatedValue()).floatValue();
        EndIconViewDelegate delegate = this.holder;
        delegate.scaleView.setScaleX(scale);
        delegate.scaleView.setScaleY(scale);
    }
}
