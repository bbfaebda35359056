/*
 * Builds the analytics event 880203125 for an app icon that was shown. It logs the inputs, then
 * fills the base event's map with package, position, region and source, then adds any extras whose
 * key passes CommonUtils.isValidKey.
 */
package com.hihonor.popularapps.hianalytics;

import android.content.Context;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import unnamed.PopularAppsUtil;
import unnamed.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ServiceLocator;

/**
 * APP曝光事件
 *
 */
public final class AppExposureEvent extends BaseAppEvent {
    public AppExposureEvent(String packageName, AppInfo appInfo, int iconPosition, String region, String source, Map<String, String> extras) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");

        PopularAppsUtil.logInfo("AppExposureEvent", "eventId=880203125"
                + "packageName=" + packageName
                + ",region=" + region
                + ",position=" + iconPosition);
        setEventId("880203125");
        setReportType(0);
        getEventMap().put("packageName", packageName);
        getEventMap().put("iconPosition", "" + iconPosition);
        getEventMap().put("region", region);
        // A null source falls back to the package name of the Context fetched from ServiceLocator.
        getEventMap().put("source", source == null ? ((Context) ServiceLocator.get(Context.class, null, null, 6)).getPackageName() : source);

        if (extras != null) {
            for (Map.Entry<String, String> element : extras.entrySet()) {
                String key = element.getKey();
                String value = element.getValue();
                // Extras are written last, so a valid extra key such as region overwrites the
                // value set above.
                if (CommonUtils.isValidKey(key)) {
                    getEventMap().put(key, value);
                }
            }
        }
    }
}
