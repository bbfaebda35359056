/*
 * ListenerSet event that keeps an index and a target object from its constructor; invoke switches
 * on the index over cases 0, 1, 2 and a default branch.
 */
package unnamed;

public final class ResultInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    public final int index;
    public final Object target;

    public ResultInvoker(CallbackTarget.Listener listener, Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Each branch casts the listener to CallbackTarget, so a listener of another type throws
        // ClassCastException and a null listener throws NullPointerException from getClass.
        switch (this.index) {
            case 0:
                ((CallbackTarget) obj).getClass();
                break;
            case 1:
                ((CallbackTarget) obj).getClass();
                break;
            case 2:
                ((CallbackTarget) obj).getClass();
                break;
            default:
                ((CallbackTarget) obj).getClass();
                break;
        }
    }
}
