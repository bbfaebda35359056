/*
 * Writes the switch's new state to preferences and reports a statistics event, but only when the
 * state differs from the stored one.
 */
package unnamed;

import android.widget.CompoundButton;

import com.hihonor.popularapps.ui.statitics.CommonPageSwitchOperateEvent;

/**
 * The "more recommendations" switch of the settings screen: stores "isNeedMore", whose change
 * AdvSwitchListener pushes to the launcher.
 */
public final class MoreRecommendationsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PreferenceManager preferences = PreferenceManager.InstanceHolder.instance;
        // An unchanged value stops here, so neither the preference write nor the statistics event
        // happens twice for the same state.
        if (isChecked == preferences.getBoolean("isNeedMore")) {
            PopularAppsUtil.logInfo("SettingActivity", "more recommendations isChecked = " + isChecked + " no changes");
            return;
        }
        PopularAppsUtil.logInfo("SettingActivity", "more recommendations isChecked = " + isChecked);
        // Stored before the event is reported, so the preference already holds the new value when
        // the report runs.
        preferences.putBoolean("isNeedMore", isChecked);
        new CommonPageSwitchOperateEvent("setting", isChecked).onReport();
    }
}
