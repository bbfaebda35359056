/*
 * Holds a statistics flag fixed at zero, logging it once at class load.
 */
package unnamed;

public final class SdkConstants {
    public static final int STATISTICS_VALUE;

    static {
        STATISTICS_VALUE = 0;
        Logger2.d("HaStatisticsUtils", "init statisticsValue=false");
    }

}
