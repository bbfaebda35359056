/*
 * Applies one event to a listener, and the type code fixed at construction chooses the action.
 */
package unnamed;

public final class EventDispatcher implements ListenerNotifier.Invocation {
    public final int type;
    public final Object payload;

    public EventDispatcher(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0 and 1 only cast the listener and call getClass, which throws for a wrong type or
        // null. Any other type needs a PlayerStateInfo payload, whose flag and state go to the
        // listener's z.
        switch (type) {
            case 0:
                {
                    ((PlaybackEventListener) obj).getClass();
                    return;
                }
            case 1:
                {
                    ((PlaybackEventListener) obj).getClass();
                    return;
                }
            default:
                {
                    PlayerStateInfo stateInfo = (PlayerStateInfo) payload;
                    ((com.google.android.exoplayer2.r.b) obj).z(stateInfo.flag, stateInfo.state);
                    return;
                }
        }
    }
}
