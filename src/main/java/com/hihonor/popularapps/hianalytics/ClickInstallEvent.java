/*
 * Builds an install-click event with the package, region, icon position, click type code and
 * message, and click time. The download state and trace id are added only when they are present.
 * It uses report type 1, while the click and more events use 0.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.aop.constant.AppCardClickType;
import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ClickInstallEvent extends BaseAppEvent {
    public ClickInstallEvent(String packageName, AppInfo appInfo, int iconPosition, String region, AppCardClickType clickType, long clickTime, DownloadState downloadState, String cardTraceId) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(clickType, "clickType");
        setEventId("880203109");
        setReportType(1);
        getEventMap().put("packageName", packageName);
        getEventMap().put("region", region);
        getEventMap().put("iconPosition", String.valueOf(iconPosition));
        getEventMap().put("operationType", String.valueOf(clickType.getCode()));
        getEventMap().put("operationMsg", clickType.getMessage());
        getEventMap().put("clickTime", String.valueOf(clickTime));
        // When the download state is null the downloadState key is left out rather than set empty;
        // an enum's name() is never null, so the inner check always passes.
        if (downloadState != null) {
            String name = downloadState.name();
            if (name != null) {
                getEventMap().put("downloadState", name);
            }
        }
        // Unlike the card-click event, cardTraceId is optional here and the key is absent when it
        // is null.
        if (cardTraceId != null) {
            getEventMap().put("cardTraceId", cardTraceId);
        }
    }
}
