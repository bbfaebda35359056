/*
 * Wraps a caller-built map of key/value pairs in an analytics event with a fixed event ID, copying
 * every entry into the inherited event map unchanged.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveDesktopEvent extends BaseAppEvent {

    public ReceiveDesktopEvent(AppInfo appInfo, LinkedHashMap<String, String> mapValue) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(mapValue, "mapValue");
        setEventId("880203301");
        getEventMap().putAll(mapValue);
    }
}
