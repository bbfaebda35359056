package unnamed;

import android.os.Handler;
import android.widget.CompoundButton;

import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.aop.AnalyticsImpl;
import com.hihonor.popularapps.aop.AnalyticsImpl.ReportHandler;
import com.hihonor.popularapps.ui.BusinessExpansionActivity;
import com.hihonor.popularapps.ui.statitics.OperateExpansionEvent;

public final class ProductServiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = BusinessExpansionActivity.DEFAULT_FLAG;
        Lazy agreementLazy = AgreementManager.contextLazy;
        PreferenceManager settingsStore = PreferenceManager.InstanceHolder.instance;
        boolean value = settingsStore.getBoolean("isProductServicePlan");
        // Callbacks that match the stored value do nothing. Re-checks to the same state write no
        // setting, schedule no update and report no event.
        if (isChecked == value) {
            PopularAppsUtil.logInfo("BusinessExpansionActivity", "product service plan isChecked = " + isChecked + " no changes");
            return;
        }
        PopularAppsUtil.logInfo("BusinessExpansionActivity", "product service plan isChecked = " + isChecked);
        settingsStore.putBoolean("isProductServicePlan", isChecked);
        AnalyticsImpl analytics = AnalyticsImpl.Holder.INSTANCE;
        if (AnalyticsConfig.isInitialized()) {
            // Reschedule the delayed analytics configuration update
            Lazy handlerLazy = analytics.handlerLazy;
            Handler handler = (ReportHandler) handlerLazy.getValue();
            int what = analytics.updateConfMessage;
            // Dropping the pending message before resending means rapid toggles yield one
            // configuration update, updateConfDelay after the last change.
            handler.removeMessages(what);
            ((ReportHandler) handlerLazy.getValue()).sendEmptyMessageDelayed(what, analytics.updateConfDelay);
        } else {
            PopularAppsUtil.logInfo("AnalyticsImpl", "updateHiAnalyticsConf Uninitialized");
        }
        // Reported only when the stored value actually changed.
        new OperateExpansionEvent("880203111", isChecked).onReport();
    }
}
