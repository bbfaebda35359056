/*
 * Handles the result of a folder app-list fetch. It logs the code and message, then passes the
 * result, together with every captured value, to a FolderDataTask run off the main thread. For a
 * nonzero code it also reports a failed-push event with the elapsed time. Last, it clears the
 * loader's fetching flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.bean.FolderAppInfoRequest;
import com.hihonor.popularapps.hianalytics.PushDesktopFailedEvent;

import java.util.ArrayList;

public final class FolderAppCallback implements AppListCallback {
    /**
     * Must come from SystemClock.elapsedRealtime, because the failure report subtracts it from
     * that clock.
     */
    public final long startTime;
    public final PackageContext callback;
    public final FolderHandler loader;
    public final RespData response;
    public final Bundle extras;
    public final FolderAppInfoRequest request;

    public FolderAppCallback(FolderHandler loader, RespData response, Bundle extras, long startTime, PackageContext callback, FolderAppInfoRequest request) {
        this.loader = loader;
        this.response = response;
        this.extras = extras;
        this.startTime = startTime;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onResult(int code, String msg, ArrayList data) {
        long startTime = this.startTime;
        RespData response = this.response;
        FolderAppInfoRequest request = this.request;
        Bundle bundle = this.extras;
        PackageContext callback = this.callback;
        FolderHandler folderLoader = this.loader;
        folderLoader.getClass();
        PopularAppsUtil.logInfo("FolderHandler", "getAppDataByFolderId onResult code:" + code + ",msg:" + msg);
        // Success and failure results both go to the background task along with code, msg and
        // data.
        ThreadPoolUtils.runOffMainThread(new FolderDataTask(code, startTime, bundle, response, request, callback, folderLoader, msg, data));
        if (code != 0) {
            // The duration is in milliseconds. For example, a startTime of 10000 and a current
            // clock of 10350 report 350.
            new PushDesktopFailedEvent(this.request, code, msg, "popular", SystemClock.elapsedRealtime() - this.startTime).onReport();
        }
        // The flag is cleared for every result, error or not, which lets the loader begin another
        // fetch.
        folderLoader.appListFetching.set(false);
    }
}
