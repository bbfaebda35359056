/*
 * Runs one of several deferred actions, chosen by an integer type code, against an untyped target,
 * so one Runnable class can be posted for many unrelated jobs. Each case casts the target to the
 * type it expects, so the constructor's pair must match. Code 4 needs a spherical video view, 5 a
 * player control view, 6 a worker holder, 7 a statistics SQLite handler, 8 an event queue, 9 an
 * app detail card, and any other code a main activity. A mismatched pair fails with a
 * ClassCastException when run.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.exoplayer.ui.StyledPlayerControlView;
import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.ui.AppDetailCard;
import com.hihonor.popularapps.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run; any value outside 1 through 9 falls to the main-activity branch.
     */
    public final int type;

    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                Collections.emptyList();
                // Always throws a NullPointerException.
                throw null;
            case 2:
                // Always throws a NullPointerException.
                throw null;
            case 3:
                // Always throws a NullPointerException.
                throw null;
            case 4:
                // Listeners are called through F while the surface reference is still non-null,
                // and only after that are the texture and the surface released.
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    for (SphericalGLSurfaceView.b listener : sphericalGLSurfaceView.a) {
                        listener.F();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields after release stops later code from reaching released
                // objects, and a repeated run then skips the listener calls and both releases.
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 5:
                ((StyledPlayerControlView) this.target).n();
                return;
            case 6:
                ((WorkerHolder) this.target).worker.start();
                return;
            case 7:
                StatSqliteHandler statSqliteHandler = (StatSqliteHandler) this.target;
                // The start time feeds the elapsed-time figure in the debug log below.
                long startNs = SystemClock.elapsedRealtimeNanos();
                DbHelper helper = statSqliteHandler.helper;
                // The three deletes share one transaction, so rows flagged with _dataState = 1 are
                // removed from all three tables together, or from none if one of them throws.
                SQLiteDatabase db = helper.getDatabase(true);
                db.beginTransaction();
                try {
                    int statEventNum = db.delete("statEvents", "_dataState = 1", null);
                    int statReportNum = db.delete("statReports", "_dataState = 1", null);
                    int statNetSendNum = db.delete("statNetSends", "_dataState = 1", null);
                    Logger2.debug("StatSqliteHandler", "doClearDeletableStats spendTime=" + TimeUtil.formatElapsed(startNs) + ",num=(" + statEventNum + "," + statReportNum + "," + statNetSendNum + ")");
                    // Marking success before returning lets the finally block commit; an exception
                    // skips this line, and endTransaction then rolls back.
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    db.endTransaction();
                    // Auto-close is rescheduled whether the deletes succeed or throw.
                    helper.scheduleAutoClose();
                }
            case 8:
                ((EventQueue) this.target).flush();
                return;
            case 9:
                ViewPagerHelper.reset(((AppDetailCard) this.target).viewPager);
                return;
            default:
                MainActivity activity = (MainActivity) this.target;
                // Re-entry guard: a run that finds a request already in progress only logs and
                // returns.
                if (activity.isGettingAppDetail) {
                    PopularAppsUtil.logInfo("MainActivity", "onGetAppDetail isGettingAppDetail");
                } else {
                    activity.isGettingAppDetail = true;
                    try {
                        ArrayList items = new ArrayList<>();
                        // A shared counter is handed to the collector together with the list that
                        // it fills from the cached items.
                        final AtomicInteger index = new AtomicInteger(-1);
                        activity.cachedItems.forEach(new AppDetailCollector(index, items));
                        // Posts a UI update to the main thread before the blocking detail request;
                        // this run goes on without waiting for it.
                        activity.runOnUiThread(new UiUpdateTask(activity, 1));
                        PopularAppsUtil.logDebug("MainActivity", "onGetAdvAppDetail: " + items);
                        // Requests details for the collected items with an empty second argument,
                        // then serialises the result to JSON for display.
                        String detail = JsonUtil.toJson(PopularAppRepository.INSTANCE.getAppDetail(items, ""));
                        PopularAppsUtil.logDebug("MainActivity", "onGetAdvAppDetail:" + detail);
                        activity.showResult(detail);
                    } catch (Throwable th2) {
                        // Any failure, including an Error, is shown as text instead of
                        // propagating, so the flag reset below still runs.
                        activity.showResult(th2.toString());
                    }
                    activity.isGettingAppDetail = false;
                }
                return;
        }
    }
}
