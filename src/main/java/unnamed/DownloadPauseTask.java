/*
 * Builds the market's download-install task for one package from the captured arguments and pauses
 * it, away from the thread that created this task.
 */
package unnamed;

import android.app.Activity;

import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.market.MarketApiFacade;

/**
 * Pauses a market download of a package on a background thread (the pause twin of
 * DownloadStartTask).
 */
public final class DownloadPauseTask implements Runnable {
    /**
     * These fields carry the constructor arguments, so the task can run later on another thread.
     */
    public final int appIndex;
    public final Activity activity;
    public final AppInfo appInfo;
    public final String packageName;
    public final boolean isWifiRequired;

    public DownloadPauseTask(int appIndex, Activity activity, AppInfo appInfo, String packageName, boolean isWifiRequired) {
        this.appIndex = appIndex;
        this.activity = activity;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.isWifiRequired = isWifiRequired;
    }

    @Override
    public final void run() {
        // Any failure while building or pausing is logged under the MarketApiFacade tag and
        // swallowed, so it never reaches the worker thread.
        try {
            MarketApiFacade.buildDownloadInstallTask(appIndex, packageName, appInfo, activity, isWifiRequired, true).pause();
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "downloadPause: ", th);
        }
    }
}
