/*
 * Snapshots the app's state when constructed and stores it as strings with sampling off. It
 * records whether the agreement is signed, three stored preference flags and the launcher version
 * code and name. Each boolean is written as "1" or "0", and the values reflect the moment the
 * object is created.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.aop.bean.BaseReportEntity;

import unnamed.LauncherVersion;
import unnamed.PreferenceManager;

public final class AppColdStartEvent extends BaseReportEntity {
    public AppColdStartEvent() {
        setSample(false);
        setEventId("880203140");
        getEventMap().put("agreementSigningStatus", String.valueOf(AgreementManager.isSigned() ? 1 : 0));
        // Reads the single shared PreferenceManager instance through its holder class, so all
        // three flags come from the same store.
        PreferenceManager preferences = PreferenceManager.InstanceHolder.instance;
        getEventMap().put("moreRecommendStatus", String.valueOf(preferences.getBoolean("isNeedMore") ? 1 : 0));
        getEventMap().put("improvementPlanStatus", String.valueOf(preferences.getBoolean("isProductServicePlan") ? 1 : 0));
        getEventMap().put("personalRecommendStatus", String.valueOf(preferences.getBoolean("isPersonaliseRecommend") ? 1 : 0));
        getEventMap().put("launcherVersionCode", String.valueOf(LauncherVersion.getVersionCode()));
        getEventMap().put("launcherVersionName", LauncherVersion.getVersionName());
    }
}
