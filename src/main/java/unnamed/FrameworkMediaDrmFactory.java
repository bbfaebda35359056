/*
 * Provides ExoMediaDrm instances for a scheme UUID. If FrameworkMediaDrm.newInstance throws, the
 * error is logged and a DummyExoMediaDrm is returned instead of the exception. Two static helpers
 * concatenate a prefix with a long, and log a joined message as an error.
 */
package unnamed;

import android.media.UnsupportedSchemeException;
import android.util.Log;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.UUID;

public final class FrameworkMediaDrmFactory implements ExoMediaDrm.Provider {
    public static String concat(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static void logError(String prefix, String suffix, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            try {
                return FrameworkMediaDrm.newInstance(uuid);
            } catch (UnsupportedDrmException e) {
                throw e;
            } catch (Exception e) {
                // Other exceptions are wrapped with reason code 2, so the single outer catch
                // handles every exception.
                throw new UnsupportedDrmException(2, e);
            }
        } catch (UnsupportedDrmException unused) {
            String valueOf = String.valueOf(uuid);
            // 53 is the 52-character fixed prefix plus the closing period.
            StringBuilder builder = new StringBuilder(valueOf.length() + 53);
            builder.append("Failed to instantiate a FrameworkMediaDrm for uuid: ");
            builder.append(valueOf);
            builder.append(".");
            Log.e("FrameworkMediaDrm", builder.toString());
            return new DummyExoMediaDrm();
        }
    }
}
