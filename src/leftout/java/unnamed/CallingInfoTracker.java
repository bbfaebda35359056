/*
 * Activity lifecycle callbacks that read calling information attached to the launching intent.
 * Only creation and destruction do any work; the other callbacks are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public final class CallingInfoTracker {
    public static CallingInfoCallbacks callbacks;

    public static final class CallingInfoCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            CallingInfo callingInfo = null;
            // Runs only on a fresh creation. When the activity is recreated from saved state, the
            // bundle is non-null and the intent is not read again.
            if (bundle == null) {
                IntentSource safeIntent = (IntentSource) new IntentHolder(activity.getIntent()).source;
                Bundle bundle2 = null;
                // Reading the extra is guarded because unparcelling an unexpected intent payload
                // can throw. Any failure leaves bundle2 null, so no calling info is built.
                try {
                    bundle2 = ((Intent) safeIntent.intent).getBundleExtra("__CallingInfo__");
                } catch(Exception ignored) {
                }
                if (bundle2 != null) {
                    // The extracted bundle fills a new CallingInfo object.
                    callingInfo = (CallingInfo) new SafeLog().fromBundle(bundle2,
                            new CallingInfo());
                }
                if (callingInfo != null) {
                    activity.getCallingActivity();
                    ((CallingHandler) ((Map) ServiceRegistry.getInstance().services).get(null)).getClass();
                    throw null;
                }
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // Only a finishing activity has its intent wrapped; an activity destroyed without
            // finishing is skipped.
            if (activity.isFinishing()) {
                new IntentHolder(activity.getIntent());
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }
    }
}
