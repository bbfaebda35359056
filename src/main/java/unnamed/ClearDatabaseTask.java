package unnamed;

import com.hihonor.popularapps.ui.MainActivity;

/**
 * The test screen's "clear database" request, run on the thread pool (the screen passes kind 0):
 * empties every table of the app's database (app lists, details, removed apps, ad tracks).
 */
public final class ClearDatabaseTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClearDatabaseTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = (MainActivity) this.target;
        // A second request while a clear is running is dropped with a log line.
        if (mainActivity.mIsCleaningDatabase) {
            PopularAppsUtil.logInfo("MainActivity", "onClearDatabase isCleaningDatabase");
            return;
        }
        mainActivity.mIsCleaningDatabase = true;
        try {
            PopularAppDataBase.getInstance().clearAllTables();
            PopularAppsUtil.logInfo("MainActivity", "onClearDatabase: done");
            mainActivity.showResult("clear database success");
        } catch (Throwable error) {
            PopularAppsUtil.logErrorWithThrowable("MainActivity", "onClearDatabase: throw exception, ", error);
            mainActivity.showResult(error.toString());
        }
        // Reached after both the success and the failure path, so the next request can run.
        mainActivity.mIsCleaningDatabase = false;
    }
}
