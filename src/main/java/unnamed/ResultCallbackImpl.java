/*
 * ListenerSet event that casts each listener to CallbackTarget; any other type throws
 * ClassCastException.
 */
package unnamed;

public final class ResultCallbackImpl implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {

    public ResultCallbackImpl(CallbackTarget.Listener listener, boolean who) {
    }

    @Override
    public final void invoke(Object listener) {
        ((CallbackTarget) listener).getClass();
    }
}
