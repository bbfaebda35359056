package com.hihonor.popularapps.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.PopularAppsUtil;

/**
 * 息屏广播接收器: tells its screen when the display turns off (registered for SCREEN_OFF by
 * AppDetailCard and FlowReminderActivity).
 */
public class ScreenReceiver extends BroadcastReceiver {
    private static final String TAG = "ScreenReceiver";

    /**
     * Set by the screen that registers the receiver. While it is null, broadcasts are only logged.
     */
    public ScreenStateListener instance;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which matches no action and is only logged.
        String action = intent == null ? null : intent.getAction();
        PopularAppsUtil.logDebug(TAG, "onReceive: action: " + action);
        if (Intent.ACTION_SCREEN_OFF.equals(action) && instance != null) {
            instance.onScreenStateChanged();
        }
    }

    public interface ScreenStateListener {
        /** The screen turned off; a screen that keeps its state as it is needs no override. */
        default void onScreenStateChanged() {
        }
    }
}
