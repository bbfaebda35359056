/*
 * A Clock backed directly by SystemClock. Its handlers wrap a plain Handler on the given looper,
 * and onThreadBlocked does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class UptimeClock implements Clock {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    @Override
    public void onThreadBlocked() {
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
