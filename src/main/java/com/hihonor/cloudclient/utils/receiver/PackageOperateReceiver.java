/*
 * Turns package-added and package-removed broadcasts into PackageChangeDispatcher.onPackageChanged
 * calls, passing the package name and whether it was installed. Any other action is logged and
 * ignored.
 */
package com.hihonor.cloudclient.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import unnamed.PopularAppsUtil;
import unnamed.PackageChangeDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class PackageOperateReceiver extends BroadcastReceiver {
    public static PackageOperateReceiver sPackageOperateReceiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            // A null intent is replaced by an empty one, so the reads below give null instead of
            // throwing.
            intent = new Intent();
        }
        String action = null;
        String packageName = null;
        try {
            action = intent.getAction();
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getAction() error=", e);
        }
        try {
            Uri data = intent.getData();
            if (data != null) {
                // For a package broadcast the data is a package: URI, so the scheme-specific part
                // is the package name; package:com.example.app gives com.example.app.
                packageName = data.getSchemeSpecificPart();
            }
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getSchemeSpecificPart() error=", e);
        }
        PopularAppsUtil.logInfo("PackageOperateReceiver", "onReceive action=" + action + " ,packageName=" + packageName);
        boolean isInstalled;
        // areEqual accepts a null action, which then falls through to the final return.
        if (Intrinsics.areEqual(Intent.ACTION_PACKAGE_ADDED, action)) {
            isInstalled = true;
        } else if (Intrinsics.areEqual(Intent.ACTION_PACKAGE_REMOVED, action)) {
            isInstalled = false;
        } else {
            return;
        }
        PackageChangeDispatcher.onPackageChanged(packageName, isInstalled);
    }
}
