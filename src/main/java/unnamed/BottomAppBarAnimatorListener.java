/*
 * Animator listener that holds a BottomAppBar but does nothing at the start or end of an
 * animation, so attaching it has no visible effect.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
        public final BottomAppBar bottomAppBar;

        public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
            this.bottomAppBar = bottomAppBar;
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            // No action needed.
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // No action needed.
        }
    }
