/*
 * Builds a report event that records how one ad tracking call ended, from an AdTrackPO and a
 * result code and message. Both constructors end in init, which sets the event id and report type
 * and then fills the event map from the record. A null record is accepted: packageName and
 * dataLifetime then take their fallbacks, reportCount is 1, and the other fields are empty
 * strings. Sampling is switched off at the end, so every such event is reported.
 */
package com.hihonor.apprepo.ha;

import com.hihonor.apprepo.ad.AdConst$TrackReportCode;
import com.hihonor.apprepo.database.entity.AdTrackPO;
import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.popularapps.core.base.entity.AdAppReport;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;

public final class AdTrackReportResultEvent extends BaseReportEntity {
    /**
     * Unwraps the code and message from the TrackReportCode; only that code object is
     * null-checked, the record may be null.
     */
    public AdTrackReportResultEvent(AdTrackPO adTrackPO, AdConst$TrackReportCode trackReportCode) {
        Intrinsics.checkNotNullParameter(trackReportCode, "trackReportCode");
        init(adTrackPO, trackReportCode.getCode(), trackReportCode.getMsg());
    }

    /**
     * For callers that already have a raw result code and message instead of a TrackReportCode.
     */
    public AdTrackReportResultEvent(AdTrackPO adTrackPO, int resultType, String resultMsg) {
        init(adTrackPO, resultType, resultMsg);
    }

    public final void init(AdTrackPO adTrackPO, int resultType, String resultMsg) {
        String trackUrl;
        setEventId("880203123");
        setReportType(1);
        // The only field that can be stored as null: the record's packageName is never null, so
        // this is null only when adTrackPO is.
        getEventMap().put("packageName", adTrackPO != null ? adTrackPO.getPackageName() : null);
        Map<String, String> eventMap = getEventMap();
        // The assignment inside the condition reads trackUrl once; an absent record or URL falls
        // back to "".
        if (adTrackPO == null || (trackUrl = adTrackPO.getTrackUrl()) == null) {
            trackUrl = "";
        }
        eventMap.put("eventMsg", trackUrl);
        AdAppReport adAppReport;
        Map<String, String> eventMap2 = getEventMap();
        String adType;
        // The same fallback pattern repeats for each ad identifier: a missing record, ad report or
        // value gives "".
        if (adTrackPO == null || (adAppReport = adTrackPO.getAdAppReport()) == null
                || (adType = adAppReport.getAd_type()) == null) {
            adType = "";
        }
        eventMap2.put("adType", adType);
        Map<String, String> eventMap3 = getEventMap();
        String ad_id;
        if (adTrackPO == null || (adAppReport = adTrackPO.getAdAppReport()) == null
                || (ad_id = adAppReport.getAd_id()) == null) {
            ad_id = "";
        }
        eventMap3.put("adId", ad_id);
        Map<String, String> eventMap4 = getEventMap();
        String adUnit_id;
        if (adTrackPO == null || (adAppReport = adTrackPO.getAdAppReport()) == null
                || (adUnit_id = adAppReport.getAdUnit_id()) == null) {
            adUnit_id = "";
        }
        eventMap4.put("adUnitId", adUnit_id);
        Map<String, String> eventMap5 = getEventMap();
        String ad_request_id;
        if (adTrackPO == null || (adAppReport = adTrackPO.getAdAppReport()) == null
                || (ad_request_id = adAppReport.getAd_request_id()) == null) {
            ad_request_id = "";
        }
        eventMap5.put("adRequestId", ad_request_id);
        // Boxing the int lets one toString cover both cases: e.g. trackType 2 gives "2", a null
        // record gives "".
        getEventMap().put("trackType", (adTrackPO != null ? Integer.valueOf(adTrackPO.getTrackType()) : "").toString());
        getEventMap().put("resultType", String.valueOf(resultType));
        Map<String, String> eventMap7 = getEventMap();
        if (resultMsg == null) {
            resultMsg = "";
        }
        // resultMsg is never stored as null; a null message becomes "".
        eventMap7.put("resultMsg", resultMsg);
        Long time;
        if (adTrackPO != null) {
            time = adTrackPO.getTime();
        } else {
            time = null;
        }
        long dataLifetime;
        // getTime returns a primitive long, so after boxing time is null only when the record is
        // null.
        if (time == null) {
            PopularAppsUtil.logInfo("DataLifetimeUtil", "getDataLifetime: app is null");
            // sentinel value reported when there is no record to measure
            dataLifetime = -2001L;
        } else {
            // Age of the record in milliseconds, e.g. time 1000 and clock 61000 give 60000.
            dataLifetime = System.currentTimeMillis() - time;
        }
        getEventMap().put("dataLifetime", "" + dataLifetime);
        // Counts this report as one more attempt: stored reportCnt 2 gives "3"; with no record it
        // gives "1".
        getEventMap().put("reportCount", String.valueOf((adTrackPO != null ? adTrackPO.getReportCnt() : 0) + 1));
        Map<String, String> eventMap8 = getEventMap();
        Long trackTimeValue;
        String trackTimeText;
        if (adTrackPO == null || (trackTimeValue = adTrackPO.getTrackTime()) == null
                || (trackTimeText = trackTimeValue.toString()) == null) {
            trackTimeText = "";
        }
        eventMap8.put("trackTime", trackTimeText);
        // Duration from record creation to the track, e.g. trackTime 5000 and time 2000 give 3000;
        // it stays null when trackTime is unset, and is then sent as "".
        Long l = null;
        if (adTrackPO != null) {
            Long trackTime = adTrackPO.getTrackTime();
            if (trackTime != null) {
                l = Long.valueOf(trackTime.longValue() - adTrackPO.getTime());
            }
        }
        Map<String, String> eventMap9 = getEventMap();
        String trackDurationText = "";
        if (l != null) {
            String durationText = l.toString();
            if (durationText != null) {
                trackDurationText = durationText;
            }
        }
        eventMap9.put("trackDuration", trackDurationText);
        // Turns sampling off, unlike BaseAppEvent, which samples every app that is not an ad.
        setSample(false);
    }
}
