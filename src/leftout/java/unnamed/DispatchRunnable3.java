/*
 * A Runnable that carries a kind selector and two untyped arguments. When run, it casts the
 * arguments according to kind and performs one of several unrelated actions: tagging views,
 * forwarding two values to c0, counting down a CountDownGate, preloading an app icon, or starting
 * a download. The constructor does no checks, so a kind paired with wrong argument types fails
 * with ClassCastException only at run time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.apprepo.http.PopularAppNetworkDataSource;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.ui.AppDetailCard;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.constraintlayout.motion.widget.c cVar = (androidx.constraintlayout.motion.widget.c) this.first;
                View[] viewArr = (View[]) this.second;
                int i = cVar.p;
                int i2 = 0;
                // p and q are used as tag keys, and a value of -1 skips that step. Each view gets
                // the current System.nanoTime() under key p and has its key q tag cleared.
                if (i != -1) {
                    for (View view : viewArr) {
                        view.setTag(cVar.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (cVar.q != -1) {
                    int length = viewArr.length;
                    while (i2 < length) {
                        viewArr[i2].setTag(cVar.q, null);
                        i2++;
                    }
                    return;
                }
                return;
            case 1:
                com.google.android.exoplayer2.drm.b.a target = (com.google.android.exoplayer2.drm.b.a) this.first;
                ((com.google.android.exoplayer2.drm.b) this.second).c0(target.a, target.b);
                return;
            case 2:
                CountDownGate countDownGate = (CountDownGate) this.first;
                Runnable runnable = (Runnable) this.second;
                // Under the gate's lock, each run decrements remaining unless the gate is
                // cancelled. Only the run that reaches exactly 0 calls finish() and then the
                // runnable, still holding the lock. E.g. with remaining 3, the third call runs the
                // runnable, and a fourth call drops the count to -1 and records an
                // IllegalStateException as failure.
                synchronized (countDownGate.lock) {
                    if (!countDownGate.cancelled) {
                        long j = countDownGate.remaining - 1;
                        countDownGate.remaining = j;
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (countDownGate.lock) {
                                    countDownGate.failure = illegalStateException;
                                }
                            } else {
                                countDownGate.finish();
                                // Exceptions from the runnable are stored as failure instead of
                                // being rethrown; any that is not already an IllegalStateException
                                // is wrapped in one.
                                try {
                                    runnable.run();
                                } catch (IllegalStateException e) {
                                    synchronized (countDownGate.lock) {
                                        countDownGate.failure = e;
                                    }
                                } catch (Exception ex) {
                                    IllegalStateException illegalStateException2 = new IllegalStateException(ex);
                                    synchronized (countDownGate.lock) {
                                        countDownGate.failure = illegalStateException2;
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 3:
                Preconditions2.checkNotNull(this.first);
                int i3 = AppConstants.flag;
                throw null;
            case 4:
                PopularAppNetworkDataSource.preloadAppIcon((AppInfo) this.first, (Context) this.second);
                return;
            default:
                // Any kind other than 0 to 4 lands here.
                DialogTask dialogTask = (DialogTask) this.first;
                String str = (String) this.second;
                AppDetailCard.downloadApp(dialogTask.target, str, true);
                return;
        }
    }
}
