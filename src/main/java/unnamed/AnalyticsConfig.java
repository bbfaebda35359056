/*
 * Keeps process-wide analytics state in static fields: the looked-up URL and country code, the
 * analytics instance, a bounded cache of pending events, and lazily built event filters. init only
 * queues a background task; GrsUrlCallback later fills analyticsUrl and countryCode and clears the
 * URL fetching flag. initAndReport uses isInit, which needs both a non-null instance and a signed
 * agreement, to choose between reporting and setting up. cacheEvent and filterMap are separate
 * helpers, and filterMap chains each filter's output into the next.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;

import com.hihonor.popularapps.agreement.AgreementManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;

public final class AnalyticsConfig {

    /**
     * Written by GrsUrlCallback together with countryCode, only when the lookup returns a
     * non-empty URL.
     */
    public static String analyticsUrl = "";

    public static String countryCode = "";

    public static volatile boolean initialized;

    /**
     * Volatile, so a thread calling isInit sees an instance that another thread wrote.
     */
    public static volatile HiAnalyticsInstance analyticsInstance;

    /**
     * Holds the CachedEvent entries that cacheEvent appends. A copy-on-write list gives each
     * iterator a snapshot, so reading it while another thread adds does not throw.
     */
    public static final CopyOnWriteArrayList<CachedEvent> listeners = new CopyOnWriteArrayList<>();

    public static final Object lock = new Object();

    /**
     * Both delegates are lazy, so the filter list and the fetch flag are built on first use.
     */
    // The app's filters: CommonDataFilter (device and network fields) and DownloadDataFilter.
    public static final kotlin.Lazy eventFilters$delegate = kotlin.LazyKt.lazy(() -> new CopyOnWriteArrayList<EventFilter>(
            java.util.Arrays.asList(new com.hihonor.popularapps.aop.filter.CommonDataFilter(),
                    com.hihonor.popularapps.hianalytics.DownloadDataFilter.Companion.getINSTANCE())));
    /**
     * Shared with GrsUrlCallback, which resets it to false on failure, on an area change and after
     * a success.
     */
    public static final kotlin.Lazy urlFetchingFlag$delegate = kotlin.LazyKt.lazy(() -> new AtomicBoolean(false));

    /**
     * Returns at once; the work runs later on BackgroundExecutor.
     */
    public static final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BackgroundExecutor.execute(new ContextTask(context, 6));
    }

    public static HiAnalyticsInstance getAnalyticsInstance() {
        return analyticsInstance;
    }

    /**
     * Reports what the instance holds when analytics is ready; otherwise starts the setup.
     */
    public static void initAndReport(Context context) {
        // When isInit fails, it has already logged the reason, either a null instance or an
        // unsigned agreement.
        if (isInit()) {
            com.hihonor.popularapps.aop.AnalyticsImpl.Companion.getInstance().onReport();
        } else {
            init(context);
        }
    }

    /**
     * The first call creates the flag through the lazy delegate, and later calls return that same
     * object.
     */
    public static final AtomicBoolean getUrlFetchingFlag() {
        return (AtomicBoolean) urlFetchingFlag$delegate.getValue();
    }

    public static final boolean isInit() {
        // The instance is checked before the agreement, so a null instance is logged even when the
        // agreement is also unsigned.
        if (analyticsInstance == null) {
            PopularAppsUtil.logError("AnalyticsConfig", "isInit analyticsInstance is Null!!");
            return false;
        }
        if (!AgreementManager.isSigned()) {
            PopularAppsUtil.logInfo("AnalyticsConfig", "isInit not signed");
            return false;
        }
        return true;
    }

    // Keeps at most 150 pending events, dropping the oldest ones first
    public static final void cacheEvent(String eventId, LinkedHashMap mapValue) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(mapValue, "mapValue");
        try {
            CopyOnWriteArrayList<CachedEvent> events = listeners;
            // A loop rather than a single check. At 150 entries one is removed, leaving 149, and
            // the add brings it back to 150. A list that is somehow larger is trimmed all the way
            // down. Each remove(0) copies the backing array.
            while (events.size() >= 150) {
                events.remove(0);
            }
            events.add(new CachedEvent(eventId, mapValue));
            PopularAppsUtil.logInfo("AnalyticsConfig", "onEventTemp tempReportList.size(): eventId = " + eventId + ", size = " + events.size());
        } catch (Throwable error) {
            PopularAppsUtil.logErrorWithThrowable("AnalyticsConfig", "onEventTemp throwable", error);
        }
    }

    // Runs the map through all filters; falls back to the original map if a filter throws
    public static final LinkedHashMap<String, String> filterMap(Context context, String eventId, LinkedHashMap<String, String> mapValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(mapValue, "mapValue");
        try {
            LinkedHashMap filtered = mapValue;
            // Without a signed agreement no filter runs and the map comes back as given.
            if (AgreementManager.isSigned()) {
                Iterator iterator = ((CopyOnWriteArrayList) eventFilters$delegate.getValue()).iterator();
                LinkedHashMap current = filtered;
                while (iterator.hasNext()) {
                    EventFilter eventFilter = (EventFilter) iterator.next();
                    // Null entries are skipped, so the chain carries on with the current map.
                    if (eventFilter != null) {
                        // Each filter gets the previous filter's result, so order matters: the
                        // input map goes through CommonDataFilter, and its output goes through
                        // DownloadDataFilter.
                        current = eventFilter.onFilter(context, eventId, current);
                    }
                }
                filtered = current;
            }
            return filtered;
        } catch (Throwable error) {
            PopularAppsUtil.logErrorWithThrowable("AnalyticsConfig", "onFilter throwable", error);
        }
        // Reached only after a throw. Any partly filtered result is discarded and the caller gets
        // its own map back.
        return mapValue;
    }

    /**
     * Pairs an event id with its field map. The constructor keeps the given map reference instead
     * of copying it.
     */
    public static final class CachedEvent {
        public final String eventId;

        public final LinkedHashMap<String, String> data;

        public CachedEvent(String eventId, LinkedHashMap<String, String> data) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(data, "data");
            this.eventId = eventId;
            this.data = data;
        }
    }
}
