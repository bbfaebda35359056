package unnamed;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.ui.MainActivity;

import java.util.List;

/**
 * The test screen's "get adv app list" request, run on the thread pool (the screen passes kind 7):
 * the "more recommendations" list of the folder (the launcher's getFolderAdvAppList), shown as
 * text.
 */
public final class GetAdvAppListTask implements Runnable {
    public final Object target;
    public final int kind;

    public GetAdvAppListTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = (MainActivity) this.target;
        // The flag turns away a second request while one is still running.
        if (mainActivity.mIsGettingAdvAppList) {
            PopularAppsUtil.logInfo("MainActivity", "onGetAdvAppList isGettingAdvAppList");
            return;
        }
        mainActivity.mIsGettingAdvAppList = true;
        try {
            // Asked with a default PackageContext, whose limits are all zero.
            List<AppInfo> recommendedApps = PopularAppRepository.getNetworkDataSource().getRecommendedApps(new PackageContext());
            mainActivity.showResult(recommendedApps.toString());
        } catch (Throwable error) {
            PopularAppsUtil.logErrorWithThrowable("MainActivity", "onGetAdvAppList: throw exception, ", error);
            // On failure the error text is shown in place of the list.
            mainActivity.showResult(error.toString());
        }
        // Cleared after success and failure alike, since every Throwable is caught, so a later tap
        // can ask again.
        mainActivity.mIsGettingAdvAppList = false;
    }
}
