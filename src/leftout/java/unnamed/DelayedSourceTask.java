/*
 * Holds a dispatcher, a listener, an allocator and a callback so that one call to the listener's f
 * can run later. When run executes, it passes the dispatcher's window index and media period id
 * with the allocator and callback.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class DelayedSourceTask implements Runnable {

    public final MediaSourceEventListener.EventDispatcher eventInfo;

    public final MediaSourceEventListener source;

    public final Allocator allocator;

    public final Listener callback;

    public DelayedSourceTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener listener, Allocator allocator, Listener callback) {
        this.eventInfo = eventDispatcher;
        this.source = listener;
        this.allocator = allocator;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The window index and media period id are read from the dispatcher when run executes, not
        // when the task is constructed.
        this.source.f(this.eventInfo.windowIndex, this.eventInfo.mediaPeriodId, this.allocator, this.callback);
    }
}
