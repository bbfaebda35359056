/*
 * A type 4 track record built from a package name, app info and time. It sets dpType to 0, stores
 * the time both in the __TIME__ parameter and in eventTime, and logs the package name.
 */
package unnamed;

import com.hihonor.popularapps.core.base.entity.AppInfo;

public final class AdDeeplinkSuccessTrack extends BaseTrack {
    public AdDeeplinkSuccessTrack(String packageName, AppInfo appInfo, int i, long time) {
        super(i, packageName, appInfo);
        params.put("dpType", "0");
        // The time is kept as a decimal string in params and as a number in eventTime.
        params.put("__TIME__", time + "");
        eventTime = time;
        StringBuilder sb = new StringBuilder();
        sb.append("AdTrackDeeplinkSuccess packageName=");
        sb.append(packageName);
        PopularAppsUtil.logDebug("BaseTrack", sb.toString());
    }

    @Override // unnamed.BaseTrack
    public final int getType() {
        return 4;
    }
}
