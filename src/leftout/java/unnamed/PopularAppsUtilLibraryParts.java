/*
 * Collects analytics report handling and resource helpers in one class. postData sends a request
 * and returns the outcome together with its elapsed time. autoReport throttles reports per tag and
 * type and stamps when each was last sent. The termination handlers split task strings and turn
 * each task into a resume/pause pair of page events through dealBisdkTask. getColorStateList
 * caches inflated color state lists per resources and theme. The static fields are shared by all
 * callers without synchronization.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.hihonor.popularapps.core.base.entity.TrackingUrl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library members (analytics SDK, androidx, material) that R8 had merged into PopularAppsUtil;
 * split out of it and not built (README: "What stays out").
 */
@SuppressLint("RestrictedAPI")
public class PopularAppsUtilLibraryParts implements InstanceCreator, ChangeListener {
    /**
     * Counts throttled autoReport calls in a row; a call that goes on to report resets it to 0.
     * From the third throttled call on, the log level passed changes from 5 to 3.
     */
    public static int failCount;
    /**
     * Set once the reflective lookup has been tried, whether or not it found the field, so the
     * lookup is never repeated.
     */
    public static boolean viewFlagsFieldFetched;
    public static Field viewFlagsField;
    public static final PopularAppsUtilLibraryParts INSTANCE = new PopularAppsUtilLibraryParts();
    public static NetResponse postData(NetPostRequest request) {
        // The start time is in nanoseconds, so every NetResponse below carries an elapsed time in
        // nanoseconds.
        long costMills = SystemClock.elapsedRealtimeNanos();
        // Any failure below is caught at the end and returned as a NetResponse that carries the
        // throwable, so postData never throws.
        try {
            AppConfigHolder piCfg = AppConfigHolder.INSTANCE;
            String[] appTrackingUrls = piCfg.config.urls.clone();
            int typeNetPost = request.type;
            String urlNetPost = request.url;
            Map<String, String> headerNetPost = request.headers;
            byte[] dataNetPost = request.data;

            // Type 2 requests go through the report manager under "preload_url_tag" and ignore the
            // request's own URL, but only while at least one tracking URL is configured. Otherwise
            // they fall through to the URL path.
            if (typeNetPost == 2 && appTrackingUrls.length > 0) {
                HttpResult httpResult = AnalyticsReportManager.getInstance()
                        .sendReport("preload_url_tag", dataNetPost, headerNetPost);
                return new NetResponse(httpResult, SystemClock.elapsedRealtimeNanos() - costMills);
            }
            // Without a URL nothing is sent, and the response holds only the elapsed time.
            if (TextUtils.isEmpty(urlNetPost)) {
                return new NetResponse(SystemClock.elapsedRealtimeNanos() - costMills);
            }
            HttpResult httpResult = com.hihonor.hianalytics.hnha.l3.b(urlNetPost, dataNetPost, headerNetPost);
            return new NetResponse(httpResult, SystemClock.elapsedRealtimeNanos() - costMills);
        } catch (Throwable e) {
            Logger2.warn("NetManager", "postData failE=" + AppContext.throwableToString(e));
            return new NetResponse(e, SystemClock.elapsedRealtimeNanos() - costMills);
        }
    }

    @Override
    public void reportNow(String tag) {
        AppRuntime.getReportManager().report(tag, 0, 2);
    }

    @Override
    public void onTerminationConfig(String termination, String tag) {
        // Expects JSON such as {"termination":[{"b":["id,time,seconds"]}]}; each string in each
        // "b" array is one task.
        if (TextUtils.isEmpty(termination)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(termination);
            // A missing "termination" key or a non-object element throws JSONException, which ends
            // the loop. Tasks handled before the failure stay handled.
            JSONArray switches = json.getJSONArray("termination");

            if (switches == null) {
                return;
            }

            int switchLength = switches.length();
            for (int i = 0; i < switchLength; i++) {
                JSONObject switchObj = switches.getJSONObject(i);
                if (switchObj != null && switchObj.has("b")) {
                    JSONArray tasks = switchObj.getJSONArray("b");
                    if (tasks != null) {
                        int taskSize = tasks.length();
                        for (int j = 0; j < taskSize; j++) {

                            String task = tasks.getString(j);
                            dealBisdkTask(task, tag);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.error("V1LifeCycleAdapter", "Exception occurred in parsing file data.");
        }
    }

    /**
     * Drops every pending event whose instance has both this tag and this type; a null or empty
     * tag removes nothing.
     */
    public static void removeEntriesByTypeAndTag(String tag, int type) {

        Logger2.debug("HiAnalyticsEventManager",
                "notifyIdAttrsChange tag=" + tag + "type=" + type + ",newMode=" + true);

        synchronized (EventStore.class) {
            if (!TextUtils.isEmpty(tag)) {
                // Walks from the end so that removing index i does not shift entries not yet
                // visited. Walking forwards would skip the entry after each removal.
                for (int i = EventStore.pendingEvents.size() - 1; i >= 0; i--) {
                    LinkedList pendingEvents = EventStore.pendingEvents;
                    InstanceInfo info = ((PendingEvent) pendingEvents.get(i)).info;
                    if (tag.equals(info.tag) && type == info.type) {
                        pendingEvents.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Example with no interval configured: a last report 10000 ms ago gives intervalTime 10000,
     * within the 30000 ms default. The call counts a failure, passes code 40100 to the report
     * callback and returns. At 40000 ms it would report.
     */
    public static void autoReport(String tag, int type,
            int request) {
        long nowTime = System.currentTimeMillis();
        String stringType = ReportTypeUtil.typeToString(type);
        // lastTime stays 0 for an empty tag or a missing record, and a zero lastTime skips the
        // throttle below.
        long lastTime = 0L;
        if (!TextUtils.isEmpty(tag)) {
            AppRankComparator lastupTime = ChannelUtils.findInstanceData(tag, stringType);
            if (lastupTime != null) {
                lastTime = lastupTime.updateTime;
            } else {
                Logger2.info("InstanceDataAccess", "getLastAutoReportTime tag=" + tag
                        + ",type=" + stringType + " not exist");
            }
        }
        long intervalTime = nowTime - lastTime;

        ConfigStore config = AppRuntime.getConfigStore();
        // load runs before timeConfigs is read.
        config.load();

        TimeConfig.Entry entry = (TimeConfig.Entry) config.timeConfigs.get(tag);
        long timeout = -1;
        // a configured interval is in seconds and only used between 0 and 1800
        if (entry != null
                && entry.intervalSeconds <= 1800
                && entry.intervalSeconds >= 0) {
            // Example: 60 seconds gives 60000 ms. A value above 1800 or below 0 leaves timeout at
            // -1, which becomes the 30000 ms default below.
            timeout = (long) entry.intervalSeconds * 1000;
        }

        if (!TextUtils.isEmpty(tag) && lastTime != 0) {
            if (timeout == -1) {
                timeout = 30000L;
            }

            // Negative intervals down to -300000 ms, meaning a last time up to five minutes ahead
            // of now, also count as too soon. A last time further ahead lets the report through.
            if (intervalTime <= timeout && intervalTime >= -300000L) {
                failCount += 1;
                Logger2.log(
                        failCount > 2 ? 3 : 5,
                        "HiAnalyticsEventManager",
                        "autoReport timeoutWithTag=" + tag
                                + ",type=" + type
                                + ",intervalTime=" + intervalTime
                                + ",reportType=" + request
                                + ",failCount=" + failCount);
                AppRuntime
                        .getReportCallback()
                        .onReportResult(type, request, 40100, tag);
                return;
            }
        }

        Logger2.info("HiAnalyticsEventManager", "autoReport beginCallOnReportWithTag="
                + tag + ",type=" + type + ",intervalTime=" + intervalTime
                + ",reportType=" + request + ",failCount=" + failCount);
        // The reset comes after the log line, so the log shows the count of throttled calls before
        // this one.
        failCount = 0;
        if (!TextUtils.isEmpty(tag)) {
            // The default config tag stamps the send time on all four of its types (oper, maint,
            // preins, diffprivacy), not only the reported type. A missing record is only logged.
            if (!TextUtils.isEmpty(tag) && tag
                    .equals("_default_config_tag")) {
                AppRankComparator lastupTimeOper = ChannelUtils.findInstanceData(
                        "_default_config_tag", "oper");

                AppRankComparator lastupTimeMaint = ChannelUtils.findInstanceData(
                        "_default_config_tag", "maint");

                AppRankComparator lastupTimePre = ChannelUtils.findInstanceData(
                        "_default_config_tag", "preins");

                AppRankComparator lastupTimeDiff = ChannelUtils.findInstanceData(
                        "_default_config_tag",
                        "diffprivacy");

                if (lastupTimeOper != null) {
                    lastupTimeOper.updateTime = nowTime;
                } else {
                    Logger2.debug("InstanceDataAccess",
                            "setLastAutoReportTimeOfSingleInstance defaultOper null");
                }
                if (lastupTimeMaint != null) {
                    lastupTimeMaint.updateTime = nowTime;
                } else {
                    Logger2.debug("InstanceDataAccess",
                            "setLastAutoReportTimeOfSingleInstance defaultMaint null");
                }
                if (lastupTimePre != null) {
                    lastupTimePre.updateTime = nowTime;
                } else {
                    Logger2.debug("InstanceDataAccess",
                            "setLastAutoReportTimeOfSingleInstance defaultPre null");
                }
                if (lastupTimeDiff != null) {
                    lastupTimeDiff.updateTime = nowTime;
                } else {
                    Logger2.debug("InstanceDataAccess",
                            "setLastAutoReportTimeOfSingleInstance defaultDiff null");
                }
            } else {
                // Other tags stamp only the reported type. No record is created when one is
                // missing, so that pair is not throttled next time.
                AppRankComparator lastupTime = ChannelUtils.findInstanceData(tag, stringType);
                if (lastupTime == null) {
                    Logger2.info("InstanceDataAccess", "setLastAutoReportTime tag="
                            + tag + ",type=" + stringType + " not exist");
                } else {
                    lastupTime.updateTime = nowTime;
                }
            }
        }

        // The report is sent even when no record was stamped, including for an empty tag.
        AppRuntime.getReportManager().report(tag, type, request);
    }

    /**
     * Like removeEntriesByTypeAndTag, but matches the tag alone, so events of every type go.
     */
    public static void removeEntriesByTag(String tag) {
        Logger2.debug("HiAnalyticsEventManager",
                "notifyIdAttrsChange tag=" + tag + ",newMode=" + true);

        synchronized (EventStore.class) {
            if (!TextUtils.isEmpty(tag)) {
                for (int i = EventStore.pendingEvents.size() - 1; i >= 0; i--) {
                    LinkedList pendingEvents = EventStore.pendingEvents;
                    if (tag.equals(((PendingEvent) pendingEvents.get(i)).info.tag)) {
                        pendingEvents.remove(i);
                    }
                }
            }
        }
    }

    /**
     * A task is "eventId,beginTime,staySeconds". For a stay of 30, the page is recorded as resumed
     * at the begin time and paused 30000 ms later, with a duration of 30000 ms.
     */
    public static void dealBisdkTask(String task, String tag) {
        // split drops trailing empty strings, so "e1,t," gives two parts and is ignored, like any
        // task without exactly three parts.
        String[] content = task.split(",");
        if (content.length != 3) {
            return;
        }

        String eventId = content[0];
        String privateBeginTime = content[1];
        String stayTimeS = content[2];

        if (TextUtils.isEmpty(eventId)
                || TextUtils.isEmpty(privateBeginTime) || TextUtils
                .isEmpty(stayTimeS)) {
            return;
        }
        // The begin time must parse to a positive value. A stay that is not a whole number leaves
        // stayTime at -1, and either failure records nothing.
        long beginTime = ChannelUtils.parseTime(privateBeginTime);
        long stayTime = -1L;
        if (!TextUtils.isEmpty(stayTimeS)) {
            try {
                stayTime = Long.parseLong(stayTimeS) * 1000L;
            } catch (NumberFormatException ex) {
                Logger2.warn("V1LifeCycleAdapter", "failed to bisdk convertDuration.");
            }
        }
        if (beginTime > 0 && stayTime >= 0) {
            // The PageEvent objects only check the values and appear in warning logs; recording
            // goes through recordPageEvent with the same values.
            PageEvent event = new PageEvent();
            event.duration = 0L;
            event.name = eventId;
            event.time = beginTime;
            Context context = AppContext.getContext();
            // Without an application context neither event is recorded; a warning is logged for
            // each instead.
            if (!TextUtils.isEmpty(event.name) && event.time > 0L && event.duration >= 0L && context != null) {
                HiAnalyticsEventRecordManager.recordPageEvent(eventId, 0L, "$AppOnResume", "OnResume",
                        beginTime, tag);
            } else {
                Logger2.warn("HiAnalyticsV1Server", "dealBisdkResumeTask illegalPageEvent=" + event + ",tag=" + tag);
            }
            long endTime = beginTime + stayTime;
            PageEvent event1 = new PageEvent();
            event1.name = eventId;
            event1.time = endTime;
            event1.duration = stayTime;
            Context context1 = AppContext.getContext();
            if (TextUtils.isEmpty(event1.name) || event1.time <= 0L || event1.duration < 0L || context1 == null) {
                Logger2.warn("HiAnalyticsV1Server", "dealBisdkPauseTask illegalPageEvent=" + event1 + ",tag=" + tag);
            } else {
                HiAnalyticsEventRecordManager.recordPageEvent(eventId, stayTime, "$AppOnPause", "OnPause",
                        endTime, tag);
            }
        }
    }

    /**
     * Looks in a cache keyed first by resources and theme, then by resource id. On a miss it
     * inflates the list from XML, caches and returns it, and leaves anything it does not inflate
     * to the framework.
     */
    public static ColorStateList getColorStateList(Context context,
            int id) {
        final Resources resources = context.getResources();
        final Resources.Theme theme = context.getTheme();
        final ColorCompatResources.ThemeKey key = new ColorCompatResources.ThemeKey(resources, theme);
        ColorStateList csl = null;
        synchronized (ColorCompatResources.LOCK) {
            SparseArray<ColorCompatResources.CacheEntry> cachedEntries = ColorCompatResources.entries.get(key);
            if (cachedEntries != null && cachedEntries.size() > 0) {
                ColorCompatResources.CacheEntry cached = cachedEntries.get(id);
                if (cached != null) {
                    // a cached entry only counts for the same configuration and theme
                    if (cached.configuration.equals(resources.getConfiguration())
                            && (theme == null && cached.themeHash == 0
                            || theme != null && cached.themeHash == theme.hashCode())) {
                        csl = cached.value;
                    } else {
                        cachedEntries.remove(id);
                    }
                }
            }
        }
        if (csl != null) {
            return csl;
        }

        ColorStateList result;

        // One TypedValue is kept in TYPED_VALUE and reused, created on first use.
        final Object fallback = ColorCompatResources.TYPED_VALUE.get();
        final TypedValue value;
        if (fallback == null) {
            value = new TypedValue();
            ColorCompatResources.TYPED_VALUE.set(value);
        } else {
            value = (TypedValue) fallback;
        }

        resources.getValue(id, value, true);
        // A plain color value is not inflated here: result stays null, and the framework call at
        // the end resolves it.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            result = null;
        } else {
            final XmlResourceParser parser = resources.getXml(id);
            try {
                result = ColorStateListParser.createFromXml(resources, parser, theme);
            } catch (Exception e) {
                // Inflation errors are logged, not thrown, and the framework gets the same id.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                result = null;
            }
        }

        // Only inflated results are cached, together with the configuration and theme used for the
        // check above.
        if (result != null) {
            synchronized (ColorCompatResources.LOCK) {
                final WeakHashMap<ColorCompatResources.ThemeKey, SparseArray<ColorCompatResources.CacheEntry>>
                        entries = ColorCompatResources.entries;
                SparseArray<ColorCompatResources.CacheEntry> themeEntries = entries.get(key);
                if (themeEntries == null) {
                    themeEntries = new SparseArray<>();
                    entries.put(key, themeEntries);
                }
                themeEntries.append(id,
                        new ColorCompatResources.CacheEntry(result, key.resources.getConfiguration(), theme));
            }
            return result;
        }

        // The theme-aware overload exists from API 23; below that, the theme is not applied.
        if (Build.VERSION.SDK_INT >= 23) {
            return resources.getColorStateList(id, theme);
        }
        return resources.getColorStateList(id);
    }

    public static Drawable getDrawable(Context context, int resourceId) {
        return DrawableManager.get().getDrawable(context, resourceId);
    }

    public void buildPath(float x, float y, PathBuilder path) {
        throw null;
    }

    public void setViewVisibility(int v, View view) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int fieldValue = viewFlagsField.getInt(view);
                // Clears the bits under mask 0xC and ORs in v, keeping all other flags. For
                // example, flags 0x4 with v 0x8 give 0x8; any bits of v outside 0xC are set too.
                viewFlagsField.setInt(view, (fieldValue & ~0xC) | v);
            } catch (IllegalAccessException ignored) {
            }
        }
    }


    @Override
    public Object construct() {
        // Each call returns a new, empty ConcurrentHashMap.
        return new ConcurrentHashMap<>();
    }

    @Override
    public void onTerminationList(String termination, String tag) {
        // Tasks are separated by ";", as in "e1,t,5;e2,t,10", and each one goes to dealBisdkTask.
        // A null or empty string does nothing.
        if (!TextUtils.isEmpty(termination)) {
            String[] tasks = termination.split(";");
            for (String task : tasks) {
                dealBisdkTask(task, tag);
            }
        }
    }
}
