/*
 * Forwards media DRM events to a Handler, so that they are handled on that handler's thread rather
 * than in the DRM callback.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final com.google.android.exoplayer2.drm.f.b listener;
    public final com.google.android.exoplayer2.drm.g sessionManager;

    public DrmEventListener(com.google.android.exoplayer2.drm.g sessionManager, DefaultDrmSessionManager.b listener) {
        this.sessionManager = sessionManager;
        this.listener = listener;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        com.google.android.exoplayer2.drm.f.b listener = this.listener;
        // The Handler is read through the listener's enclosing-instance reference at each event.
        // The cast holds because the constructor accepts only that listener type.
        Handler handler = ((DefaultDrmSessionManager.b) listener).this$0.x;
        // Only the event code, as what, and the session id, as obj, are passed on; extra and data
        // are dropped.
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
