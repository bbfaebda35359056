/*
 * Detects from pre-draw callbacks when the view becomes visible and calls onExposed once it has
 * stayed visible for 1000 ms. Becoming visible records the start time and posts message 1 to the
 * lazily created ExposureHandler, which calls checkShown after the delay. checkShown then either
 * fires onExposed or reposts for the remaining time, and onHidden clears shown and cancels the
 * pending message.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public abstract class ViewExposureMonitor implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final ValueProvider handler = kotlin.LazyKt__LazyJVMKt.lazy(new HandlerInitializer(this, 1));
    public boolean shown;
    public long shownStartTime;
    public int showPercent;

    public ViewExposureMonitor(View view) {
        this.view = view;
    }

    public final void checkVisibility() {
        Rect rect = new Rect();
        View view = this.view;
        boolean visible = view != null && view.isShown() && view.getLocalVisibleRect(rect);
        int viewArea = 0;
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            viewArea = width * height;
        }
        if (visible && viewArea > 0) {
            // Percentage of the view area that is currently visible.
            int visibleArea = rect.width() * rect.height();
            // Integer percent of the view that is visible: a 100x200 view with a 100x50 visible
            // rect gives 5000*100/20000 = 25, and a result of zero counts as hidden.
            this.showPercent = (visibleArea * 100) / viewArea;
            if (this.showPercent <= 0) {
                onHidden();
                return;
            }
        }
        if (visible) {
            // Only the change from hidden to shown starts timing, so repeated pre-draws while the
            // view stays visible don't restart the 1000 ms wait.
            if (!this.shown) {
                this.shown = true;
                this.shownStartTime = System.currentTimeMillis();
                ((ExposureHandler) this.handler.getValue()).removeMessages(1);
                ((ExposureHandler) this.handler.getValue()).sendEmptyMessageDelayed(1, 1000L);
                PopularAppsUtil.logDebug("AdViewMonitor", "Ad view shown");
            }
        } else {
            onHidden();
        }
    }

    public final void checkShown() {
        if (!this.shown) {
            PopularAppsUtil.logDebug("AdViewMonitor", "checkShown is hide");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = this.shownStartTime;
        long abs = Math.abs(currentTimeMillis - startTime);
        PopularAppsUtil.logInfo("AdViewMonitor", "checkShown isShow=" + this.shown + " shownTime=" + abs);
        // Example: if showing started at t=0 and the check runs at t=400, abs is 400 and the check
        // is reposted in 600 ms. At 1000 or later onExposed runs and nothing is reposted, so it
        // fires once per visible stretch.
        if (abs >= 1000) {
            onExposed();
        } else {
            ((ExposureHandler) this.handler.getValue()).removeMessages(1);
            ((ExposureHandler) this.handler.getValue()).sendEmptyMessageDelayed(1, 1000 - abs);
        }
    }

    public abstract void onExposed();

    public final void onHidden() {
        if (this.shown) {
            this.shown = false;
            String str = "onViewHide showDuration=" + (System.currentTimeMillis() - this.shownStartTime) + ", showPercent=" + this.showPercent;
            PopularAppsUtil.logDebug("AdViewMonitor", str);
            ((ExposureHandler) this.handler.getValue()).removeMessages(1);
            PopularAppsUtil.logDebug("AdViewMonitor", "Ad view hide");
        }
    }

    @Override
    public final boolean onPreDraw() {
        checkVisibility();
        return true;
    }
}
