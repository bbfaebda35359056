/*
 * A Runnable that hands a stored session id and timestamp to a dispatcher's listener, so whoever
 * runs it decides when the event is delivered.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public final EventHub.Dispatcher holder;
    public final int sessionId;
    public final long timestamp;

    public DelayedCallback(int sessionId, long timestamp, EventHub.Dispatcher holder) {
        this.holder = holder;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventHub.Dispatcher holder = this.holder;
        holder.listener.onEvent(sessionId, timestamp);
    }
}
