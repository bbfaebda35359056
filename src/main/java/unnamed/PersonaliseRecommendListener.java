/*
 * When the personalise switch is toggled, a state equal to AgreementManager's current one is only
 * logged. A new state is saved under "isPersonaliseRecommend" and reported as an
 * OperateExpansionEvent with id "880203112".
 */
package unnamed;

import android.widget.CompoundButton;

import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.ui.BusinessExpansionActivity;
import com.hihonor.popularapps.ui.statitics.OperateExpansionEvent;

public final class PersonaliseRecommendListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int flag = BusinessExpansionActivity.DEFAULT_FLAG;
        // This comparison stops callbacks that carry an unchanged state from writing or reporting
        // again.
        if (z == AgreementManager.isPersonaliseSwitchOn()) {
            PopularAppsUtil.logInfo("BusinessExpansionActivity", "personalise recommend isChecked = " + z + " no changes");
            return;
        }
        PopularAppsUtil.logInfo("BusinessExpansionActivity", "personalise recommend isChecked = " + z);
        PreferenceManager.InstanceHolder.instance.putBoolean("isPersonaliseRecommend", z);
        new OperateExpansionEvent("880203112", z).onReport();
    }
}
