/*
 * Builds a report for an app-list response. It records the result, region, run time and trace id,
 * then counts the list's apps, its ad apps and the rest. For a non-empty list it copies name,
 * package, channel and ad fields from one chosen app, plus the launcher version. A null or empty
 * list instead gets an amended result message. The synthetic constructor defaults traceId to an
 * empty string.
 */
package com.hihonor.apprepo.ha;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LauncherVersion;
import unnamed.PopularAppsUtil;

public final class RequestAppListResponseEvent extends BaseReportEntity {

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public RequestAppListResponseEvent(int resultType, String resultMsg, @NotNull String display,
            @Nullable List<AppInfo> list, long runTime, @NotNull String traceId) {
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(traceId, "traceId");
        AdAppReport adAppReport;
        AppInfo appInfo;
        setSample(false);
        setEventId("880203131");
        setReportType(1);
        Map<String, String> eventMap = getEventMap();
        eventMap.put("traceId", traceId);
        Map<String, String> eventMap2 = getEventMap();
        eventMap2.put("resultType", String.valueOf(resultType));
        Map<String, String> eventMap3 = getEventMap();
        // resultMsg is not null-checked, and the empty-list branch at the end rewrites it.
        eventMap3.put("resultMsg", resultMsg);
        Map<String, String> eventMap4 = getEventMap();
        eventMap4.put("region", display);
        Map<String, String> eventMap5 = getEventMap();
        eventMap5.put("runTime", String.valueOf(runTime));
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        // Counts the ad apps in one pass. If the count ever wraps negative, an ArithmeticException
        // stops construction, which could only happen past Integer.MAX_VALUE ads.
        int adCount = 0;
        if (list != null) {
            Iterator<AppInfo> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().isAd() && (adCount = adCount + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // Apps that are not ads are reported as "operation". For example, 5 apps with 2 ads give
        // count 5, adCount 2 and operation 3.
        int operationCount = size - adCount;
        Map<String, String> eventMap6 = getEventMap();
        eventMap6.put("count", String.valueOf(size));
        Map<String, String> eventMap7 = getEventMap();
        eventMap7.put("adCount", String.valueOf(adCount));
        Map<String, String> eventMap8 = getEventMap();
        eventMap8.put("operation", String.valueOf(operationCount));
        if (list != null && !list.isEmpty()) {
            // Ad apps are filtered first, so the chosen app is an ad whenever one has a valid
            // report.
            ArrayList<AppInfo> adApps = new ArrayList<>();
            for (AppInfo candidate : list) {
                if (candidate.isAd()) {
                    adApps.add(candidate);
                }
            }
            Iterator<AppInfo> it2 = adApps.iterator();
            // First ad app with a valid ad report, if any
            while (true) {
                // Running out of ads resets both variables to null, so an ad seen last with an
                // invalid report is not kept.
                if (!it2.hasNext()) {
                    appInfo = null;
                    adAppReport = null;
                    break;
                }
                appInfo = it2.next();
                if (appInfo.getAdAppReport() != null) {
                    adAppReport = appInfo.getAdAppReport();
                    if (adAppReport != null ? adAppReport.isValid() : false) {
                        break;
                    }
                }
            }
            // Without a valid ad report, the first list element is used whether or not it is an
            // ad. For example, [nonAd, adWithInvalidReport] picks nonAd.
            if (appInfo == null) {
                appInfo = list.get(0);
            }
            // The report is read again from the chosen app, so a fallback ad with an invalid
            // report still supplies its ad fields.
            AdAppReport adAppReport2 = appInfo.getAdAppReport();
            // A missing report is only logged; the four ad fields below are then stored as null.
            if (adAppReport2 == null) {
                PopularAppsUtil.logInfo("ResponsePopularAppsEven", ("init: no ad app"));
            }
            Map<String, String> eventMap9 = getEventMap();
            eventMap9.put("appName", appInfo.getName());
            Map<String, String> eventMap10 = getEventMap();
            eventMap10.put("packageName", appInfo.getPackageName());
            Map<String, String> eventMap11 = getEventMap();
            eventMap11.put("pkgChannel", String.valueOf(appInfo.getPkgChannel()));
            Map<String, String> eventMap12 = getEventMap();
            eventMap12.put("subChannel", appInfo.getSubChannel());
            Map<String, String> eventMap13 = getEventMap();
            eventMap13.put("adType", adAppReport2 != null ? adAppReport2.getAd_type() : null);
            Map<String, String> eventMap14 = getEventMap();
            eventMap14.put("adRequestId", adAppReport2 != null ? adAppReport2.getAd_request_id() : null);
            Map<String, String> eventMap15 = getEventMap();
            eventMap15.put("adUnitId", adAppReport2 != null ? adAppReport2.getAdUnit_id() : null);
            Map<String, String> eventMap16 = getEventMap();
            eventMap16.put("adId", adAppReport2 != null ? adAppReport2.getAd_id() : null);
            getEventMap().put("launcherVersionCode", String.valueOf(LauncherVersion.getVersionCode()));
            getEventMap().put("launcherVersionName", LauncherVersion.getVersionName());
            // Returning here keeps a non-empty list from reaching the empty-list message below.
            return;
        }
        // Both a null and an empty list reach this point.
        PopularAppsUtil.logInfo("ResponsePopularAppsEven", "init: appInfoList is null");
        Map<String, String> eventMap17 = getEventMap();
        // Appends to the earlier message, so "ok" becomes "ok: app list is empty", and a null
        // resultMsg becomes "null: app list is empty" through Java string concatenation.
        eventMap17.put("resultMsg", resultMsg + ": app list is empty");
    }

    public /* synthetic */ RequestAppListResponseEvent(int resultType, String resultMsg, String display, List list, long runTime, String traceId, int mask, DefaultConstructorMarker marker) {
        // Bit 32 (1 << 5) marks the sixth parameter, traceId, as omitted, and it is replaced by an
        // empty string.
        this(resultType, resultMsg, display, list, runTime, (mask & 32) != 0 ? "" : traceId);
    }
}
