package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Run after a screen is destroyed: drops the activity collector's entries whose activity is gone
 * or finishing.
 */
public final class ActivityCleanupTask implements Runnable {
    @Override
    public final void run() {
        for (WeakReference<Activity> reference : AgreementStateHolder.InstanceHolder.instance.activities) {
            // A cleared reference and a finishing activity are treated alike, and both entries are
            // removed.
            Activity activity = reference.get();
            if (activity == null || activity.isFinishing()) {
                AgreementStateHolder.InstanceHolder.instance.activities.remove(reference);
            }
        }
    }
}
