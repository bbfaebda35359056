/*
 * Handles a switch for the stored "isProductServicePlan" flag. An unchanged value is only logged.
 * A real change is saved, schedules a delayed analytics configuration refresh on the report
 * handler when analytics is initialized, and is reported as an OperateExpansionEvent with the new
 * state.
 */
package unnamed;

import android.os.Handler;
import android.widget.CompoundButton;

import com.hihonor.popularapps.aop.AnalyticsImpl;
import com.hihonor.popularapps.aop.AnalyticsImpl.ReportHandler;
import com.hihonor.popularapps.ui.BusinessExpansionActivity;
import com.hihonor.popularapps.ui.statitics.OperateExpansionEvent;

public final class ProductServiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /** Re-reads the analytics configuration (ids sent only with the plan on). */
    public static final Runnable UPDATE_CONF = () -> AnalyticsConfig.init(AnalyticsImpl.Companion.getInstance().getContext());

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = BusinessExpansionActivity.DEFAULT_FLAG;
        PreferenceManager settingsStore = PreferenceManager.InstanceHolder.instance;
        boolean value = settingsStore.getBoolean("isProductServicePlan");
        if (isChecked == value) {
            PopularAppsUtil.logInfo("BusinessExpansionActivity", "product service plan isChecked = " + isChecked + " no changes");
            return;
        }
        PopularAppsUtil.logInfo("BusinessExpansionActivity", "product service plan isChecked = " + isChecked);
        // Saved before the refresh is scheduled, so the stored flag is already current whenever
        // UPDATE_CONF runs.
        settingsStore.putBoolean("isProductServicePlan", isChecked);
        AnalyticsImpl analytics = AnalyticsImpl.InstanceHolder.INSTANCE.getInstance();
        if (AnalyticsConfig.isInit()) {
            // Reschedule the delayed analytics configuration update
            Handler handler = (ReportHandler) analytics.getReportHandlerLazy().getValue();
            // Dropping the pending update before posting again means rapid toggles yield one
            // configuration update, a delay after the last change.
            handler.removeCallbacks(UPDATE_CONF);
            // Posting the single static Runnable is what lets removeCallbacks find the earlier
            // post; a fresh lambda per toggle would not match it.
            handler.postDelayed(UPDATE_CONF, analytics.getReportDelayMillis());
        } else {
            PopularAppsUtil.logInfo("AnalyticsImpl", "updateHiAnalyticsConf Uninitialized");
        }
        // Reported for every real change, even when analytics was not initialized and no refresh
        // was posted.
        new OperateExpansionEvent("880203111", isChecked).onReport();
    }
}
