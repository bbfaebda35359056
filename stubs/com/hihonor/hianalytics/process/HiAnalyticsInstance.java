// Stand-in for the HiAnalytics SDK's HiAnalyticsInstance and its builder (HiAnalyticsInstance.a):
// instead of storing and uploading events it keeps them in memory and logs them, so a test can read
// what the app handed to analytics (events()) and how often it asked for a report (reportCount()).
package com.hihonor.hianalytics.process;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AnalyticsSettings;
import unnamed.AppContext;

public class HiAnalyticsInstance {
    private static final String TAG = "HiAnalyticsStandIn";

    /** Instances by tag, as the SDK keeps them. */
    private static final ConcurrentHashMap<String, HiAnalyticsInstance> INSTANCES = new ConcurrentHashMap<>();

    public final String tag;
    public volatile AnalyticsSettings settings;
    public volatile String appId;
    public final List<Event> events = new ArrayList<>();
    private final int[] reportCounts = new int[2];
    public volatile String brand;
    public volatile String manufacturer;
    public final String[] oaid = new String[2];

    HiAnalyticsInstance(String tag) {
        this.tag = tag;
    }

    public static HiAnalyticsInstance getInstance(String tag) {
        return INSTANCES.get(tag);
    }

    /** The instances by tag (HiAnalyticsInstanceRegistry's map). */
    public static ConcurrentHashMap<String, HiAnalyticsInstance> instances() {
        return INSTANCES;
    }

    /** Forgets every instance (between tests). */
    public static void clearAll() {
        INSTANCES.clear();
    }

    public void onEvent(String eventId, LinkedHashMap<String, String> map) {
        synchronized (events) {
            events.add(new Event(eventId, new LinkedHashMap<>(map)));
        }
        Log.i(TAG, "onEvent " + tag + " " + eventId + " " + map);
    }

    public void onReport(int type) {
        synchronized (events) {
            reportCounts[type == 0 ? 0 : 1]++;
        }
        Log.i(TAG, "onReport " + tag + " type=" + type);
    }

    public List<Event> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public int reportCount(int type) {
        synchronized (events) {
            return reportCounts[type == 0 ? 0 : 1];
        }
    }

    public void setHansetBrandId(String brand) {
        this.brand = brand;
    }

    public void setHandsetManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setOAID(int type, String oaid) {
        this.oaid[type == 0 ? 0 : 1] = oaid;
    }

    public static final class Event {
        public final String eventId;
        public final LinkedHashMap<String, String> map;

        Event(String eventId, LinkedHashMap<String, String> map) {
            this.eventId = eventId;
            this.map = map;
        }
    }

    /** The SDK's builder: b and c are the settings, d the app id. */
    public static final class a {
        public final Context context;
        public AnalyticsSettings b;
        public AnalyticsSettings c;
        public String d;

        public a(Context context) {
            this.context = context;
            AppContext.setContext(context);
        }

        /** Creates the instance for tag (or returns the one that exists). */
        public HiAnalyticsInstance a(String tag) {
            HiAnalyticsInstance instance = INSTANCES.computeIfAbsent(tag, HiAnalyticsInstance::new);
            apply(instance);
            return instance;
        }

        /** Refreshes the settings of the instance created before; null when there is none. */
        public HiAnalyticsInstance b() {
            for (HiAnalyticsInstance instance : INSTANCES.values()) {
                apply(instance);
                return instance;
            }
            return null;
        }

        private void apply(HiAnalyticsInstance instance) {
            instance.settings = b;
            instance.appId = d;
        }
    }
}
