/*
 * Reacts to package broadcasts by reading the action and the package name from the intent's data
 * URI, then logging both. Each read is wrapped in its own try so that a malformed intent leaves
 * that value null instead of throwing. Only when the app market package has its data cleared does
 * it reset all download info through MarketApiFacade, and a failure there is logged as well.
 */
package com.hihonor.popularapps.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.popularapps.market.MarketApiFacade;


import unnamed.AreaIdProvider;
import unnamed.PopularAppsUtil;

// 监听包变化广播的接收器
public final class PackageOperateReceiver extends BroadcastReceiver {
    public static PackageOperateReceiver instance;

    @Override
    public final void onReceive(Context context, Intent originalIntent) {
        // A null intent is replaced by an empty one, so the reads below always have an object and
        // simply yield null values.
        Intent intent = originalIntent != null ? originalIntent : new Intent();
        String packageName = null;
        String action;
        try {
            action = intent.getAction();
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getAction() error=", e);
            action = null;
        }
        try {
            Uri data = intent.getData();
            if (data != null) {
                // Package broadcasts carry a "package:" URI, so the scheme-specific part is the
                // bare package name, e.g. "package:com.example.app" gives "com.example.app".
                packageName = data.getSchemeSpecificPart();
            }
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getSchemeSpecificPart() error=", e);
        }
        PopularAppsUtil.logInfo("PackageOperateReceiver",
                "onReceive action=" + action + " ,packageName=" + AreaIdProvider.format(packageName));

        // The constant is compared first with equals, so a null action or package name just fails
        // the match and nothing is reset.
        if (Intent.ACTION_PACKAGE_DATA_CLEARED.equals(action)
                && "com.hihonor.appmarket".equals(packageName)) {
            // 应用市场数据被清除时，重置全部下载信息
            // Any failure in the reset is logged and swallowed, so the receiver never throws.
            try {
                MarketApiFacade.resetAllDownloadInfo();
            } catch (Throwable throwable) {
                PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "getCacheDownloadInfo: throwable", throwable);
            }
        }
    }
}
