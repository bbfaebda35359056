package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.core.base.entity.AppListResultInfo;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageContext;

/**
 * Records one network fetch of the app list: the run time, request details from PackageContext,
 * and counts derived from the AppListResultInfo. The region is stored only when no app is given,
 * presumably because the superclass covers the app case. The result's code and message are stored
 * as resultType and resultMsg.
 */
public final class GetNetworkDataEvent extends BaseAppEvent {
    public GetNetworkDataEvent(AppInfo appInfo, String displayArea, long runTime, PackageContext requestInfo, AppListResultInfo resultInfo) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(displayArea, "displayArea");
        Intrinsics.checkNotNullParameter(requestInfo, "requestInfo");
        Intrinsics.checkNotNullParameter(resultInfo, "resultInfo");
        setEventId("880203137");
        // With an app present, displayArea is checked for null but not stored.
        if (appInfo == null) {
            getEventMap().put("region", displayArea);
        }
        getEventMap().put("runTime", String.valueOf(runTime));
        getEventMap().put("traceId", requestInfo.traceId);
        getEventMap().put("launcherLimitNumber", String.valueOf(requestInfo.limitNumber));
        getEventMap().put("firstScreenIdleNumber", String.valueOf(requestInfo.firstScreenIdleNumber));
        Iterable list = resultInfo.getList();
        boolean isCollection = list instanceof Collection;
        int adCount = 0;
        // Skips the loop for an empty collection; a non-Collection iterable is always walked.
        if (!isCollection || !((Collection) list).isEmpty()) {
            Iterator it = list.iterator();
            int counted = 0;
            while (it.hasNext()) {
                if (((AppInfo) it.next()).isAd()) {
                    counted++;
                    // The count can only go negative after wrapping past Integer.MAX_VALUE, so
                    // this turns a silent wrap into an exception.
                    if (counted < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            adCount = counted;
        }
        // Non-ad items go under operation as count minus adCount; for example 10 items with 3 ads
        // give count "10", adCount "3" and operation "7".
        getEventMap().put("count", String.valueOf(resultInfo.getList().size()));
        getEventMap().put("adCount", String.valueOf(adCount));
        getEventMap().put("operation", String.valueOf(resultInfo.getList().size() - adCount));
        getEventMap().put("resultType", String.valueOf(resultInfo.getCode()));
        // getMsg may be null, and that value is passed to the map unchanged.
        getEventMap().put("resultMsg", resultInfo.getMsg());
    }
}
