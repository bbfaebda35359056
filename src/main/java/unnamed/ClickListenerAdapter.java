package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that takes one click per interval: a click within the interval of the last
 * one taken is dropped.
 */
public abstract class ClickListenerAdapter implements View.OnClickListener {
    public final long interval;
    public long lastClickTime;

    public ClickListenerAdapter() {
        this(500L);
    }

    public ClickListenerAdapter(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no click taken yet. With 500 ms, clicks at 1000 and 1400 take
        // only the first; one at 1500 is taken.
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            PopularAppsUtil.logInfo("ClickListenerAdapter", "onClick: too fast, dropped");
            return;
        }
        // Only taken clicks move the window, so dropped clicks do not extend it.
        lastClickTime = now;
        onSingleClick(view);
    }

    public abstract void onSingleClick(View view);
}
