/*
 * A single receiver, kept in a static field, listens through LocalBroadcastManager for two
 * download actions whose intent carries a package name under "key.appId", and passes that name to
 * each registered DownloadCallback as onContinue or onWaitWlan. The call order matters: register
 * creates and registers the receiver, registerObserver and unregisterObserver change callbacks
 * only while it exists, and unregister removes it only once no callback is left. Clearing the
 * static field lets a later register start again with an empty callback list.
 */
package com.hihonor.apprepo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import unnamed.DownloadCallback;
import unnamed.PopularAppsUtil;

/**
 * 本地广播接收器.
 *
 */
public class MobleNetLocalBroadcastReceiver extends BroadcastReceiver {
    /**
     * 本地广播接收器.
     */
    public static MobleNetLocalBroadcastReceiver sMobleNetLocalBroadcastReceiver;

    /**
     * 下载回调.
     */
    public final ArrayList<DownloadCallback> mDownloadCallbacks = new ArrayList<>();

    /**
     * 构造函数，内部调用.
     */
    private MobleNetLocalBroadcastReceiver() {
    }

    /**
     * 注册本地广播接收器.
     *
     * @param context 上下文
     */
    public static void register(final Context context) {
        // Registers only once until unregister: later calls, or a null context, do nothing.
        if (sMobleNetLocalBroadcastReceiver == null && context != null) {
            // Each registration cycle gets a new instance, so callbacks of an earlier one are not
            // carried over.
            sMobleNetLocalBroadcastReceiver = new MobleNetLocalBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.hihonor.popularapps.ACTION_DOWNLOAD_CONTINUE");
            intentFilter.addAction("com.hihonor.popularapps.ACTION_DOWNLOAD_WAIT_WLAN");
            // Uses the application context, as unregister does, so both calls reach the same
            // LocalBroadcastManager.
            LocalBroadcastManager.getInstance(context.getApplicationContext())
                    .registerReceiver(sMobleNetLocalBroadcastReceiver, intentFilter);
            PopularAppsUtil.logDebug(
                    "MobleNetLocalBroadcastReceiver",
                    "registerReceiver" + " " + MobleNetLocalBroadcastReceiver.class.getSimpleName()
            );
        }
    }

    /**
     * Adds a callback for the choices of the mobile-data prompt; needs register first.
     */
    public static void registerObserver(DownloadCallback callback) {
        // Without a registered receiver the callback is dropped, not queued. Duplicates are not
        // checked, so a callback added twice is called twice per broadcast.
        if (sMobleNetLocalBroadcastReceiver != null && callback != null) {
            sMobleNetLocalBroadcastReceiver.mDownloadCallbacks.add(callback);
        }
    }

    public static void unregisterObserver(DownloadCallback callback) {
        if (sMobleNetLocalBroadcastReceiver != null) {
            // ArrayList.remove drops only the first match, so a callback added twice needs two
            // calls; removing one that is absent does nothing.
            sMobleNetLocalBroadcastReceiver.mDownloadCallbacks.remove(callback);
        }
    }

    /**
     * Unregisters the receiver once no callback is left, so the next register starts again.
     */
    public static void unregister(Context context) {
        MobleNetLocalBroadcastReceiver receiver = sMobleNetLocalBroadcastReceiver;
        // While any callback remains the receiver stays registered and this call returns with no
        // effect.
        if (receiver == null || context == null || !receiver.mDownloadCallbacks.isEmpty()) {
            return;
        }
        LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(receiver);
        sMobleNetLocalBroadcastReceiver = null;
    }

    /**
     * 本地广播接收处理
     *
     * @param context 上下文
     * @param intent  意图
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null intent becomes an empty one, whose action is null and so matches neither branch.
        Intent safeIntent = intent == null ? new Intent() : intent;
        String action;
        try {
            // If reading the action throws, it is logged and action becomes null, so no callback
            // runs.
            action = safeIntent.getAction();
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getAction() error=", e);
            action = null;
        }
        PopularAppsUtil.logDebug(
                "MobleNetLocalBroadcastReceiver",
                "onReceive: action: " + action
        );
        // Comparing from the constant side keeps a null action from throwing.
        if ("com.hihonor.popularapps.ACTION_DOWNLOAD_CONTINUE".equals(action)) {
            PopularAppsUtil.logDebug("MobleNetLocalBroadcastReceiver", "ACTION_DOWNLOAD_CONTINUE");

            String packageName = null;
            try {
                // A failed read leaves packageName null, which the isEmpty check below treats like
                // a missing extra.
                packageName = safeIntent.getStringExtra("key.appId");
            } catch (Throwable e) {
                PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", e);
            }

            // A missing or empty package name means no callback is told.
            if (!TextUtils.isEmpty(packageName)) {
                PopularAppsUtil.logDebug(
                        "MobleNetLocalBroadcastReceiver",
                        "ACTION_DOWNLOAD_CONTINUE" + ":" + "callBack"
                );
                // Callbacks run in the order they were added, all with the same package name.
                for (DownloadCallback downloadCallback : mDownloadCallbacks) {
                    downloadCallback.onContinue(packageName);
                }
            }
        } else if ("com.hihonor.popularapps.ACTION_DOWNLOAD_WAIT_WLAN".equals(action)) {
            PopularAppsUtil.logDebug("MobleNetLocalBroadcastReceiver", "ACTION_DOWNLOAD_WAIT_WLAN");

            String packageName = null;
            try {
                packageName = safeIntent.getStringExtra("key.appId");
            } catch (Throwable e) {
                PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", e);
            }

            if (!TextUtils.isEmpty(packageName)) {
                PopularAppsUtil.logDebug(
                        "MobleNetLocalBroadcastReceiver",
                        "ACTION_DOWNLOAD_WAIT_WLAN" + ":" + "callBack"
                );
                // Follows the same rules as the continue branch, calling onWaitWlan instead.
                for (DownloadCallback downloadCallback : mDownloadCallbacks) {
                    downloadCallback.onWaitWlan(packageName);
                }
            }
        }
    }
}
