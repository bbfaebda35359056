// Stand-in for the app market SDK's download/install task and its builder (com.hihonor.dlinstall):
// it holds what the caller set; start() hands it to the stand-in client, which records it.
package com.hihonor.dlinstall;

import android.content.Context;

import com.hihonor.dlinstall.ability.syncapp.AdAppReport;
import com.hihonor.dlinstall.report.DlInstallReportConfig;

public final class DownloadInstallTask {
    private final String packageName;
    private final int channel;
    private final String subChannel;
    private final AdAppReport adAppReport;
    private final boolean wifiRequired;
    private final String extraData;
    private final boolean useDialogTip;
    private final int launcherInstallType;
    private final DlInstallReportConfig reportConfig;

    private DownloadInstallTask(Builder builder) {
        this.packageName = builder.packageName;
        this.channel = builder.channel;
        this.subChannel = builder.subChannel;
        this.adAppReport = builder.adAppReport;
        this.wifiRequired = builder.wifiRequired;
        this.extraData = builder.extraData;
        this.useDialogTip = builder.useDialogTip;
        this.launcherInstallType = builder.launcherInstallType;
        this.reportConfig = builder.reportConfig;
    }

    public void start() {
        DownloadInstallClient.start(this);
    }

    public void pause() {
        DownloadInstallClient.pause(this);
    }

    public String getPackageName() { return packageName; }
    public int getChannel() { return channel; }
    public String getSubChannel() { return subChannel; }
    public AdAppReport getAdAppReport() { return adAppReport; }
    public boolean isWifiRequired() { return wifiRequired; }
    public String getExtraData() { return extraData; }
    public boolean isUseDialogTip() { return useDialogTip; }
    public int getLauncherInstallType() { return launcherInstallType; }
    public DlInstallReportConfig getReportConfig() { return reportConfig; }

    public static final class Builder {
        private final String packageName;
        private int channel = -1;
        private String subChannel = "";
        private AdAppReport adAppReport;
        private boolean wifiRequired;
        private String extraData = "";
        private boolean useDialogTip;
        private int launcherInstallType;
        private DlInstallReportConfig reportConfig;

        Builder(Context context, String packageName) {
            this.packageName = packageName;
        }

        public Builder setChannel(int channel) { this.channel = channel; return this; }
        public Builder setSubChannel(String subChannel) { this.subChannel = subChannel; return this; }
        public Builder setAdAppReport(AdAppReport adAppReport) { this.adAppReport = adAppReport; return this; }
        public Builder setWifiRequired(boolean wifiRequired) { this.wifiRequired = wifiRequired; return this; }
        public Builder setExtraData(String extraData) { this.extraData = extraData; return this; }
        public Builder setUseDialogTip(boolean useDialogTip) { this.useDialogTip = useDialogTip; return this; }
        public Builder setLauncherInstallType(int type) { this.launcherInstallType = type; return this; }
        public Builder setReportConfig(DlInstallReportConfig config) { this.reportConfig = config; return this; }

        public DownloadInstallTask build() {
            return new DownloadInstallTask(this);
        }
    }
}
