/*
 * Carries a window index and a position, and when run reports both to the holder's event listener
 * through onNotify.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final PlaybackControllerHolder listener;
    public final long positionUs;
    public final int windowIndex;
    
    public NotifyRunnable(final int windowIndex, final long positionUs, final PlaybackControllerHolder listener) {
        this.listener = listener;
        this.positionUs = positionUs;
        this.windowIndex = windowIndex;
    }
    
    @Override
    public final void run() {
        final PlaybackControllerHolder listener = this.listener;
        int value = PaddingBytes.value;
        listener.eventListener.onNotify(this.windowIndex, this.positionUs);
    }
}
