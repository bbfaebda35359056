// Stand-in for the HiAnalytics SDK's statistics counters (StatisticsFlags): probe events sent; the
// stand-in sends none.
package unnamed;

public final class StatisticsFlags {
    public static volatile int totalProbeNum;

    private StatisticsFlags() {
    }
}
