package unnamed;

import android.content.Intent;

import com.hihonor.popularapps.ui.BusinessExpansionActivity;
import com.hihonor.popularapps.ui.MainActivity;
import com.hihonor.popularapps.ui.ShowCardCallback;
import com.hihonor.popularapps.ui.statitics.ShowExpandBusinessEvent;

/**
 * Deferred screen work, by kind. Kind 7: the business expansion screen was shown; reports it with
 * the "source" extra of its intent ("welcome" when there is none). Kind 8: the test screen's "show
 * card" asks for the folder's app list, which ShowCardCallback opens the card with.
 */
public final class DeferredScreenTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredScreenTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds other than 7 and 8 only log a warning.
        switch (kind) {
            case 7: {
                // The target must be the screen class of its kind; any other class throws
                // ClassCastException.
                BusinessExpansionActivity activity = (BusinessExpansionActivity) target;
                Intent intent = activity.getIntent();
                if (intent == null) {
                    // A missing intent is read like one with no extras, so the source ends as
                    // "welcome".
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
                // One report for each run of kind 7.
                new ShowExpandBusinessEvent(source).onReport();
                return;
            }
            case 8: {
                MainActivity activity = (MainActivity) target;
                // The flag is set before the request, so repeat runs while a card is pending only
                // log; ShowCardCallback and ShowCardTask clear it.
                if (activity.mIsShowCarding) {
                    PopularAppsUtil.logInfo("MainActivity", "showCard isShowCarding");
                } else {
                    activity.mIsShowCarding = true;
                    // The callback gets the activity so it can open the card with the returned
                    // list.
                    ActionDispatcher.Holder.INSTANCE.service.getAppInfoList(new PackageContext(), new ShowCardCallback(activity));
                }
                return;
            }
            default:
                PopularAppsUtil.logWarn("DeferredScreenTask", "run: unknown kind " + kind);
        }
    }
}
