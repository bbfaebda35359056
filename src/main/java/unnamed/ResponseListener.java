/*
 * Handles the result of a folder app-info fetch. It logs the code and message, then hands the
 * result and all captured request state to a ResultTask run off the main thread. It reports a
 * failure event when the code is non-zero, and last it clears the owner's advAppListFetching flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.bean.FolderAppInfoRequest;
import com.hihonor.popularapps.hianalytics.PushDesktopFailedEvent;

import java.util.ArrayList;

public final class ResponseListener implements ResultCallback<ArrayList> {
    public final FolderHandler owner;
    public final Bundle bundle;
    public final PackageContext loader;
    public final FolderAppInfoRequest request;
    public final RespData respData;
    /**
     * Must come from the same clock as SystemClock.elapsedRealtime, because onResult subtracts it
     * from that clock's reading.
     */
    public final long startTime;

    public ResponseListener(FolderHandler folderHandler, RespData respData, Bundle bundle, long startTime, PackageContext localFolderAppInfoLoader, FolderAppInfoRequest folderAppInfoRequest) {
        this.owner = folderHandler;
        this.respData = respData;
        this.bundle = bundle;
        this.startTime = startTime;
        this.loader = localFolderAppInfoLoader;
        this.request = folderAppInfoRequest;
    }

    @Override
    public final void onResult(int i, String errMsg, ArrayList arrayList) {
        RespData respData = this.respData;
        Bundle bundle = this.bundle;
        long startTime = this.startTime;
        PackageContext packageContext = this.loader;
        FolderAppInfoRequest folderAppInfoRequest = this.request;
        FolderHandler folderHandler = this.owner;
        PopularAppsUtil.logInfo("FolderHandler", "getAdvAppDataByFolderId onResult code:" + i + ",msg:" + errMsg);
        ThreadPoolUtils.runOffMainThread(new ResultTask(i, startTime, bundle, respData, folderAppInfoRequest, packageContext, folderHandler, errMsg, arrayList));
        if (i != 0) {
            // The event carries the time elapsed since startTime: with a startTime of 1000 and a
            // clock reading of 1450, it reports 450.
            new PushDesktopFailedEvent(folderAppInfoRequest, i, errMsg, "recommend", SystemClock.elapsedRealtime() - startTime).onReport();
        }
        // Reset for every result code, success or failure.
        this.owner.advAppListFetching.set(false);
    }
}
