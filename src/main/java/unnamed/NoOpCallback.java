package unnamed;

public final class NoOpCallback implements ListenerNotifier.Event {
    /**
     * Arguments are accepted and discarded; invoking this event does nothing.
     */
    public NoOpCallback(PlaybackListener.Listener listener, boolean flag, int value) {
    }

    @Override
    public final void invoke(Object obj) {
    }
}
