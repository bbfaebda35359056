/*
 * Runnable that forwards one load event to a media source listener through f0, pairing the
 * captured load info and media data with the dispatcher's window index and period id.
 */
package unnamed;

public final class MediaPeriodRunnable implements Runnable {
    public final com.google.android.exoplayer2.source.MediaSourceEventListener listener;
    public final MediaLoadData mediaLoadData;
    public final com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher holder;
    public final LoadEventInfo loadEvent;

    public MediaPeriodRunnable(com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher holder, com.google.android.exoplayer2.source.MediaSourceEventListener listener, LoadEventInfo loadEvent, MediaLoadData mediaLoadData) {
        this.holder = holder;
        this.listener = listener;
        this.loadEvent = loadEvent;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The window index and period id are read from the dispatcher when run executes rather
        // than being captured in the constructor.
        com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher holder = this.holder;
        int windowIndex = holder.windowIndex;
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId = holder.mediaPeriodId;
        this.listener.f0(windowIndex, mediaPeriodId, this.loadEvent, this.mediaLoadData);
    }
}
