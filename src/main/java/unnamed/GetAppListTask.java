package unnamed;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.ui.MainActivity;

import java.util.List;

/**
 * The test screen's "get app list" request, run on the thread pool (the screen passes kind 11;
 * TaskRunnable2 holds the same lines as its kind 11). The fetched list replaces the screen's cached
 * items, which "get app detail" asks for.
 */
public final class GetAppListTask implements Runnable {
    public final Object target;
    public final int kind;

    public GetAppListTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = (MainActivity) this.target;
        // This flag turns away a second fetch while one is in progress.
        if (mainActivity.mIsGettingAppList) {
            PopularAppsUtil.logInfo("MainActivity", "onGetAppList isGettingAppList");
            return;
        }
        mainActivity.mIsGettingAppList = true;
        try {
            PopularAppsUtil.logDebug("PopularAppRepository", "getPopularApps: ");
            // Asked with a default PackageContext, whose limits are all zero.
            List<AppInfo> popularApps = PopularAppRepository.getNetworkDataSource().getPopularApps(new PackageContext());
            // The cached list is replaced only after a successful fetch. On failure the old items
            // stay.
            mainActivity.cachedItems.clear();
            // The list is refilled in place, so "get app detail" reads the new apps through the
            // same field.
            mainActivity.cachedItems.addAll(popularApps);
            mainActivity.showResult(popularApps.toString());
        } catch (Throwable error) {
            PopularAppsUtil.logErrorWithThrowable("MainActivity", "run: throw exception, ", error);
            // The error text replaces the shown result.
            mainActivity.showResult(error.toString());
        }
        // Reset after success and failure alike, since every Throwable is caught, so a later tap
        // can fetch again.
        mainActivity.mIsGettingAppList = false;
    }
}
