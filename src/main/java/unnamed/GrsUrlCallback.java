/*
 * Handles the result of a GRS URL query made for one country and stores it in AnalyticsConfig. On
 * success it first compares that country with the current area id. A mismatch clears the fetching
 * flag and restarts AnalyticsConfig.init. A non-empty URL updates countryCode and analyticsUrl and
 * then queues AnalyticsAndAdInitTask. Failure, mismatch, empty URL and success all end with the
 * fetching flag set back to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.hihonor.framework.network.grs.IQueryUrlCallBack;

public final class GrsUrlCallback implements IQueryUrlCallBack {

    public final Context context;

    public final String country;

    public GrsUrlCallback(Context context, String country) {
        this.context = context;
        this.country = country;
    }

    @Override
    public final void onCallBackFail(int i) {
        // The failure code is only logged. Nothing is retried here.
        PopularAppsUtil.logError("AnalyticsConfig", "getGrsUrl fail:" + i);
        AnalyticsConfig.getUrlFetchingFlag().set(false);
    }

    @Override
    public final void onCallBackSuccess(String url) {
        PopularAppsUtil.logDebug("AnalyticsConfig", "getGrsUrl onCallBackSuccess:" + url);
        String currentUrl = AnalyticsConfig.analyticsUrl;
        Context context = this.context;
        String areaId = AreaIdProvider.getAreaId(context);
        String requestedCountry = this.country;
        // The area changed while the URL was being fetched: start over
        if (!Intrinsics.areEqual(requestedCountry, areaId)) {
            String maskedNewCountry = AppContext.mask(areaId);
            String maskedCountry = AppContext.mask(requestedCountry);
            PopularAppsUtil.logError("AnalyticsConfig", "getGrsUrl country differ newCountry=" + maskedNewCountry + ",country=" + maskedCountry);
            AnalyticsConfig.getUrlFetchingFlag().set(false);
            AnalyticsConfig.init(context);
            return;
        }
        // Comes after the mismatch branch, so a null context only throws on the path that stores
        // the URL.
        Intrinsics.checkNotNullParameter(context, "context");
        if (url == null || url.length() == 0) {
            PopularAppsUtil.logError("AnalyticsConfig", "initHa url isNullOrEmpty!!");
        } else {
            // A null country is stored as an empty string so countryCode stays non-null.
            AnalyticsConfig.countryCode = requestedCountry == null ? "" : requestedCountry;
            AnalyticsConfig.analyticsUrl = url;
            PopularAppsUtil.logDebug("AnalyticsConfig", "initHa country=" + AppContext.mask(requestedCountry));
            // Both fields are written before the task is queued, so the task sees the new URL and
            // country.
            BackgroundExecutor.execute(new AnalyticsAndAdInitTask(context, 0));
        }
        AnalyticsConfig.getUrlFetchingFlag().set(false);
    }
}
