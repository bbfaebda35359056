package unnamed;

import android.content.Context;

import com.hihonor.framework.network.grs.GrsBaseInfo;
import com.hihonor.framework.network.grs.GrsClient;

/**
 * AnalyticsConfig.init's background step: looks up the analytics collection URL for the device's
 * area through GRS (one lookup at a time) and hands the answer to GrsUrlCallback, which creates the
 * analytics instance. With a URL already fetched for the same area it refreshes the instance at once.
 */
public final class ContextTask implements Runnable {
    public static final String GRS_SERVICE = "com.honor.cloud.hianalytics";
    public static final String GRS_KEY = "ROOT";

    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        String country = AreaIdProvider.getAreaId(context);
        String url = AnalyticsConfig.analyticsUrl;
        // The fetched URL is reused only for the same area; a different or null area forces a
        // fresh lookup.
        if (url != null && url.length() > 0 && country != null && country.equals(AnalyticsConfig.countryCode)) {
            // Runs kind 0 of AnalyticsAndAdInitTask in place, on this thread.
            new AnalyticsAndAdInitTask(context, 0).run();
            return;
        }
        // Only one lookup at a time; a run that finds one under way returns without waiting for
        // it.
        if (!AnalyticsConfig.getUrlFetchingFlag().compareAndSet(false, true)) {
            PopularAppsUtil.logInfo("AnalyticsConfig", "getGrsUrl is fetching");
            return;
        }
        GrsUrlCallback callback = new GrsUrlCallback(context, country);
        try {
            GrsBaseInfo info = new GrsBaseInfo(context);
            info.setSerCountry(country);
            String grsUrl = new GrsClient(context, info).synGetGrsUrl(GRS_SERVICE, GRS_KEY);
            // An empty answer counts as a failure, with the same -1 as a thrown error.
            if (grsUrl == null || grsUrl.isEmpty()) {
                callback.onCallBackFail(-1);
            } else {
                callback.onCallBackSuccess(grsUrl);
            }
        } catch (Throwable throwable) {
            PopularAppsUtil.logError("AnalyticsConfig", "getGrsUrl throwable " + throwable);
            callback.onCallBackFail(-1);
        }
    }
}
