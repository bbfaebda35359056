/*
 * A listener-set event that casts each listener to CallbackTarget and then, for every kind, only
 * calls getClass on it. A null listener therefore throws NullPointerException, and a listener of
 * any other type throws ClassCastException.
 */
package unnamed;

public final class ResultConsumer implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    public final int kind;
    public final Object target;

    public ResultConsumer(CallbackTarget.Listener listener, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        CallbackTarget callbackTarget = (CallbackTarget) obj;
        switch (i) {
            case 0:
                callbackTarget.getClass();
                return;
            case 1:
                callbackTarget.getClass();
                return;
            default:
                callbackTarget.getClass();
                return;
        }
    }
}
