package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Adds or changes fields of an analytics event before it is sent (AnalyticsConfig.filterMap).
 */
public interface EventFilter {
    /**
     * LinkedHashMap in and out keeps the event's fields in insertion order.
     */
    LinkedHashMap<String, String> onFilter(Context context, String eventId, LinkedHashMap<String, String> mapValue);
}
