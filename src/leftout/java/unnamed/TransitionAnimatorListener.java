/*
 * Keeps a transition's list of current animators in step with each animator's lifecycle. On start
 * the animator is added to that list; on end it is removed from the list and from the
 * running-animator map passed in.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final Transition transition;
    public final ArrayMap runningAnimators;

    public TransitionAnimatorListener(Transition transition, ArrayMap arrayMap) {
        this.transition = transition;
        this.runningAnimators = arrayMap;
    }

    @Override 
    public final void onAnimationEnd(Animator animator) {
        // The map entry is only removed here; this listener never adds one.
        this.runningAnimators.remove(animator);
        this.transition.mCurrentAnimators.remove(animator);
    }

    @Override 
    public final void onAnimationStart(Animator animator) {
        this.transition.mCurrentAnimators.add(animator);
    }
}
