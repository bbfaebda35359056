/*
 * Exposes two methods to JavaScript running in a WebView. One opens a privacy screen in a separate
 * system package. The other tells the page whether the brand and manufacturer properties both
 * match a fixed value. The host Activity is held through a weak reference, so this object does not
 * keep it alive, and once the Activity is collected jumpOOBE does nothing.
 */
package com.hihonor.popularapps.privacy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;


import java.lang.ref.WeakReference;

import unnamed.RouterUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;
import unnamed.SystemProperties;

@Keep
public final class PrivacyJsInterface {
    private final WeakReference<Activity> mContextWeakReference;

    public PrivacyJsInterface(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.mContextWeakReference = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public final void jumpOOBE() {
        // Any failure while starting the activity, such as the target component being absent, is
        // caught and logged instead of reaching the JavaScript caller.
        try {
            Activity activity = this.mContextWeakReference.get();
            if (activity != null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.hihonor.systemmanager", RouterUtil.getPrivacyCenterActivity()));
                activity.startActivity(intent);
            }
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("PrivacyJsInterface", throwable.getMessage(), throwable);
        }
    }

    @JavascriptInterface
    public final boolean needReadMore() {
        // Both properties default to an empty string, which never matches, so a missing property
        // yields false. The comparison is case-sensitive.
        String brand = SystemProperties.getSystemProperty("ro.product.brand", "");
        Intrinsics.checkNotNullExpressionValue(brand, "get(...)");
        if (Intrinsics.areEqual(brand, "HONOR")) {
            String manufacturer = SystemProperties.getSystemProperty("ro.product.manufacturer", "");
            Intrinsics.checkNotNullExpressionValue(manufacturer, "get(...)");
            return Intrinsics.areEqual(manufacturer, "HONOR");
        }
        return false;
    }
}
