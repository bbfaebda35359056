package unnamed;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.core.base.entity.PackageInfo;
import com.hihonor.popularapps.ui.MainActivity;

import java.util.ArrayList;

/**
 * The test screen's "get app detail" request, run on the thread pool (the screen passes kind 10;
 * DispatchRunnable holds the same lines as its default kind): the market details of the apps the
 * last "get app list" cached, shown as JSON.
 */
public final class GetAppDetailTask implements Runnable {
    public final Object target;
    public final int kind;

    public GetAppDetailTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) this.target;
        // The flag stops a second request from starting while one is in progress.
        if (activity.mIsGettingAppDetail) {
            PopularAppsUtil.logInfo("MainActivity", "onGetAppDetail isGettingAppDetail");
            return;
        }
        activity.mIsGettingAppDetail = true;
        try {
            ArrayList<PackageInfo> items = new ArrayList<>();
            // Each cached app is asked for at its place in the list.
            int position = 0;
            // cachedItems holds what the last successful "get app list" stored; with nothing
            // cached, items stays empty.
            for (Object item : activity.cachedItems) {
                AppInfo app = (AppInfo) item;
                // For three cached apps the positions are 0, 1 and 2, each sent as from
                // "MainActivity".
                items.add(new PackageInfo(app.getPackageName(), app.getPkgChannel(), app.getSubChannel(), app.isAd(), position++, "MainActivity", app));
            }
            // The old result is cleared while the request runs.
            activity.showResult("");
            PopularAppsUtil.logDebug("MainActivity", "onGetAdvAppDetail: " + items);
            // toJson gives null when Gson fails, and that null is then shown.
            String detail = JsonUtil.toJson(PopularAppRepository.INSTANCE.getAppDetail(items, ""));
            PopularAppsUtil.logDebug("MainActivity", "onGetAdvAppDetail:" + detail);
            activity.showResult(detail);
        } catch (Throwable th2) {
            // A failure replaces the cleared result with its text.
            activity.showResult(th2.toString());
        }
        // Reset on both paths, so a later tap can ask again.
        activity.mIsGettingAppDetail = false;
    }
}
