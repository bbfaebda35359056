// Stand-in for the HiAnalytics SDK's instance settings and their builder (collection URL, channel,
// auto-report threshold, device ids); it only holds the values.
package unnamed;

/**
 * Copies the builder's public fields when built; the builder has setters only for url and the uuid
 * flag.
 */
public final class AnalyticsSettings {
    public final String url;
    public final String channel;
    public final int autoReportThreshold;
    public final String androidId;
    public final boolean uuidEnabled;
    public final String udid;

    AnalyticsSettings(Builder builder) {
        this.url = builder.url;
        this.channel = builder.channel;
        this.autoReportThreshold = builder.autoReportThreshold;
        this.androidId = builder.androidId;
        this.uuidEnabled = builder.enableUuid;
        this.udid = builder.udid;
    }

    public static final class Builder {
        public String url = "";
        public String channel = "";
        public int autoReportThreshold;
        public String androidId = "";
        public boolean enableUuid;
        public String udid = "";

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUuidEnabled(boolean enabled) {
            this.enableUuid = enabled;
        }

        public AnalyticsSettings build() {
            return new AnalyticsSettings(this);
        }
    }
}
