/*
 * Builds one event record from the caller's event JSON plus device information and stores it
 * through the runtime's saveEvents.
 */
package unnamed;

import java.util.LinkedList;

import org.json.JSONObject;

public final class EventReporter {
    public static final Object LOCK = new Object();


    public static void reportEvent(String appId, long versionCode, String pkgName,
                             String eventId, long occurTime, String eventJson) {
        JSONObject info = DeviceInfo.buildInfo(appId, versionCode, null, eventId);
        LinkedList<EventRecord> dbEvents = new LinkedList<>();
        EventRecord record = new EventRecord(eventJson, 0, pkgName,
                41, occurTime, TimeUtil.now(), info.toString(), null, 0,
                null, null);
        dbEvents.add(record);
        // saveEvents takes a list, so the single record is wrapped in one; the record keeps both
        // the occurrence time and the time of recording.
        AppRuntime.get().saveEvents(dbEvents);
    }

}
