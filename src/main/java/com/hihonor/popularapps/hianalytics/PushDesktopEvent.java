/*
 * Builds an analytics event for a batch of apps pushed to the desktop, combining timing, the
 * request data held in requestInfo and a tally of the returned list. The list is split into ad and
 * non-ad entries. For example, 5 entries with 2 ads give count 5, adCount 2 and operation 3.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.aidl.AppInfoDTO;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageContext;

public final class PushDesktopEvent extends BaseAppEvent {
    public PushDesktopEvent(AppInfo appInfo, String displayArea, long runTime, PackageContext requestInfo, String dataSource, int resultType, String message, List<? extends AppInfoDTO> list) {
        super(appInfo);
        int count;
        Iterable<? extends AppInfoDTO> iterable;
        int adCount = 0;
        Intrinsics.checkNotNullParameter(displayArea, "displayArea");
        Intrinsics.checkNotNullParameter(requestInfo, "requestInfo");
        Intrinsics.checkNotNullParameter(message, "message");
        setEventId("880203138");
        getEventMap().put("runTime", String.valueOf(runTime));
        // The display area is recorded as region only when no app is attached to the event.
        if (appInfo == null) {
            getEventMap().put("region", displayArea);
        }
        getEventMap().put("traceId", requestInfo.traceId);
        getEventMap().put("launcherLimitNumber", String.valueOf(requestInfo.limitNumber));
        getEventMap().put("firstScreenIdleNumber", String.valueOf(requestInfo.firstScreenIdleNumber));
        // A null list counts as empty, so count, adCount and operation all become 0.
        if (list != null) {
            count = list.size();
        } else {
            count = 0;
        }
        if (list == null) {
            iterable = null;
        } else {
            iterable = list;
        }
        if (iterable != null) {
            for (AppInfoDTO appInfoDTO : iterable) {
                if (appInfoDTO.isAd()) {
                    adCount++;
                    // Stops the ad tally from wrapping past the int maximum into a negative value.
                    if (adCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        getEventMap().put("count", String.valueOf(count));
        getEventMap().put("adCount", String.valueOf(adCount));
        getEventMap().put("operation", String.valueOf(count - adCount));
        getEventMap().put("resultType", String.valueOf(resultType));
        // message is non-null because of the check above, while dataSource is stored exactly as
        // given.
        getEventMap().put("resultMsg", message);
        getEventMap().put("dataSource", dataSource);
    }
}
