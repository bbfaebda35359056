package unnamed;

import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.LinkedHashMap;

/**
 * Tracks a failed ad deeplink open: the failure's message, kind and code go into the extras.
 */
public final class AdDeeplinkFailTrack extends BaseTrack {
    public AdDeeplinkFailTrack(int position, String packageName, AppInfo appInfo) {
        super(position, packageName, appInfo);
    }

    public final void setTrackInfo(String message, int kind, int code, long time) {
        putExtra(message, kind, code, time);
    }

    public final LinkedHashMap<String, Object> getExtras() {
        // Returns the live extras map, so putExtra and callers write into the same map.
        return extParams;
    }

    public final long getStartTime() {
        // The start time lives in the inherited showTime field. Setting one changes the other.
        return showTime;
    }

    public final void setStartTime(long startTime) {
        showTime = startTime;
    }

    @Override
    public final int getType() {
        // Type 5 marks a deeplink failure. AdShowTrack uses 1.
        return 5;
    }
}
