/*
 * Discards its constructor arguments; invoke only casts the event target to CallbackTarget and
 * null-checks it.
 */
package unnamed;

public final class ProxyInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    public ProxyInvoker(CallbackTarget.Listener listener, boolean z, int i) {
    }

    @Override // unnamed.ListenerSet.Invocation
    public final void invoke(Object invoke) {
        ((CallbackTarget) invoke).getClass();
    }
}
