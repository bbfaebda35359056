/*
 * Refreshes one download button from the market facade's record for a package. When the facade has
 * no record, it creates and caches an empty NONE record first. When the lookup throws, the button
 * is left as it is.
 */
package unnamed;

import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.hihonor.popularapps.widgets.down.DownloadProgressButton;

public final class DownloadStateUpdater implements Runnable {
    public final DownloadProgressButton button;
    public final boolean foreground;
    public final String packageName;

    public DownloadStateUpdater(String str, boolean z, DownloadProgressButton downloadProgressButton) {
        this.packageName = str;
        this.foreground = z;
        this.button = downloadProgressButton;
    }

    @Override
    public final void run() {
        boolean z = this.foreground;
        int flag = DownloadProgressButton.DEFAULT_FLAG;
        DownloadProgressButton downloadProgressButton = this.button;
        MarketApiFacade facade = MarketApiFacade.INSTANCE;
        facade.getClass();
        String packageName = this.packageName;
        DownloadInfo downloadInfo;
        try {
            // Asks for a one-package list, passes foreground through, and picks that package out
            // of the returned map.
            downloadInfo = (DownloadInfo) facade.getDownloadInfoList(java.util.Collections.singletonList(packageName), z).get(packageName);
            if (downloadInfo == null) {
                downloadInfo = new DownloadInfo(packageName, DownloadState.NONE, 0L, 0L, 0f);
                // The placeholder, with zero sizes and progress, is cached under the package name
                // before it is used.
                MarketApiFacade.cacheDownloadInfo(packageName, downloadInfo);
            }
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "getDownloadInfo: throwable", throwable);
            downloadInfo = null;
        }
        if (downloadInfo != null) {
            DownloadState state = downloadInfo.state;
            // Progress is derived from the state and the current and total sizes; with the
            // placeholder both sizes are 0.
            downloadProgressButton.setDownloadState(state, downloadProgressButton.computeProgress(state, downloadInfo.currSize, downloadInfo.totalSize));
        }
    }
}
