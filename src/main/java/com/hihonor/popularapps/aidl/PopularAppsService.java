/*
 * Hands every launcher command to CmdDispatcher together with the package of the app that made the
 * call.
 */
package com.hihonor.popularapps.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.CmdDispatcher;
import unnamed.PopularAppsUtil;

/**
 * The command service the launcher binds: every request goes to CmdDispatcher with the package of
 * the calling app.
 */
public final class PopularAppsService extends Service {
    private static final String TAG = "PopularAppsService";

    private final IRemoteService.Stub binder = new IRemoteService.Stub() {
        @Override
        public RespData sendRequest(ReqData reqData, IRemoteCallback callback) {
            // The caller's uid is only available while the binder call is running, so the package
            // is looked up here rather than in onBind.
            return CmdDispatcher.INSTANCE.dispatch(getCallerPackage(), reqData, callback);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        PopularAppsUtil.logInfo(TAG, "onBind: " + intent);
        return binder;
    }

    private String getCallerPackage() {
        // A shared uid can map to several packages; the first one is used, and an unknown uid
        // gives "".
        String[] packages = getPackageManager().getPackagesForUid(Binder.getCallingUid());
        return packages == null || packages.length == 0 ? "" : packages[0];
    }
}
