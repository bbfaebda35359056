/*
 * Reacts to a broadcast only once per receiver instance. On that first delivery it posts a state
 * bundle flagged "FingerBroadcastReceiver" through StateNotifier, records that it has run, and
 * reloads LogHelper's config from the context.
 */
package com.hihonor.cloudservice.common.api.common;

import android.content.Context;
import android.os.Bundle;

import com.hihonor.secure.android.common.intent.SafeBroadcastReceiver;
import com.hihonor.secure.android.common.intent.SafeIntent;

import unnamed.LogConfig;
import unnamed.LogHelper;
import unnamed.StateNotifier;

public class FingerBroadcastReceiver extends SafeBroadcastReceiver {
    private static final String TAG = "FingerBroadcastReceiver";

    /**
     * Set after the first delivery and never cleared, so every later call returns at once.
     */
    public boolean receivedOnce;

    @Override
    public final void a(Context context, SafeIntent safeIntent) {
        if (receivedOnce) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("FingerBroadcastReceiver", true);
            // An IllegalArgumentException here is logged and swallowed, so the flag below is still
            // set.
            StateNotifier.notifyState(null, bundle);
        } catch (IllegalArgumentException unused) {
            LogHelper.logInfo(TAG, "IllegalArgumentException");
        }
        this.receivedOnce = true;
        String action = safeIntent.getAction();
        Object lock = StateNotifier.lock;
        // Takes the StateNotifier class lock, then the LogHelper class lock; keep this order in
        // any code that holds both.
        synchronized (StateNotifier.class) {
            synchronized (LogHelper.class) {
                LogHelper.logConfig = LogConfig.fromContext(context);
            }
        }
        try {
            // The action is only compared; no further handling follows.
            if (!"com.hihonor.cloudserive.fingerSuccess".equals(action)) {
                "com.hihonor.cloudserive.fingerCancel".equals(action);
            }
        } catch (RuntimeException unused2) {
            LogHelper.logInfoIf(TAG, "BroadcastReceiver components are not allowed to register to receive intents", true);
        }
    }
}
