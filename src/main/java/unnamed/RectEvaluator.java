/*
 * Animator type evaluator that moves each edge of a Rect linearly from its start value to its end
 * value.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {

        // Rect reused for every frame when set; otherwise a new Rect is returned each time.
        public Rect reusedRect;

        @Override
        public final Object evaluate(float fraction, Object startObject, Object endObject) {
            Rect startValue = (Rect) startObject;
            Rect endValue = (Rect) endObject;
            // Each edge is start plus the difference times fraction, and the cast to int truncates
            // toward zero. For example, left going from 10 to 20 at fraction 0.25 gives 10 + 2 =
            // 12.
            int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
            int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
            int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
            int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
            if (reusedRect == null) {
                return new Rect(left, top, right, bottom);
            } else {
                // When reusedRect is set, every call returns that same instance, so a result kept
                // from an earlier frame changes with it.
                reusedRect.set(left, top, right, bottom);
            }
            return reusedRect;
        }
    }
