/*
 * Starts a list of view animations together, applying an optional shared start delay and
 * interpolator. Per-animation callbacks are merged into one start and one end notification for the
 * group listener. started blocks repeated startAll and cancelAll calls. It is cleared when the
 * last animation ends or when the group is cancelled.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * startDelay：若没设置、或小于0，则不处理
 * interpolator：若未设置，则不处理
 * listener：若已设置，则会在第一个动画开始时回调onAnimationStart，在所有动画都结束后回调onAnimationEnd
 *  1、动画序列都结束后，会清空计数、并把started置为false
 *  2、再次调用startAll后，AnimationListener才会重新生效
 *  3、也就是说，调用startAll，必须在前一次"动画序列结束且listener已回调"后进行，否则不会生效
 */
public final class ViewAnimatorGroup {
    public final ArrayList<PropertyAnimatorWrapper> animators = new ArrayList<>();
    public long startDelay = -1;
    public Interpolator interpolator;
    public AnimationListener listener;
    public boolean started;
    /**
     * Counts ends within a run. With three animators, the group listener's end fires on the third
     * onAnimationEnd. The size is read at that moment, so the animator list should not change
     * during a run.
     */
    public final SafeLog adapterListener = new SafeLog() {
        private boolean started = false;
        private int endedCount = 0;

        @Override
        public final void onAnimationStart() {
            // 仅在动画序列开始、动画刚启动时回调一次
            if (started) return;
            started = true;
            if (listener != null) {
                listener.onAnimationStart();
            }
        }

        @Override
        public final void onAnimationEnd() {
            // 当所有动画都回调了onAnimationEnd
            if (++endedCount == animators.size()) {
                // 通知外部监听结束
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                endedCount = 0;
                // 动画序列已结束，下次可重新startAll
                started = false;
                ViewAnimatorGroup.this.started = false;
            }
        }
    };

    public void startAll() {
        if (started) return;
        Interpolator it;
        for (PropertyAnimatorWrapper va : animators) {
            // A negative delay, including the default -1, leaves each animator's delay untouched.
            if (startDelay >= 0) {
                va.setStartDelay(startDelay);
            }
            if ((it = interpolator) != null) {
                // Views that viewRef no longer returns are skipped.
                View view = va.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(it);
                }
            }
            // The adapter is attached only when a listener is set. Without one, no end callback
            // clears started, and only cancelAll does.
            if (listener != null) {
                va.setListener(adapterListener);
            }
            View view = va.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        started = true;
    }

    public void cancelAll() {
        // 只有在动画没有结束前才允许cancel
        if (!started) return;
        for (PropertyAnimatorWrapper va : animators) {
            va.cancel();
        }
        // 动画序列已被取消，下次可重新startAll
        started = false;
    }
}
