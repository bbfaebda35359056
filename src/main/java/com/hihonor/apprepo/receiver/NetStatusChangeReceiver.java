/*
 * Keeps one process-wide receiver for connectivity broadcasts. It records whether the network is
 * available and tells every NetworkStateListener in its public list about the new state. register
 * creates and registers the receiver the first time it is called with a context.
 */
package com.hihonor.apprepo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.hihonor.cloudclient.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.PopularAppsUtil;
import unnamed.NetworkStateListener;

public class NetStatusChangeReceiver extends BroadcastReceiver {
    public static final String TAG = NetStatusChangeReceiver.class.getSimpleName();

    public static NetStatusChangeReceiver instance;

    public boolean isNetworkConnected = false;

    public final List<NetworkStateListener> listeners = new ArrayList<>();

    private NetStatusChangeReceiver() {
    }

    public static void register(Context context) {
        // Later calls, or a null context, do nothing, so this method registers the receiver at
        // most once.
        if (instance == null && context != null) {
            instance = new NetStatusChangeReceiver();
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(instance, intentFilter);
            PopularAppsUtil.logDebug(TAG, "registerReceiver NetStatusChangeReceiver");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Every broadcast of this action notifies all listeners, even when availability has
            // not changed.
            isNetworkConnected = NetWorkUtil.isNetworkAvailable(context);
            if (!isNetworkConnected) {
                for (NetworkStateListener listener : listeners) {
                    listener.onNetworkUnavailable();
                }
            } else {
                for (NetworkStateListener listener : listeners) {
                    listener.onNetworkAvailable();
                }
            }
        }
    }

}
