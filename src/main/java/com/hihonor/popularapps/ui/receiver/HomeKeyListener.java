/*
 * Watches close-system-dialogs broadcasts. When the "reason" extra is "homekey", it calls
 * finishAllKeepTop(0) on the shared AgreementStateHolder. A "recentapps" reason is only logged,
 * and any other action or reason is ignored. A failure while reading the intent is logged and
 * treated as a missing value.
 */
package com.hihonor.popularapps.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AgreementStateHolder;
import unnamed.PopularAppsUtil;

/**
 * 按键监听器
 */
public class HomeKeyListener extends BroadcastReceiver {
    private static final String TAG = "HomeKeyListener";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        // reason stays null if the extra is absent or cannot be read, and null matches neither
        // branch below.
        String reason = null;
        String action;
        try {
            action = intent.getAction();
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getAction() error=", e);
            action = null;
        }
        PopularAppsUtil.logDebug(TAG, "onReceive: action: " + action);
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            try {
                try {
                    reason = intent.getStringExtra("reason");
                } catch (Throwable e) {
                    PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", e);
                }
                PopularAppsUtil.logDebug(TAG, "reason: " + reason);
                if ("homekey".equals(reason)) {
                    PopularAppsUtil.logInfo(TAG, "SYSTEM_DIALOG_REASON_HOME_KEY finishAll");
                    AgreementStateHolder.InstanceHolder.instance.finishAllKeepTop(0);
                } else if ("recentapps".equals(reason)) {
                    PopularAppsUtil.logInfo(TAG, "SYSTEM_DIALOG_REASON_RECENT_APPS");
                }
            } catch (Exception e) {
                PopularAppsUtil.logError(TAG, "onReceive exception");
            }
        }
    }
}
