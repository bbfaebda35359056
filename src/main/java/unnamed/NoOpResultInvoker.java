/*
 * ListenerSet event whose constructor drops every argument and whose invoke only casts the
 * listener to CallbackTarget and does nothing with it.
 */
package unnamed;

public final class NoOpResultInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    public NoOpResultInvoker(CallbackTarget.Listener listener, int i, long j, long j2) {
    }

    @Override
    public final void invoke(Object obj) {
        ((CallbackTarget) obj).getClass();
    }
}
