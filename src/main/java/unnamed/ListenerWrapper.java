package unnamed;

/**
 * Invocation built for PlaybackEventListener callbacks; the eventInfo argument is not stored.
 */
public final class ListenerWrapper implements ListenerNotifier.Invocation {
    public final int type;
    public final Object payload;

    public ListenerWrapper(PlaybackEventListener.EventInfo eventInfo, Object payload, int type) {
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
                    ((PlaybackEventListener) obj).getClass();
                    return;
                }
            default:
                {
                    ((PlaybackEventListener) obj).getClass();
                    return;
                }
        }
    }
}
