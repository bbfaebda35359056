/*
 * Runnable that delivers a folder's app list: it marks the response as code 0 with new data, packs
 * the apps into the bundle, and hands it to the handler's app list callback, which it then clears.
 * Afterwards it records push times and schedules result and trace reports on the business pool
 * with the time elapsed since startTime. A null or empty list instead logs a warning and reports a
 * push-failed event. Any throwable is logged and reported through FolderErrorReportTask, timed the
 * same way.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.bean.FolderAppInfoRequest;
import com.hihonor.popularapps.core.base.AppConst;
import com.hihonor.popularapps.hianalytics.PushDesktopFailedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class FolderDataTask implements Runnable {

    public final FolderHandler folderHandler;
    public final RespData respData;
    public final Bundle resultBundle;
    public final ArrayList apps;
    /**
     * A SystemClock.elapsedRealtime() value; run subtracts it from the current one to get costTime
     * in milliseconds.
     */
    public final long startTime;
    public final PackageContext packageContext;
    public final int folderId;
    public final String dataSource;
    public final FolderAppInfoRequest folderAppInfoRequest;

    public FolderDataTask(int folderId, long startTime,
                                 Bundle resultBundle, RespData respData,
                                 FolderAppInfoRequest folderAppInfoRequest,
                                 PackageContext packageContext,
                                 FolderHandler folderHandler, String dataSource,
                                 ArrayList apps) {
        this.folderHandler = folderHandler;
        this.respData = respData;
        this.resultBundle = resultBundle;
        this.apps = apps;
        this.startTime = startTime;
        this.packageContext = packageContext;
        this.folderId = folderId;
        this.dataSource = dataSource;
        this.folderAppInfoRequest = folderAppInfoRequest;
    }

    @Override
    public final void run() {
        RespData respData = this.respData;
        Bundle resultBundle = this.resultBundle;
        ArrayList apps = this.apps;
        long startTime = this.startTime;
        PackageContext packageContext = this.packageContext;
        int folderId = this.folderId;
        String dataSource = this.dataSource;
        FolderAppInfoRequest request = this.folderAppInfoRequest;
        FolderHandler folderHandler = this.folderHandler;
        try {
            // The code and the key.newData flag are set before the bundle is attached and sent, so
            // the callback sees both.
            respData.code = 0;
            resultBundle.putBoolean("key.newData", true);
            folderHandler.wrapAppListResponse(apps, resultBundle);
            respData.addBody(resultBundle);
            // The callback serves this one result and is cleared afterwards, so a later result on
            // this handler finds it null unless it is set again.
            FolderHandler.invokeCallback(folderHandler.appListCallback, respData);
            FolderHandler.addAppPushTime(apps);
            folderHandler.appListCallback = null;
            // Measured after the callback has run, so delivery time is included; for example,
            // startTime 10000 and now 10250 gives 250.
            long costTime = SystemClock.elapsedRealtime() - startTime;
            ThreadPoolUtils.executeOnBusinessThread(
                    new FolderResultReportTask(folderId, costTime, packageContext, "popular", dataSource, apps));
            // The trace report and data log happen only for a non-empty list, while the other path
            // reports EmptyData with the same costTime.
            if (apps != null && !apps.isEmpty()) {
                String traceId = request.getTraceId();
                ThreadPoolUtils.executeOnBusinessThread(
                        new FolderTraceReportTask(folderId, costTime, request, traceId, dataSource, apps));
                // Each app is mapped through AppLogMapper only for this log line, which prints the
                // mapped list and its size.
                List list = (List) apps.stream().map(new AppLogMapper()).collect(Collectors.toList());
                PopularAppsUtil.logInfo("FolderHandler",
                        "getAppDataByFolderId onResult: data = " + list + ", " + list.size());
            } else {
                PopularAppsUtil.logWarn("FolderHandler", "getAppDataByFolderId onResult: data is null");
                new PushDesktopFailedEvent(request, AppConst.PushDesktopReason.EmptyData, null, "popular", costTime)
                        .onReport();
            }
            // Logged on both branches, reading getIsNew from the shared preference instance.
            PopularAppsUtil.logInfo("FolderHandler",
                    "getAppDataByFolderId onResult isNewData:" + PreferenceManager.InstanceHolder.instance.getBoolean("getIsNew"));
        } catch (Throwable throwable) {
            // A throwable from invokeCallback or addAppPushTime arrives before appListCallback is
            // cleared, so it stays set; a later failure means the callback has already run.
            PopularAppsUtil.logErrorWithThrowable("FolderHandler", "getAppDataByFolderId onResult Exception, ", throwable);
            // Recomputed here, so the reported time ends at the failure.
            long costTime = SystemClock.elapsedRealtime() - startTime;
            String message = throwable.getMessage();
            ThreadPoolUtils.executeOnBusinessThread(new FolderErrorReportTask(costTime, request, message, apps));
        }
    }
}
