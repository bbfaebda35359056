package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Invocation built for AnalyticsListener callbacks; the eventInfo argument is not stored.
 */
public final class ListenerWrapper implements ListenerSet.Event {
    public final int type;
    public final Object payload;

    public ListenerWrapper(AnalyticsListener.EventTime eventInfo, Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        // Both cases only check the listener for null
        switch (type) {
            // Both branches only cast the listener and call getClass(), so type and payload have
            // no visible effect.
            case 0:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
            default:
                {
                    ((AnalyticsListener) obj).getClass();
                    return;
                }
        }
    }
}
