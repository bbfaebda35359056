/*
 * Builds an app exposure event on top of BaseAppEvent. It logs the exposure's parameters, then
 * fills the inherited event map with the package, position, region, source and timing values.
 * Download state, card trace id, count and caller extras are added only when they are supplied.
 * The short synthetic constructor resolves the Kotlin default for count and then delegates to the
 * full constructor, which does all the work.
 */
package com.hihonor.apprepo.ha;

import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;
import unnamed.TextChecksKt;
import unnamed.AreaIdProvider;

public class BaseAppExposureEvent extends BaseAppEvent {
    public /* synthetic */ BaseAppExposureEvent(String eventId, String packageName, AppInfo appInfo, int i, String region, String source, long exposureTime, long duration, DownloadState downloadState, String cardTraceId, Integer count, Map map, int mask, DefaultConstructorMarker marker) {
        // Bit 0x400 of the default mask stands for the eleventh parameter, count, so a caller that
        // omits it passes null and the event gets no "count" entry; no other mask bit is
        // consulted.
        this(eventId, packageName, appInfo, i, region, source, exposureTime, duration, downloadState, cardTraceId, (mask & 0x400) != 0 ? null : count, map);
    }

    public BaseAppExposureEvent(@NotNull String eventId, @NotNull String packageName, @Nullable AppInfo appInfo, int i, @NotNull String region, @NotNull String source, long exposureTime, long duration, @Nullable DownloadState downloadState, @Nullable String cardTraceId, @Nullable Integer count, @Nullable Map<String, String> map) {
        super(appInfo);
        boolean safe;
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(source, "source");
        String resolve = AreaIdProvider.format(packageName);
        // The "receive" part of the log shows the app's update timestamp, or the text null when
        // there is no AppInfo.
        Long valueOf = appInfo != null ? Long.valueOf(appInfo.getUpdateTimestamp()) : null;
        // The log line uses the package name after AreaIdProvider.format, while the event map
        // below stores the raw packageName.
        StringBuilder concat = new StringBuilder("eventId=" + eventId + ",packageName=" + resolve
                + ",source=" + source + ",region=" + region + ",position=");
        concat.append(i);
        concat.append(",duration=");
        concat.append(duration);
        concat.append(", exposureTime=");
        concat.append(exposureTime);
        concat.append(",receive=");
        concat.append(valueOf);
        PopularAppsUtil.logInfo("BaseAppExposureEvent", concat.toString());
        setEventId(eventId);
        setReportType(0);
        getEventMap().put("packageName", packageName);
        Map<String, String> hashMap = getEventMap();
        hashMap.put("iconPosition", String.valueOf(i));
        Map<String, String> hashMap2 = getEventMap();
        hashMap2.put("region", region);
        Map<String, String> hashMap3 = getEventMap();
        hashMap3.put("source", source);
        Map<String, String> hashMap4 = getEventMap();
        hashMap4.put("exposureTime", String.valueOf(exposureTime));
        Map<String, String> hashMap5 = getEventMap();
        // The same duration value goes under both "duration" and "reckonDuration". Only "duration"
        // can later be replaced by a caller extra, so "reckonDuration" always keeps the value
        // given to the constructor.
        hashMap5.put("duration", String.valueOf(duration));
        Map<String, String> hashMap6 = getEventMap();
        hashMap6.put("reckonDuration", String.valueOf(duration));
        // Optional values are added only when present, so a missing value leaves its key out of
        // the map rather than storing a null.
        if (downloadState != null) {
            Map<String, String> hashMap7 = getEventMap();
            String name = downloadState.name();
            if (name != null) {
                hashMap7.put("downloadState", name);
            }
        }
        if (cardTraceId != null) {
            getEventMap().put("cardTraceId", cardTraceId);
        }
        if (count != null) {
            int intValue = count.intValue();
            Map<String, String> hashMap8 = getEventMap();
            hashMap8.put("count", String.valueOf(intValue));
        }
        // Extras are applied last, so an extra entry with a key already set above replaces that
        // value. For example, an extra of "source" to "x" overrides the source argument.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Entries whose key fails TextChecksKt.isNotEmpty are skipped. Values are put as
                // they come, without any check.
                safe = TextChecksKt.isNotEmpty(key);
                if (safe) {
                    getEventMap().put(key, value);
                    // An extra "duration" replaces the constructor's duration, so that replacement
                    // is logged with the raw package name.
                    if (Intrinsics.areEqual("duration", key)) {
                        StringBuilder concat2 = new StringBuilder("extraData packageName="
                                + packageName + " key=" + key + ",value=");
                        concat2.append(value);
                        PopularAppsUtil.logInfo("BaseAppExposureEvent", concat2.toString());
                    }
                }
            }
        }
    }
}
