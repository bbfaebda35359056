/*
 * Builds the event for a detail card being shown, looking up the AppInfo for packageName in the
 * shared repository. The app name, id and package stored come from that lookup, not from the
 * argument. When no app is found each of these three becomes "", and region is whatever regionOf
 * returns for a null app, converted to text. eventMsg is always "0".
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import unnamed.AppModel;
import kotlin.jvm.internal.Intrinsics;

public final class EjectDetailCardEvent extends BaseReportEntity {
    public EjectDetailCardEvent(String packageName, int iconPosition, String cardTraceId) {
        super();
        String name;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(cardTraceId, "cardTraceId");
        setEventId("880203106");
        setReportType(0);
        // The lookup happens at construction, so the result depends on what the repository holds
        // at that moment.
        AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
        Map<String, String> eventMap = getEventMap();
        // A single empty default is reused for the name, id and package fallbacks.
        String str = "";
        if (appInfo == null || (name = appInfo.getName()) == null) {
            name = str;
        }
        eventMap.put("appName", name);
        Map<String, String> eventMap2 = getEventMap();
        String appId = appInfo != null ? appInfo.getAppId() : null;
        if (appId == null) {
            appId = str;
        }
        eventMap2.put("appId", appId);
        Map<String, String> eventMap3 = getEventMap();
        if (appInfo != null) {
            String infoPackageName = appInfo.getPackageName();
            if (infoPackageName != null) {
                str = infoPackageName;
            }
        }
        // Stores the package name found in the repository; a lookup miss stores "" even though
        // packageName itself was non-null.
        eventMap3.put("packageName", str);
        getEventMap().put("region", String.valueOf(AppModel.get().regionOf(appInfo)));
        getEventMap().put("iconPosition", String.valueOf(iconPosition));
        getEventMap().put("eventMsg", "0");
        getEventMap().put("cardTraceId", cardTraceId);
    }
}
