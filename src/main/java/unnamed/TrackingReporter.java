package unnamed;

import android.view.View;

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

    /**
     * Click track of a tap on the detail card (the card's AdClickReporter/AdClickTracker): the
     * view's place on screen stands for the touch points, now for the click time.
     */
    public TrackingReporter(String packageName, AppInfo appInfo, int position, View view, int clickType) {
        this(position, packageName, appInfo);
        // Starts at 0,0, which a null view leaves as both points.
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        // Down and up both get the view's top-left corner. Example: a view at (40, 300) gives
        // __DOWN_X__ "40" and __UP_Y__ "300".
        track(packageName, location[0], location[1], location[0], location[1], clickType, System.currentTimeMillis());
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
        // eventTime always equals the __TIME__ macro.
        eventTime = clickTime;
        PopularAppsUtil.logDebug("BaseTrack", "AdTrackClick packageName=" + AreaIdProvider.format(packageName)
                + " clickType=" + clickType);
    }

    public final void reportClickUrls(List<String> urls) {
        // Reported with the macros filled in by track.
        report(urls);
    }
}
