/*
 * Listener-set event whose invoke only casts the listener to AnalyticsListener and calls getClass
 * on it, so a null listener or one of another type throws; the constructor stores none of its
 * arguments.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import java.io.IOException;

public final class ObjectInvoker implements ListenerSet.Event {
    public ObjectInvoker(AnalyticsListener.EventTime listener, LoadEventInfo saveState, MediaLoadData media,
                         IOException error,
                         boolean wasPlayingBeforeInterruption) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
