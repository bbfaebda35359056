/*
 * Builds the folder-close event, either from a prepared map copied in whole or from individual
 * folder fields. Both routes end in init, which fixes the event id, sets report type 1 and turns
 * sampling off. Null text arguments become "", and the duration is stored with String.valueOf, so
 * 1500 becomes "1500".
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FolderCloseEvent extends BaseReportEntity {
    public FolderCloseEvent(LinkedHashMap<String, String> map) {
        if (map != null) {
            getEventMap().putAll(map);
        }
        init();
    }

    /**
     * Kotlin's default-argument constructor: when bit 0 of mask is set the map was omitted, so
     * null is passed and nothing is copied.
     */
    public FolderCloseEvent(LinkedHashMap map, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : map);
    }

    public FolderCloseEvent(String folderId, String folderName, String eventMsg, long duration) {
        if (folderId == null) {
            folderId = "";
        }
        // The folder id is stored under the key "foldeId", which readers of the map must match
        // exactly.
        getEventMap().put("foldeId", folderId);
        getEventMap().put("duration", String.valueOf(duration));
        if (folderName == null) {
            folderName = "";
        }
        getEventMap().put("folderName", folderName);
        if (eventMsg == null) {
            eventMsg = "";
        }
        getEventMap().put("eventMsg", eventMsg);
        init();
    }

    /**
     * Runs after the map is filled, so it changes only event settings and never map entries.
     */
    public final void init() {
        setEventId("880202103");
        setReportType(1);
        setSample(false);
    }
}
