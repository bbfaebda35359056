/*
 * A ListenerSet event that stores only the target object. invoke casts the given object to
 * CallbackTarget and null-checks it; the listener and time arguments are not kept.
 */
package unnamed;

public final class NoOpInvokeCallback implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {

    public final Object target;

    public NoOpInvokeCallback(CallbackTarget.Listener listener, Object obj, long time) {
        target = obj;
    }

    @Override // unnamed.ListenerSet.Invocation
    public final void invoke(Object obj) {
        ((CallbackTarget) obj).getClass();
    }
}
