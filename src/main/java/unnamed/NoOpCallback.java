/*
 * ExoPlayer listener event that ignores its constructor arguments and does nothing when invoked.
 */
package unnamed;

public final class NoOpCallback implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    public NoOpCallback(CallbackTarget.Listener listener, boolean flag, int value) {
    }

    @Override
    public final void invoke(Object obj) {
    }
}
