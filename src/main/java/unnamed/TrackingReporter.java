package unnamed;

import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.List;

/**
 * Click track of an ad app tapped in the folder: the touch points, click type and time go into
 * the macros of the ad's click monitoring URLs.
 */
public final class TrackingReporter extends BaseTrack {
    public TrackingReporter(int position, String packageName, AppInfo appInfo) {
        super(position, packageName, appInfo);
    }

    @Override
    public final int getType() {
        return 3;
    }

    public final void track(String packageName, int downX, int downY, int upX, int upY, int clickType, long clickTime) {
        params.put("__DOWN_X__", String.valueOf(downX));
        params.put("__DOWN_Y__", String.valueOf(downY));
        params.put("__UP_X__", String.valueOf(upX));
        params.put("__UP_Y__", String.valueOf(upY));
        params.put("__CLICK_TYPE__", String.valueOf(clickType));
        params.put("__TIME__", String.valueOf(clickTime));
        eventTime = clickTime;
        PopularAppsUtil.logDebug("BaseTrack", "AdTrackClick packageName=" + AreaIdProvider.format(packageName)
                + " clickType=" + clickType);
    }

    public final void reportClickUrls(List<String> urls) {
        report(urls);
    }
}
