/*
 * A ListenerSet event that stores a kind and a target but not the listener argument. For every
 * kind, invoke only casts the given object to CallbackTarget and null-checks it with getClass.
 */
package unnamed;

public final class KindedInvokeCallback implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {

    public final int kind;

    public final Object target;

    public KindedInvokeCallback(CallbackTarget.Listener listener, Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override // unnamed.ListenerSet.Invocation
    public final void invoke(Object obj) {
        // Both branches do the same cast and getClass, so kind never changes the outcome.
        switch (kind) {
            case 0:
                ((CallbackTarget) obj).getClass();
                break;
            default:
                ((CallbackTarget) obj).getClass();
                break;
        }
    }
}
