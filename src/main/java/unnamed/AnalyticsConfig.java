package unnamed;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;

import com.hihonor.popularapps.agreement.AgreementManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

public final class AnalyticsConfig {

    public static String analyticsUrl = "";

    public static String countryCode = "";

    public static volatile boolean initialized;

    public static volatile AnalyticsInstance analyticsInstance;

    public static final CopyOnWriteArrayList<CachedEvent> listeners = new CopyOnWriteArrayList<>();

    public static final Object lock = new Object();

    /**
     * Both delegates are lazy, so the filter list and the fetch flag are built on first use.
     */
    public static final ValueProvider eventFilters$delegate = kotlin.LazyKt.lazy(new FilterListFactory(2));
    public static final ValueProvider urlFetchingFlag$delegate = kotlin.LazyKt.lazy(new FetchFlagFactory(3));

    /**
     * Returns at once; the real setup runs on the background executor.
     */
    public static final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BackgroundExecutor.execute(new ContextTask(context, 6));
    }

    public static final AtomicBoolean getUrlFetchingFlag() {
        return (AtomicBoolean) urlFetchingFlag$delegate.getValue();
    }

    /**
     * Both a created instance and a signed agreement are needed; each failure is logged
     * separately.
     */
    public static final boolean isInit() {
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
        Object result;
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(mapValue, "mapValue");
        try {
            CopyOnWriteArrayList<CachedEvent> events = listeners;
            // A loop rather than a single removal, so a list that is already over the limit is
            // trimmed back too. For example, with 152 entries it removes three, leaving 149 before
            // the add brings it to 150.
            while (events.size() >= 150) {
                events.remove(0);
            }
            events.add(new CachedEvent(eventId, mapValue));
            PopularAppsUtil.logInfo("AnalyticsConfig", "onEventTemp tempReportList.size(): eventId = " + eventId + ", size = " + events.size());
            result = Result.constructor_impl(kotlin.Unit.INSTANCE);
        } catch (Throwable throwable) {
            result = Result.constructor_impl(kotlin.ResultKt.createFailure(throwable));
        }
        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            PopularAppsUtil.logErrorWithThrowable("AnalyticsConfig", "onEventTemp throwable", error);
        }
    }

    // Runs the map through all filters; falls back to the original map if a filter throws
    public static final LinkedHashMap filterMap(Context context, String eventId, LinkedHashMap mapValue) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(mapValue, "mapValue");
        try {
            LinkedHashMap filtered = mapValue;
            if (AgreementManager.isSigned()) {
                Iterator iterator = ((CopyOnWriteArrayList) eventFilters$delegate.getValue()).iterator();
                LinkedHashMap current = filtered;
                while (iterator.hasNext()) {
                    EventFilter eventFilter = (EventFilter) iterator.next();
                    if (eventFilter != null) {
                        current = eventFilter.filter(context, eventId, current);
                    }
                }
                filtered = current;
            }
            result = Result.constructor_impl(filtered);
        } catch (Throwable throwable) {
            result = Result.constructor_impl(kotlin.ResultKt.createFailure(throwable));
        }
        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            PopularAppsUtil.logErrorWithThrowable("AnalyticsConfig", "onFilter throwable", error);
        }
        // On failure the caller gets the unfiltered input map back, not a partly filtered one.
        if (!Result.isFailure_impl(result)) {
            mapValue = (LinkedHashMap) result;
        }
        return mapValue;
    }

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
