package com.hihonor.popularapps;

import android.app.Application;

import com.hihonor.cloudclient.account.AccountManager;

import unnamed.AbTestInitTask;
import unnamed.NbsConfig;
import unnamed.ThreadPoolUtils;

/**
 * The application: keeps the one instance for code that has no context of its own and starts
 * Koin with the app's modules.
 */
public class PopularAppsApplication extends Application {
    public static PopularAppsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, before any task below starts, so code they reach can
        // read it.
        instance = this;
        // The modules are loaded before the background tasks are submitted.
        AppModule.INSTANCE.inject(this);
        // A/B settings: the cached answer, then the server's, off the main thread so an
        // unreachable server never holds up the start.
        ThreadPoolUtils.executeOnBusinessThread(new AbTestInitTask(true));
        // The maker account: the account app's broadcasts and the signed-in account, whose user
        // info tells kid mode.
        AccountManager accountManager = AccountManager.InstanceHolder.getInstance();
        // Marked initialized before the receiver is registered and the first sign-in read.
        accountManager.setInitialized(true);
        accountManager.registerReceiver();
        accountManager.startLogin();
        // The APM agent, with the report host of the device's country (a GRS look-up).
        NbsConfig nbsConfig = new NbsConfig();
        // Built on the main thread and initialised on the business thread; the start does not wait
        // for the GRS look-up.
        ThreadPoolUtils.executeOnBusinessThread(() -> nbsConfig.init(this));
    }
}
