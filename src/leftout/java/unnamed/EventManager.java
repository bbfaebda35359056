/*
 * Records analytics events into an event queue; the class has a lazily created singleton and a
 * static map of page start times. onEvent builds the JSON content from page name, duration and
 * properties. It drops the event if the queue reports it blacklisted; otherwise it adds the app
 * version, records the tag, adds an EventRecord to the queue and records a result code. onAppPause
 * works out the time since a tag's page start and sends it through onEvent with a fixed event id
 * and type.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventManager {

    /**
     * Maps a tag to a Long start time in milliseconds. onAppPause reads it, and nothing in this
     * class writes to it.
     */
    public static final HashMap pageStartTimes = new HashMap();

    public static EventManager instance;

    public static EventManager getInstance() {
        EventManager eventManager;
        // Locking on the class object means concurrent first calls create only one instance.
        synchronized (EventManager.class) {
            if (instance == null) {
                instance = new EventManager();
            }
            eventManager = instance;
        }
        return eventManager;
    }

    public static void onEvent(String tag, String pageName, long duration, LinkedHashMap properties, String eventId, String eventType) {
        JSONObject content = DeviceInfo.buildContent(pageName, duration, properties, eventType);
        EventQueue eventQueue = AppRuntime.getEventQueue();
        // A blacklisted event returns before any timestamp, queue insert or result record is made.
        if (eventQueue.isBlacklisted(0, eventId, 12, tag)) {
            Logger2.debug("EventManager", StringFormatUtil.concat("onEvent newTag4=", tag, ",type=0,eventId=", eventId, " in blackEvent"));
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String timeTag = TimeUtil.formatNow();
        try {
            content.put("ha_add_app_version", CommonUtils.getAppVersionName());
            AppRuntime.ensureInitialized();
            EventTagUtil.record(tag, eventId);
            String contentString = content.toString();
            Pair pair = eventQueue.add(new EventRecord(tag, 0, eventId, 12, currentTimeMillis, timeTag, contentString));
            String statTag = StatConstants.TAG;
            Logger2.debug("EventManager", "onEvent newTag4=" + tag + ",eventId=" + eventId + ",type=0,nowSize=" + pair.first + ",isAddTask=" + pair.second + ",size=" + content.length() + ",length=" + (contentString == null ? 0 : contentString.length()) + ",isEncrypt=true");
            // Result code 10000 is recorded after a successful add, and 10007 is recorded instead
            // when putting the app version into the JSON throws.
            eventQueue.recordResult(tag, 0, eventId, currentTimeMillis, timeTag, 12, 10000);
        } catch (JSONException e) {
            Logger2.warn("EventManager", StringFormatUtil.concat("onEvent newTag4=", tag, ",eventId=", eventId, ",type=0,contentObj not json"));
            eventQueue.recordResult(tag, 0, eventId, currentTimeMillis, timeTag, 12, 10007);
        }
    }

    public static void onAppPause(String tag, String pageName, LinkedHashMap properties) {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap map = pageStartTimes;
        // A missing tag yields 0, which becomes a duration of 0 rather than the whole epoch time.
        // For example, a start of 1000 and a current time of 4500 give 3500.
        long startTime = map.containsKey(tag) ? ((Long) map.get(tag)).longValue() : 0L;
        onEvent(tag, pageName, startTime == 0 ? 0L : currentTimeMillis - startTime, properties, "$AppOnPause", "OnPause");
    }
}
