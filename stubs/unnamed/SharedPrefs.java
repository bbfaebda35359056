// Stand-in for the HiAnalytics SDK's SharedPreferences event store (SharedPrefs): the stand-in
// keeps the events in its instances, so clearing the store forgets them.
package unnamed;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;

public final class SharedPrefs {
    private SharedPrefs() {
    }

    /** Clears the events of every instance (tag "" stands for all of them). */
    public static void clearAll(String tag, boolean all) {
        for (HiAnalyticsInstance instance : HiAnalyticsInstance.instances().values()) {
            if (all || instance.tag.equals(tag)) {
                synchronized (instance.events) {
                    instance.events.clear();
                }
            }
        }
    }
}
