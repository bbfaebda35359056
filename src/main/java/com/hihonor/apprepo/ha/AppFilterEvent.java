/*
 * Event for an app left out of a list, with a fixed reason code and optional detail text. The base
 * class fills the app fields first; this constructor then sets the event id and adds resultType,
 * resultMsg and the device's terminal type.
 */
package com.hihonor.apprepo.ha;

import androidx.annotation.Keep;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppFilterEvent extends BaseAppEvent {

    /**
     * Each reason carries a stable numeric code, 1 to 10, which is what is sent as resultType, so
     * reordering constants does not change the reports.
     */
    @Keep
    public enum FilterReason {
        Installed(1),
        Removed(2),
        RepeatPopular(3),
        Invalid(4),
        LimitNumber(5),
        Downloading(6),
        Repeat(7),
        UnsupportedDevice(8),
        Minors(9),
        UnsupportedCountry(10);

        private static final EnumEntries<FilterReason> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int code;

        FilterReason(int code) {
            this.code = code;
        }

        public static EnumEntries<FilterReason> getEntries() {
            return $ENTRIES;
        }

        public final int getCode() {
            return this.code;
        }
    }

    /**
     * Kotlin default-argument entry point: bit 4 of the mask means the caller left out the detail
     * text, which is then treated as null.
     */
    public AppFilterEvent(AppInfo appInfo, FilterReason filterReason, String str, int mask, DefaultConstructorMarker marker) {
        this(appInfo, filterReason, (mask & 4) != 0 ? null : str);
    }

    public AppFilterEvent(AppInfo appInfo, FilterReason filterReason, String str) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(filterReason, "reason");
        setEventId("880203114");
        Map<String, String> eventMap = getEventMap();
        eventMap.put("resultType", String.valueOf(filterReason.getCode()));
        // Null or empty detail gives just the reason name, e.g. "Installed"; a detail "x" gives
        // "Installed:x".
        if (str == null || str.length() == 0) {
            str = filterReason.name();
        } else {
            str = filterReason.name() + ":" + str;
        }
        eventMap.put("resultMsg", str);
        // Takes the terminal type's enum name from DeviceUtil at event creation time.
        eventMap.put("terminalType", DeviceUtil.INSTANCE.getTerminalType().name());
    }
}
