/*
 * Builds a BaseAppEvent for one received app under a fixed event id, storing the given run time
 * and trace id in its event map.
 */
package com.hihonor.apprepo.ha;

import com.hihonor.popularapps.core.base.entity.AppInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveServerAppEvent extends BaseAppEvent {
    public ReceiveServerAppEvent(@NotNull AppInfo appInfo, @NotNull String traceId, long runTime) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(traceId, "traceId");
        setEventId("880203132");
        getEventMap().put("runTime", String.valueOf(runTime));
        getEventMap().put("traceId", traceId);
    }
}
