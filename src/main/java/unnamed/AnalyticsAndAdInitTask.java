/*
 * Runs one of two startup jobs, chosen by the mode number passed at construction. In mode 0 it
 * returns early unless the agreement is signed and an analytics URL is set. It then builds
 * analytics settings from a fixed channel, a report threshold and, only under the product service
 * plan, device identifiers. Under a shared lock it creates or refreshes the analytics instance
 * held in AnalyticsConfig, then replays and clears the events cached there. State passes between
 * runs through static fields on AnalyticsConfig and UdidCache, so every run sees the same
 * instance, flag and event list.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.popularapps.agreement.AgreementManager;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * Mode 0 configures analytics and flushes cached events; any other mode runs the advertising ID
 * fetch (AdInfoFetchTask).
 */
public final class AnalyticsAndAdInitTask implements Runnable {
    public final int mode;
    public final Context context;

    public AnalyticsAndAdInitTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // Without a signed agreement nothing is configured or replayed, and cached events
                // stay in the list for a later run.
                if (!AgreementManager.isSigned()) {
                    PopularAppsUtil.logInfo("AnalyticsConfig", "updateHiAnalyticsConf not signed");
                    return;
                }
                String url = AnalyticsConfig.analyticsUrl;
                if (url == null || url.length() == 0) {
                    PopularAppsUtil.logError("AnalyticsConfig", "updateHiAnalyticsConf haUrl isNullOrEmpty!!");
                    return;
                }
                // This flag gates every device identifier below: when it is false, the Android ID,
                // UDID and OAID are all empty strings and UUID use is turned off.
                boolean productServicePlan = PreferenceManager.InstanceHolder.instance.getBoolean("isProductServicePlan");
                AnalyticsSettings.Builder configBuilder = new AnalyticsSettings.Builder();
                configBuilder.setUrl(AnalyticsConfig.analyticsUrl);
                String channel = "PopularApps";
                // A value that fails its length check is replaced by an empty string rather than
                // rejected; the Android ID and UDID below follow the same pattern with a 4096
                // limit.
                if (ParamChecker.checkLength(256, "channel", "PopularApps")) {
                    Logger2.debug("HiAnalyticsConfig", "setChannel channel=" + AppContext.mask("PopularApps"));
                } else {
                    Logger2.warn("HiAnalyticsConfig", "setChannel overLenChannel=" + AppContext.mask("PopularApps"));
                    channel = "";
                }
                configBuilder.channel = channel;
                Logger2.debug("HiAnalyticsConfig", "setAutoReportThreshold limitSize=10");
                configBuilder.autoReportThreshold = ParamChecker.checkRange(10, 500, 10);
                String androidId = "";
                // Outside the service plan, the empty string still goes through the check and is
                // set on the builder.
                if (productServicePlan) {
                    androidId = DeviceUtil.INSTANCE.getAndroidId(context);
                }
                if (ParamChecker.checkLength(4096, "AndroidId_CustomSet", androidId)) {
                    Logger2.debug("HiAnalyticsConfig", "setAndroidId androidIdCustom=" + AppContext.mask(androidId));
                } else {
                    Logger2.warn("HiAnalyticsConfig", "setAndroidId overLenAndroidIdCustom=" + AppContext.mask(androidId));
                    androidId = "";
                }
                configBuilder.androidId = androidId;
                Logger2.debug("HiAnalyticsConfig", "setEnableUUID isEnableUUID=" + productServicePlan);
                configBuilder.enableUuid = productServicePlan;
                configBuilder.setUuidEnabled(productServicePlan);
                String udid = "";
                if (productServicePlan) {
                    // Generated once and cached for later calls
                    udid = UdidCache.udid;
                    if (udid == null) {
                        udid = UdidGenerator.generate();
                        UdidCache.udid = udid;
                    }
                }
                if (ParamChecker.checkLength(4096, "Udid_CustomSet", udid)) {
                    Logger2.debug("HiAnalyticsConfig", "setUdid udidCustom=" + AppContext.mask(udid));
                } else {
                    Logger2.debug("HiAnalyticsConfig", "setUdid overLenUdidCustom=" + AppContext.mask(udid));
                    udid = "";
                }
                configBuilder.udid = udid;
                AnalyticsSettings config = configBuilder.build();
                HiAnalyticsInstance.a instanceBuilder = new HiAnalyticsInstance.a(context);
                instanceBuilder.b = config;
                instanceBuilder.c = config;
                String packageName = context.getPackageName();
                Logger2.debug("HiAnalyticsInstance_Builder", "setAppid appid=" + AppContext.mask(packageName));
                instanceBuilder.d = ParamChecker.checkString(packageName, "");
                // The lock keeps two runs from both taking the create branch, and from both sending
                // the cached events; the first creates the instance, later runs refresh it.
                synchronized (AnalyticsConfig.lock) {
                    if (AnalyticsConfig.initialized) {
                        PopularAppsUtil.logInfo("AnalyticsConfig", "updateHiAnalyticsConf refresh");
                        AnalyticsConfig.analyticsInstance = instanceBuilder.b();
                    } else {
                        PopularAppsUtil.logInfo("AnalyticsConfig", "updateHiAnalyticsConf create");
                        AnalyticsConfig.analyticsInstance = instanceBuilder.a("PopularApps");
                        AnalyticsConfig.initialized = true;
                    }
                    HiAnalyticsInstance analyticsInstance = AnalyticsConfig.analyticsInstance;
                    // With no instance, brand, manufacturer and OAID are not set, and the replay
                    // loop below only logs each event instead of sending it.
                    if (analyticsInstance != null) {
                        analyticsInstance.setHansetBrandId(Build.BRAND);
                        analyticsInstance.setHandsetManufacturer(Build.MANUFACTURER);
                        // The same value, or an empty string outside the plan, is set for both
                        // OAID slots 0 and 1.
                        String oaid = productServicePlan ? AdInfoUtil.getOaid(context) : "";
                        analyticsInstance.setOAID(0, oaid);
                        analyticsInstance.setOAID(1, oaid);
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    }
                    CopyOnWriteArrayList<AnalyticsConfig.CachedEvent> cachedEvents = AnalyticsConfig.listeners;
                    try {
                        // An empty cache returns from run() at this point; leaving the
                        // synchronized block this way releases the lock.
                        if (cachedEvents.isEmpty()) {
                            PopularAppsUtil.logError("AnalyticsConfig", "reportTemp tempReportList isNull");
                            return;
                        }
                        Context appContext = context;
                        PopularAppsUtil.logInfo("AnalyticsConfig", "reportTemp tempReportList.size():" + cachedEvents.size());
                        // Each event's data is passed through AnalyticsConfig.filterMap, together
                        // with the app context and event id, before it is sent under that id.
                        for (AnalyticsConfig.CachedEvent cachedEvent : cachedEvents) {
                            String eventId = cachedEvent.eventId;
                            LinkedHashMap filterMap = AnalyticsConfig.filterMap(appContext, eventId, cachedEvent.data);
                            HiAnalyticsInstance instance = AnalyticsConfig.analyticsInstance;
                            if (instance != null) {
                                instance.onEvent(eventId, filterMap);
                            }
                            PopularAppsUtil.logInfo("AnalyticsConfig", "reportTemp: eventId=" + cachedEvent.eventId);
                        }
                        // This is reached only if every event was handled without throwing; a
                        // throwable skips the clear, so the cached list is kept for a later run.
                        cachedEvents.clear();
                    } catch (Throwable reportError) {
                        PopularAppsUtil.logErrorWithThrowable("AnalyticsConfig", "reportTemp throwable", reportError);
                    }
                }
                return;
            default:
                // The advertising id fetch, AdInfoFetchTask.
                new AdInfoFetchTask(this.context).run();
                return;
        }
    }
}
