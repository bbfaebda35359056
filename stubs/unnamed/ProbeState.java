// Stand-in for the HiAnalytics SDK's probe state (ProbeState) that SharedCacheHolder sets up: the
// probe window and the number of events the SDK holds (here, those its stand-in instances keep).
package unnamed;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;

public final class ProbeState {
    public long startTime;
    public long endTime;
    public long delayOffset;

    public int getTotalEventNum() {
        int total = 0;
        for (HiAnalyticsInstance instance : HiAnalyticsInstance.instances().values()) {
            total += instance.events().size();
        }
        return total;
    }
}
