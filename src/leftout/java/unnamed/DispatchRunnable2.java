/*
 * Holds a kind code with an untyped target and payload. On run it casts both to the types that
 * kind expects and makes one call with them. Kinds 0, 1, 2, 4 and 5 each forward the payload to a
 * single callback on the target, while kind 6 swaps the surface held by a SphericalGLSurfaceView.
 * Kind 3 and any other value fall to the default branch, which does nothing. A mismatch between
 * kind and the runtime types shows up as a ClassCastException when run is called, not at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.hihonor.apprepo.ad.AdConst$TrackReportCode;
import com.hihonor.apprepo.database.entity.AdTrackPO;
import com.hihonor.apprepo.ha.AdTrackReportResultEvent;
import com.hihonor.popularapps.agreement.AgreementManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.text.Regex;

// Runs one of several deferred tasks, selected by kind, on a target with a payload.
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public DispatchRunnable2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            case 0:
                FontProvider.FontCallback initCallLambda = (FontProvider.FontCallback) target;
                Typeface typeface = (Typeface) payload;
                initCallLambda.onFontRetrieved(typeface);
                return;
            case 1:
                com.google.android.exoplayer2.audio.a.a_2 downstreamSink = (com.google.android.exoplayer2.audio.a.a_2) target;
                Exception exReference = (Exception) payload;
                // The getClass call makes a null target fail with a NullPointerException before
                // its field b is read.
                downstreamSink.getClass();
                int sdkInt = PlatformUtil.SDK_INT;
                downstreamSink.b.N(exReference);
                return;
            case 2:
                com.google.android.exoplayer2.drm.b.a settings = (com.google.android.exoplayer2.drm.b.a) target;
                com.google.android.exoplayer2.drm.b managerById = (com.google.android.exoplayer2.drm.b) payload;
                managerById.E(settings.a, settings.b);
                return;
            case 4:
                NetworkTypeMonitor handler = (NetworkTypeMonitor) target;
                NetworkTypeMonitor.Listener currentListener = (NetworkTypeMonitor.Listener) payload;
                int nextTarget;
                // The network type is read while holding the handler's lock, and the listener is
                // called only after the block exits, so the callback never runs with that lock
                // held.
                synchronized (handler.lock) {
                    nextTarget = handler.networkType;
                }
                currentListener.onNetworkTypeChanged(nextTarget);
                return;
            case 5:
                VideoEventListener.EventDispatcher playboxView = (VideoEventListener.EventDispatcher) target;
                String playboxState = (String) payload;
                // Same null check as kind 1, here before the listener field is read.
                playboxView.getClass();
                int controlSdkInt = PlatformUtil.SDK_INT;
                playboxView.listener.onDecoderReleased(playboxState);
                return;
            case 6:
                SphericalGLSurfaceView callback = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                SurfaceTexture previousTexture = callback.g;
                Surface previousSurface = callback.h;
                Surface newSurface = new Surface(surfaceTexture);
                // The new texture and surface are stored on the view before any item is notified.
                callback.g = surfaceTexture;
                callback.h = newSurface;
                for (SphericalGLSurfaceView.b item : callback.a) {
                    item.f(newSurface);
                }
                // The old texture and surface are released only after every item in callback.a has
                // been handed the new surface; either may be null, hence the checks.
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                }
                return;
            default:
                // The ad track sender that stood here now lives in BaseTrack.report.
                return;
        }

    }
}
