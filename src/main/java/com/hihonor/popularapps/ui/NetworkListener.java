/*
 * Observer that forwards network-available events to the owning web-page activity's checkNetwork.
 * Network-loss events are ignored.
 */
package com.hihonor.popularapps.ui;

import com.hihonor.cloudclient.utils.NetworkStateObservable;

public final class NetworkListener implements NetworkStateObservable.NetworkStateObserver {
    public final BaseWebPageActivity activity;

    public NetworkListener(BaseWebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNetworkAvailable() {
        this.activity.checkNetwork();
    }

    @Override
    public final void onNetworkLost() {
    }
}
