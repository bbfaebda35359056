/*
 * Carries a kind number, a target and an argument as an event object that an ExoPlayer listener
 * set can invoke for each registered listener.
 */
package unnamed;

public final class CallbackDispatch implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackDispatch(CallbackTarget.Listener listener, Object target, Object argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object obj) {
        // Neither kind does anything with the listener.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
