package com.hihonor.popularapps;

import android.app.Application;

/**
 * The application: keeps the one instance for code that has no context of its own and starts
 * Koin with the app's modules.
 */
public class PopularAppsApplication extends Application {
    public static PopularAppsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppModule.INSTANCE.inject(this);
    }
}
