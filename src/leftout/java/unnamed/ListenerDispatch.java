/*
 * Runs one queued call against a listener, choosing the action by type. Types 0 and 1 only cast
 * the listener to CallbackTarget and touch it, so a listener of another type fails with
 * ClassCastException. Any other type passes target, read as PlaybackInfo, to the listener.
 */
package unnamed;

public final class ListenerDispatch implements ListenerSet.Invocation {

    public final int type;
    public final Object target;

    public ListenerDispatch(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (type) {
            case 0:
                ((CallbackTarget) listener).getClass();
                break;
            case 1:
                ((CallbackTarget) listener).getClass();
                break;
            default:
                // For any type other than 0 or 1, target must be a PlaybackInfo or this cast
                // throws.
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                ((com.google.android.exoplayer2.r.b) listener).y(com.google.android.exoplayer2.j.e0(playbackInfo));
        }
    }

}
