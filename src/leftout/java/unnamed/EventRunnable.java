/*
 * Runnable that, when run, sends one event to the listener's analytics instance: the numeric event
 * id becomes a string, the parameter map comes from the event data, and onEvent receives the fixed
 * first argument 1. The body sits between the instrumentation's preRunMethod and sufRunMethod
 * calls, and nothing is sent while the listener has no analytics instance.
 */
package unnamed;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.LinkedHashMap;

@NBSInstrumented
public final class EventRunnable implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final AnalyticsListener listener;
    final int eventId;
    final EventData eventData;

    public EventRunnable(AnalyticsListener analyticsListener, int eventId, EventData eventData) {
        listener = analyticsListener;
        this.eventId = eventId;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        AnalyticsListener analyticsListener = listener;
        String id = String.valueOf(eventId);
        LinkedHashMap<String, String> params = eventData.params;
        AnalyticsListener defaultListener = AnalyticsListener.DEFAULT;
        AnalyticsInstance analyticsInstance = analyticsListener.analytics;
        if (analyticsInstance != null) {
            analyticsInstance.onEvent(1, id, params);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
