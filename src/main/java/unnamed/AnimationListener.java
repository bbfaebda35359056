/*
 * Callbacks for an animation's start and end, and for a change of its target view.
 */
package unnamed;

import android.view.View;

public interface AnimationListener {
    void onAnimationEnd();

    void onAnimationStart();

    void onTargetChanged(View view);
}
