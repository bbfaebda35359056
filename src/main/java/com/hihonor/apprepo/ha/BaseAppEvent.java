/*
 * Base report event for one app: it keeps the given AppInfo and, from either constructor, runs
 * init to put the app's region, source, name, ids, channels, ad identifiers, data age and trace id
 * into the event map. Subclasses such as AppFilterEvent call a constructor first and then add or
 * overwrite their own keys, so init's keys are in place before theirs. A null AppInfo is
 * tolerated: identity keys and dataLifetime become null, channel and trace keys become "", and ad
 * keys are omitted.
 */
package com.hihonor.apprepo.ha;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TextChecksKt;

public class BaseAppEvent extends BaseReportEntity {
    private AppInfo appInfo;

    public BaseAppEvent(AppInfo appInfo) {
        this.appInfo = appInfo;
        init();
    }

    /**
     * Passes an explicit id and a fresh LinkedHashMap to the base class, so keys stay in insertion
     * order; init still runs afterwards.
     */
    public BaseAppEvent(int i, String eventId, AppInfo appInfo) {
        super(i, eventId, new java.util.LinkedHashMap<>());
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.appInfo = appInfo;
        init();
    }

    public final void init() {
        String traceId;
        // Report type 1 is the same value AdTrackReportResultEvent uses.
        setReportType(1);
        String traceIdText = "";
        // These five keys are stored as null rather than "" when there is no AppInfo.
        getEventMap().put("region", this.appInfo != null ? this.appInfo.getDisplayArea() : null);
        getEventMap().put("appSource", this.appInfo != null ? this.appInfo.getAppSource() : null);
        getEventMap().put("appName", this.appInfo != null ? this.appInfo.getName() : null);
        getEventMap().put("packageName", this.appInfo != null ? this.appInfo.getPackageName() : null);
        getEventMap().put("appId", this.appInfo != null ? this.appInfo.getAppId() : null);
        Map<String, String> eventMap = getEventMap();
        AppInfo appInfo = this.appInfo;
        // Boxing lets the same toString give "" with no AppInfo, e.g. channel 3 gives "3".
        eventMap.put("pkgChannel", (appInfo != null ? Integer.valueOf(appInfo.getPkgChannel()) : "").toString());
        Map<String, String> eventMap2 = getEventMap();
        String subChannel = this.appInfo != null ? this.appInfo.getSubChannel() : null;
        if (subChannel == null) {
            subChannel = "";
        }
        eventMap2.put("subChannel", subChannel);
        // Unlike the fields above, each ad identifier is put only when present, so non-ad apps
        // have no adType, adId, adUnitId or adRequestId keys at all.
        if (this.appInfo != null) {
            AdAppReport adAppReport = this.appInfo.getAdAppReport();
            if (adAppReport != null) {
                String adType = adAppReport.getAd_type();
                if (adType != null) {
                    getEventMap().put("adType", adType);
                }
            }
        }
        if (this.appInfo != null) {
            AdAppReport adAppReport = this.appInfo.getAdAppReport();
            if (adAppReport != null) {
                String adId = adAppReport.getAd_id();
                if (adId != null) {
                    getEventMap().put("adId", adId);
                }
            }
        }
        if (this.appInfo != null) {
            AdAppReport adAppReport = this.appInfo.getAdAppReport();
            if (adAppReport != null) {
                String adUnitId = adAppReport.getAdUnit_id();
                if (adUnitId != null) {
                    getEventMap().put("adUnitId", adUnitId);
                }
            }
        }
        if (this.appInfo != null) {
            AdAppReport adAppReport = this.appInfo.getAdAppReport();
            if (adAppReport != null) {
                String adRequestId = adAppReport.getAd_request_id();
                if (adRequestId != null) {
                    getEventMap().put("adRequestId", adRequestId);
                }
            }
        }
        AdAppReport channelReport = this.appInfo != null ? this.appInfo.getAdAppReport() : null;
        // channelInfo is added only when TextChecksKt.isNotEmpty accepts the value; the inner
        // fallback to "" repeats the lookups.
        if (TextChecksKt.isNotEmpty(channelReport != null ? channelReport.getChannel_info() : null)) {
            Map<String, String> eventMap7 = getEventMap();
            AppInfo appInfo2 = this.appInfo;
            AdAppReport currentChannelReport;
            String channelInfo;
            if (appInfo2 == null || (currentChannelReport = appInfo2.getAdAppReport()) == null
                    || (channelInfo = currentChannelReport.getChannel_info()) == null) {
                channelInfo = "";
            }
            eventMap7.put("channelInfo", channelInfo);
        }
        AdAppReport extraReport = this.appInfo != null ? this.appInfo.getAdAppReport() : null;
        // extraJson follows the same rule as channelInfo.
        if (TextChecksKt.isNotEmpty(extraReport != null ? extraReport.getExtra_json() : null)) {
            Map<String, String> eventMap8 = getEventMap();
            AppInfo appInfo3 = this.appInfo;
            AdAppReport currentExtraReport;
            String extraJson;
            if (appInfo3 == null || (currentExtraReport = appInfo3.getAdAppReport()) == null
                    || (extraJson = currentExtraReport.getExtra_json()) == null) {
                extraJson = "";
            }
            eventMap8.put("extraJson", extraJson);
        }
        Map<String, String> eventMap9 = getEventMap();
        String dataLifetime = null;
        AppInfo appInfo4 = this.appInfo;
        if (appInfo4 != null) {
            // Milliseconds since the app data was updated, e.g. updateTimestamp 2000 at clock 9000
            // gives "7000"; it stays null without an AppInfo.
            dataLifetime = String.valueOf(System.currentTimeMillis() - appInfo4.getUpdateTimestamp());
        }
        eventMap9.put("dataLifetime", dataLifetime);
        Map<String, String> eventMap10 = getEventMap();
        AppInfo appInfo5 = this.appInfo;
        if (appInfo5 != null && (traceId = appInfo5.getTraceId()) != null) {
            traceIdText = traceId;
        }
        eventMap10.put("traceId", traceIdText);
        AppInfo appInfo6 = this.appInfo;
        // Sampling is on for non-ad apps and for a null AppInfo, and off only when the app is an
        // ad.
        setSample(!(appInfo6 != null && appInfo6.isAd()));
    }
}
