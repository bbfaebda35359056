package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.framework.network.grs.GrsBaseInfo;
import com.hihonor.framework.network.grs.GrsClient;
import com.hihonor.popularapps.R;
import com.networkbench.agent.impl.NBSAppAgent;

/**
 * The APM agent's settings: the report host of the device's country, looked up through GRS, and the
 * agent's start with them. With no host for the country the agent is not started.
 */
public final class NbsConfig {
    public static final String GRS_SERVICE = "com.hihonor.cloud.apm";
    public static final String GRS_KEY = "ROOT";

    /**
     * volatile so a host written by updateCountry is seen by a later startAgent on any thread.
     */
    public volatile String host;
    public volatile String countryCode;

    /** At the application's start: the country's host, then the agent. */
    public void init(Context context) {
        updateCountry(context, AreaIdProvider.getAreaId(context));
    }

    /** For a new country: its host, then the agent again. */
    public void updateCountry(Context context, String country) {
        // Stored before the lookup, so it names the new country even when no host comes back.
        countryCode = country;
        // Blocks for the GRS lookup. A failure gives null, and the agent is not started.
        host = queryHost(context, country);
        startAgent(context);
    }

    private static String queryHost(Context context, String country) {
        try {
            GrsBaseInfo info = new GrsBaseInfo(context);
            info.setSerCountry(country);
            // The address of the APM service under key ROOT for this country.
            return new GrsClient(context, info).synGetGrsUrl(GRS_SERVICE, GRS_KEY);
        } catch (Throwable throwable) {
            PopularAppsUtil.logError("NBSUtils", "queryHost throwable " + throwable);
            return null;
        }
    }

    /**
     * Uses whatever host is stored now. updateCountry calls it again after each change.
     */
    public void startAgent(Context context) {
        try {
            // A null context or an empty host only logs, and the agent is not started.
            if (context == null) {
                PopularAppsUtil.logError("NBSUtils", "setNBSAppAgent context is null");
            } else if (TextUtils.isEmpty(host)) {
                PopularAppsUtil.logInfo("NBSUtils", "setNBSAppAgent host is empty");
            } else {
                // Reports are redirected to the country's host from GRS.
                NBSAppAgent.setLicenseKey(context.getString(R.string.ty_ak)).setRedirectHost(host).setStartOption(198).startInApplication(context);
            }
        } catch (Throwable unused) {
            // Any failure of the agent is only logged, so the caller goes on.
            PopularAppsUtil.logError("NBSUtils", "initNBSAppAgent Exception");
        }
    }
}
