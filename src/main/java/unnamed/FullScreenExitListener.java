/*
 * Listens to the player controls' full-screen toggle on the full-screen screen. Switching out of
 * full screen finishes that activity.
 */
package unnamed;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.hihonor.popularapps.ui.FullScreenPlayActivity;

/**
 * The full-screen button of FullScreenPlayActivity: leaving full screen closes the screen.
 */
public final class FullScreenExitListener implements StyledPlayerControlView.OnFullScreenModeChangedListener {
    public final FullScreenPlayActivity activity;

    public FullScreenExitListener(FullScreenPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullScreenModeChanged(boolean isFullScreen) {
        // A true value does nothing.
        if (!isFullScreen) {
            activity.finish();
        }
    }
}
