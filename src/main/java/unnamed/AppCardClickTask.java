/*
 * Keeps one click's package, region, type and time from construction, so the text is built later
 * from these fixed values.
 */
package unnamed;

import com.hihonor.popularapps.aop.constant.AppCardClickType;

import java.util.concurrent.Callable;

/** Lazy debug text of an AppCardClickEvent, built only when debug logging runs. */
public final class AppCardClickTask implements Callable {
    public final String packageName;
    public final String region;
    public final AppCardClickType clickType;
    public final long clickTime;

    public AppCardClickTask(String packageName, String region, AppCardClickType clickType, long clickTime) {
        this.packageName = packageName;
        this.region = region;
        this.clickType = clickType;
        this.clickTime = clickTime;
    }

    @Override
    public final Object call() {
        // clickType must not be null, since its message is read here; e.g. package com.a.b, region
        // CN and time 42 give "packageName=com.a.b region=CN clickType=<message>, clickTime=42".
        return "packageName=" + packageName + " region=" + region + " clickType=" + clickType.getMessage()
                + ", clickTime=" + clickTime;
    }
}
