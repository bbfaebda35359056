/*
 * A Runnable that starts a market download-and-install task for one app, using the captured
 * download type, package name, app info, activity and auto-start flag. run builds the task through
 * MarketApiFacade with true as the last argument and starts it at once. Any throwable from
 * building or starting the task is logged instead of leaving run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.market.MarketApiFacade;

public final class DownloadStartTask implements Runnable {

    public final int downloadType;

    public final String packageName;

    public final AppInfo appInfo;

    public final Activity activity;

    public final boolean autoStart;

    public DownloadStartTask(int downloadType, Activity activity, AppInfo appInfo, String packageName, boolean autoStart) {
        this.downloadType = downloadType;
        this.packageName = packageName;
        this.appInfo = appInfo;
        this.activity = activity;
        this.autoStart = autoStart;
    }

    @Override
    public final void run() {
        int downloadType = this.downloadType;
        AppInfo appInfo = this.appInfo;
        boolean autoStart = this.autoStart;
        String packageName = this.packageName;
        // These null checks run before the try, so a null package name or activity throws out of
        // run and is not caught by the handler below.
        Intrinsics.checkNotNullParameter(packageName, "$packageName");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        try {
            // getClass only null-checks INSTANCE, because buildDownloadInstallTask is called
            // statically.
            MarketApiFacade.INSTANCE.getClass();
            MarketApiFacade.buildDownloadInstallTask(downloadType, packageName, appInfo, activity, autoStart, true).start();
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "download: ", th);
        }
    }
}
