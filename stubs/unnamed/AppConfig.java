// Stand-in for the HiAnalytics SDK's process-wide configuration (AppConfig): the values that
// AppConfigHolder sets up and HiAnalyticsManager's setters change; the report timer is the SDK's.
package unnamed;

import android.util.Log;

public final class AppConfig {
    public int defaultCount;
    public String[] names;
    public boolean enabled;
    public int majorVersion;
    public int minorVersion;
    public int periodicVersion;
    public boolean periodicTask;

    public int cacheSize;
    public String customPkgName;
    public boolean unusualDataIgnored;
    public boolean backToReportOpera;
    public String appid;
    public int reportInterval;
    public int autoReportNum;
    public boolean aegisRandomOpen;

    /** Takes the defaults set before it: the report interval and auto-report count. */
    public void init() {
        reportInterval = majorVersion;
        autoReportNum = periodicVersion;
    }

    /** The SDK reschedules its periodic report here; the stand-in reports on request only. */
    public void updateReportTimer() {
        Log.i("HiAnalyticsStandIn", "report interval " + reportInterval + "s");
    }
}
