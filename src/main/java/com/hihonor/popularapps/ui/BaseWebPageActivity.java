/*
 * Base class for web-page screens. If boot is complete, onCreate registers a network listener,
 * calls loadData and shows the error view when offline. checkNetwork runs on resume and whenever
 * the listener reports that the network is available. It acts only while the screen is focused,
 * hides the error view once connected and then calls onNetworkRecovered.
 */
package com.hihonor.popularapps.ui;

import android.os.Bundle;
import android.view.View;

import com.hihonor.cloudclient.utils.NetWorkUtil;
import com.hihonor.cloudclient.utils.NetworkStateObservable;
import com.hihonor.popularapps.R;

import kotlin.LazyKt;

import unnamed.NetStateLazyInitializer;
import unnamed.PopularAppsUtil;
import kotlin.Lazy;

public abstract class BaseWebPageActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public View netErrorView;
    /**
     * True between onResume and onPause. checkNetwork does nothing while it is false.
     */
    public boolean isFocused;
    public final Lazy netStateListener = LazyKt.lazy(new NetStateLazyInitializer(this, 0));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before boot completes, the listener is not registered, loadData is not called and the
        // error view is not looked up.
        if (!isBootComplete()) {
            PopularAppsUtil.logInfo("BaseWebPageActivity", "onCreate isBootComplete is false");
            return;
        }
        NetworkStateObservable.addObserver2((NetworkListener) netStateListener.getValue());
        loadData();
        netErrorView = findViewById(R.id.net_error_view);
        boolean isNetValid = NetWorkUtil.isNetworkConnected(this);
        if (netErrorView != null) {
            boolean isSignOutValid = !isNetValid;
            netErrorView.setVisibility(isSignOutValid ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkStateObservable.removeObserver2((NetworkListener) netStateListener.getValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before checkNetwork so that the check made on resume is not skipped.
        isFocused = true;
        checkNetwork();
    }

    @Override
    public final void onPause() {
        super.onPause();
        isFocused =false;
    }

    public abstract void loadData();

    public abstract void onNetworkRecovered();

    public abstract boolean isBootComplete();

    public final void checkNetwork(){
        if (!isFocused) {
            PopularAppsUtil.logInfo("BaseWebPageActivity", "checkNet currentFocus is false");
            return;
        }
        boolean isBootComplete = isBootComplete();
        // When boot is not complete, onNetworkRecovered is called without checking the connection,
        // and the error view is left untouched.
        if (!isBootComplete) {
            PopularAppsUtil.logInfo("BaseWebPageActivity", "checkNet isBootComplete is false");
            onNetworkRecovered();
            return;
        }
        // While offline, the error view keeps its current state; it is only ever hidden here,
        // never shown.
        if(!NetWorkUtil.isNetworkConnected(this)){
            PopularAppsUtil.logInfo("BaseWebPageActivity", "checkNet network not connected");
            return;
        }
        PopularAppsUtil.logInfo("BaseWebPageActivity", "checkNet onNetConnect");
        View view = netErrorView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        onNetworkRecovered();
    }
}
