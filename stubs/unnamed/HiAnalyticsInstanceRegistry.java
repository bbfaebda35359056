// Stand-in for the HiAnalytics SDK's instance registry: its map is the stand-in instances by tag.
package unnamed;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;

import java.util.concurrent.ConcurrentHashMap;

public final class HiAnalyticsInstanceRegistry {
    private static final HiAnalyticsInstanceRegistry INSTANCE = new HiAnalyticsInstanceRegistry();

    public final ConcurrentHashMap<String, HiAnalyticsInstance> instanceMap = HiAnalyticsInstance.instances();

    public static HiAnalyticsInstanceRegistry getInstance() {
        return INSTANCE;
    }

    public HiAnalyticsInstance findInstance(String tag) {
        return tag == null ? null : instanceMap.get(tag);
    }
}
