package unnamed;

import android.content.Intent;

import com.hihonor.popularapps.ui.BusinessExpansionActivity;
import com.hihonor.popularapps.ui.statitics.ShowExpandBusinessEvent;

/**
 * Deferred screen work, by kind. Kind 7: the business expansion screen was shown; reports it with
 * the "source" extra of its intent ("welcome" when there is none).
 */
public final class oc0 implements Runnable {
    public final Object target;
    public final int kind;

    public oc0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                BusinessExpansionActivity activity = (BusinessExpansionActivity) target;
                Intent intent = activity.getIntent();
                if (intent == null) {
                    intent = new Intent();
                }
                String source = null;
                // Reading extras can throw when they fail to unparcel; source then stays null.
                try {
                    source = intent.getStringExtra("source");
                } catch (Throwable e) {
                    PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", e);
                }
                if (source == null) {
                    PopularAppsUtil.logWarn("BusinessExpansionActivity", "onCreate: source is null");
                    source = "welcome";
                }
                new ShowExpandBusinessEvent(source).onReport();
                return;
            }
            default:
                PopularAppsUtil.logWarn("oc0", "run: unknown kind " + kind);
        }
    }
}
