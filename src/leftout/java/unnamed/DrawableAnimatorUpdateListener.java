/*
 * On each animation frame, passes the animator's current float and the held state to
 * DrawableHost.updateState. It then applies the transformation to the host with that value, the
 * state and false, and finally invalidates the host so it redraws with the new values.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawableHost drawable;
    public final DrawableHost.DrawableState state;

    public DrawableAnimatorUpdateListener(DrawableHost drawableHost, DrawableHost.DrawableState drawableState) {
        this.drawable = drawableHost;
        this.state = drawableState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Assumes the animator yields Float values; any other value type throws
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        DrawableHost drawableHost = this.drawable;
        DrawableHost.DrawableState drawableState = this.state;
        DrawableHost.updateState(floatValue, drawableState);
        drawableHost.applyTransformation(floatValue, drawableState, false);
        drawableHost.invalidateSelf();
    }
}
