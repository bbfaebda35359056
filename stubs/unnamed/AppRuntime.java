// Stand-in for the HiAnalytics SDK's runtime (AppRuntime), as HiAnalyticsManager calls it: the SDK
// goes idle when nothing is due; the stand-in has no timers, so it only logs.
package unnamed;

import android.util.Log;

public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public void refreshIdleState() {
        Log.d("HiAnalyticsStandIn", "refreshIdleState interval=" + AppConfigHolder.INSTANCE.config.reportInterval);
    }
}
