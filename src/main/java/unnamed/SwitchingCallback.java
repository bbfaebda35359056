/*
 * ExoPlayer listener event that keeps only the variant number from its constructor; invoke
 * branches on it, but every branch does nothing.
 */
package unnamed;

public final class SwitchingCallback implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {

    public final int variant;

    public SwitchingCallback(CallbackTarget.Listener listener, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
    }
}
