// Stand-in for the app market SDK's report settings of a task (com.hihonor.dlinstall): the URLs
// to call when the download starts, succeeds and the app is installed.
package com.hihonor.dlinstall.report;

import java.util.ArrayList;
import java.util.List;

public final class DlInstallReportConfig {
    private final List<String> downloadStartUrls;
    private final List<String> downloadSuccessUrls;
    private final List<String> installSuccessUrls;

    private DlInstallReportConfig(Builder builder) {
        downloadStartUrls = builder.downloadStartUrls;
        downloadSuccessUrls = builder.downloadSuccessUrls;
        installSuccessUrls = builder.installSuccessUrls;
    }

    public List<String> getDownloadStartUrls() { return downloadStartUrls; }
    public List<String> getDownloadSuccessUrls() { return downloadSuccessUrls; }
    public List<String> getInstallSuccessUrls() { return installSuccessUrls; }

    public static final class Builder {
        private final List<String> downloadStartUrls = new ArrayList<>();
        private final List<String> downloadSuccessUrls = new ArrayList<>();
        private final List<String> installSuccessUrls = new ArrayList<>();

        public Builder addDownloadStartReportUrl(List<String> urls) { if (urls != null) downloadStartUrls.addAll(urls); return this; }
        public Builder addDownloadSuccessReportUrl(List<String> urls) { if (urls != null) downloadSuccessUrls.addAll(urls); return this; }
        public Builder addInstallSuccessReportUrl(List<String> urls) { if (urls != null) installSuccessUrls.addAll(urls); return this; }

        public DlInstallReportConfig build() {
            return new DlInstallReportConfig(this);
        }
    }
}
