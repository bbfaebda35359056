/*
 * Receives broadcasts whose action matches DOWNLOAD_STATUS_CHANGE_ACTION, reads a status and a
 * package name from a nested bundle, and passes only the package name to the InstallListener in
 * the public instance field. A null intent is replaced with an empty one. A failure while reading
 * the action or the extras is logged and treated as a missing value. A broadcast with another
 * action, no bundle, or an empty package name is logged and dropped.
 */
package com.hihonor.popularapps.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;


import unnamed.AreaIdProvider;
import unnamed.PopularAppsUtil;

/**
 * 安装广播接收器
 */
public class AppInstallBroadcastReceiver extends BroadcastReceiver {
    /**
     * Only broadcasts with this action are processed; every other action ends in the
     * unknown-action warning.
     */
    private static final String DOWNLOAD_STATUS_CHANGE_ACTION =
            "com.hihonor.appmarket.service.downloadservice.Receiver";

    /**
     * Key of the bundle extra that holds the status and the package name.
     */
    private static final String NAME = "downloadtask.all";

    /**
     * Key inside that bundle; the trailing underscore is part of the key and must match the
     * sender.
     */
    private static final String STATUS_KEY = "status_";

    private static final String PACKAGE_NAME_KEY = "packageName_";

    private static final String TAG = "AppInstallReceiver";

    /**
     * Must be set before broadcasts arrive. Otherwise the call below throws, and the error is
     * only logged.
     */
    public InstallListener instance;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The empty substitute has no action, so it falls into the unknown-action branch without
        // any null checks.
        if (intent == null) {
            intent = new Intent();
        }
        String action;
        try {
            action = intent.getAction();
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getAction() error=", e);
            action = null;
        }
        PopularAppsUtil.logDebug(TAG, "onReceive: action: " + action);
        if (DOWNLOAD_STATUS_CHANGE_ACTION.equals(action)) {
            Bundle bundle;
            try {
                bundle = intent.getBundleExtra(NAME);
            } catch (Throwable e) {
                PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getBundleExtra() error=", e);
                // After a read failure the bundle is empty, so the package name comes back null
                // and the broadcast is dropped at the empty-name check, not at the null-bundle
                // check.
                bundle = new Bundle();
            }
            if (bundle == null) {
                PopularAppsUtil.logWarn(TAG, "onReceive: bundle is null");
                return;
            }
            try {
                // A missing status key yields 0. The state is only logged and is never passed to
                // the listener.
                int state = bundle.getInt(STATUS_KEY);
                String packageName = bundle.getString(PACKAGE_NAME_KEY);
                PopularAppsUtil.logInfo(TAG,
                        "onReceive: packageName = " + AreaIdProvider.format(packageName) + ", state = "
                                + state);
                if (TextUtils.isEmpty(packageName)) {
                    PopularAppsUtil.logWarn(TAG, "onReceive: packageName is null");
                    return;
                }
                instance.interAction(packageName);
            } catch (Throwable e1) {
                PopularAppsUtil.logErrorWithThrowable(TAG, "onReceive: throw throwable: ", e1);
            }
        } else {
            PopularAppsUtil.logWarn(TAG, "onReceive: unknown action = " + action);
        }
    }

    public interface InstallListener {
        void interAction(String packageName);
    }
}
