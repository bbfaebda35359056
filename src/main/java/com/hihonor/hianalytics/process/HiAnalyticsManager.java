/*
 * Static entry point that writes SDK-wide settings into the config object shared through
 * AppConfigHolder.INSTANCE and reads the tag-to-instance map of the HiAnalyticsInstanceRegistry
 * singleton. Most setters first check that AppContext holds a context; if it does not, they log an
 * error and return without writing, so those settings only take effect once a context is present.
 * Numeric inputs pass through ParamChecker before they are stored, and the stored result, not the
 * raw input, is what later readers of the config see.
 */
package com.hihonor.hianalytics.process;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppConfigHolder;
import unnamed.AppContext;
import unnamed.AppRuntime;
import unnamed.HiAnalyticsInstanceEx;
import unnamed.HiAnalyticsInstanceRegistry;
import unnamed.Logger2;
import unnamed.MmkvStore;
import unnamed.ParamChecker;
import unnamed.SharedCacheHolder;
import unnamed.SharedPrefs;
import unnamed.StatisticsFlags;

public final class HiAnalyticsManager {
    /**
     * A null tag is logged and gives false. Any other tag except the extended-instance tag is
     * looked up as a key in the registry map, so getInitFlag("abc") is true only when "abc" is a
     * key there.
     */
    public static boolean getInitFlag(String tag) {
        HiAnalyticsInstanceRegistry registry = HiAnalyticsInstanceRegistry.getInstance();
        boolean isInit = false;
        if (tag == null) {
            Logger2.error("HiAnalyticsDataManager", "registerInstance tag Can't be null");
        } else {
            Logger2.debug("HiAnalyticsDataManager", "getInitFlag tag=" + tag);
            // the extended instance tag never counts as initialised
            if (!"_instance_ex_tag".equals(tag)) {
                isInit = registry.instanceMap.containsKey(tag);
            }
        }
        return isInit;
    }

    public static List<String> getAllTags() {
        HiAnalyticsInstanceRegistry registry = HiAnalyticsInstanceRegistry.getInstance();
        // The keys are copied into a new list, so a caller editing the result does not change the
        // registry's key set; the order follows the map's key iteration.
        return new ArrayList<>(registry.instanceMap.keySet());
    }

    public static HiAnalyticsInstance getInstanceByTag(String tag) {
        // The lookup is delegated to the registry; what comes back for an unknown tag depends on
        // findInstance.
        return HiAnalyticsInstanceRegistry.getInstance().findInstance(tag);
    }

    public static void setCacheSize(int cacheSize) {
        HiAnalyticsInstanceRegistry.getInstance();
        if (AppContext.getContext() == null) {
            Logger2.error("HiAnalyticsDataManager", "setSPCacheSize not init withSize=" + cacheSize);
            return;
        }
        // The value stored is what ParamChecker.clamp returns for the input with the arguments
        // Integer.MAX_VALUE and 5; both the input and the result are logged.
        int newValue = ParamChecker.clamp(cacheSize, Integer.MAX_VALUE, 5);
        Logger2.info("HiAnalyticsDataManager", "setSPCacheSize withSize=" + cacheSize + ",newValue=" + newValue);
        AppConfigHolder.INSTANCE.config.cacheSize = newValue;
    }

    public static void enableGlobalNewMode() {
    }

    public static void setCustomPkgName(String packageName) {
        HiAnalyticsInstanceRegistry.getInstance();
        if (AppContext.getContext() == null) {
            Logger2.error("HiAnalyticsDataManager", "setCustomPkgName must before init withValue=" + packageName);
        } else if (TextUtils.isEmpty(packageName) || packageName.length() > 256) {
            Logger2.warn("HiAnalyticsDataManager", "setCustomPkgName illegalValue=" + packageName);
        } else {
            Logger2.info("HiAnalyticsDataManager", "setCustomPkgName value=" + packageName);
            AppConfigHolder.INSTANCE.config.customPkgName = packageName;
        }
    }

    public static void setUnusualDataIgnored(boolean isUnusualDataIgnored) {
        HiAnalyticsInstanceRegistry.getInstance();
        Logger2.info("HiAnalyticsDataManager", "setUnusualDataIgnored isUnusualDataIgnored=" + isUnusualDataIgnored);
        // Unlike the other setters, this one writes the config without checking for a context.
        AppConfigHolder.INSTANCE.config.unusualDataIgnored = isUnusualDataIgnored;
    }

    public static void setBackToReportOpera(boolean isBackToReportOpera) {
        HiAnalyticsInstanceRegistry.getInstance();
        if (AppContext.getContext() == null) {
            Logger2.error("HiAnalyticsDataManager", "setBackToReportOpera must before init withValue=" + isBackToReportOpera);
            return;
        }
        Logger2.info("HiAnalyticsDataManager", "setBackToReportOpera isBackToReportOpera=" + isBackToReportOpera);
        AppConfigHolder.INSTANCE.config.backToReportOpera = isBackToReportOpera;
    }

    public static void clearCachedData() {
        // The unlock check comes before everything else; when it fails, nothing is cleared and no
        // counts are logged.
        if (!AppContext.isUnlocked()) {
            Logger2.warn("HiAnalyticsManager", "clearCachedData not unlock");
            return;
        }
        HiAnalyticsInstanceRegistry.getInstance();
        if (AppContext.getContext() == null) {
            Logger2.error("HiAnalyticsDataManager", "clearCachedData sdk is not init");
        } else {
            Logger2.info("HiAnalyticsDataManager", "clearCachedData is execute.");
            SharedPrefs.clearAll("", true);
            try {
                // SharedPrefs is cleared first. Any Throwable from the MMKV clear is caught and
                // logged at debug level, so the method still goes on to log the event count.
                MmkvStore.clearAll("", true);
            } catch (Throwable e) {
                Logger2.debug("HiAnalyticsDataManager", "clearCachedData no mmkv mode withException=" + AppContext.toLogString(e));
            }
        }
        // Runs whether or not a context was present.
        int totalEventNum = SharedCacheHolder.getProbeState().getTotalEventNum();
        int totalProbeNum = StatisticsFlags.totalProbeNum;
        Logger2.info("HiAnalyticsEventManager", "clearCachedData num=" + totalEventNum + ",nowTotalNum=0");
    }

    public static void setAppid(String newAppid) {
        HiAnalyticsInstanceRegistry.getInstance();
        Context context = AppContext.getContext();
        if (context == null) {
            Logger2.error("HiAnalyticsDataManager", "setAppid not init withValue=" + newAppid);
            return;
        }
        // The app's own package name is passed along with the input. The formatted result is what
        // gets stored; the log shows the input beside it.
        String otheresAppid = ParamChecker.formatAppid(newAppid, context.getPackageName());
        Logger2.info("HiAnalyticsDataManager", "setAppid oldValue=" + newAppid + ",newValue=" + otheresAppid);
        AppConfigHolder.INSTANCE.config.appid = otheresAppid;
    }

    public static void setReportInterval(int interval) {
        HiAnalyticsInstanceRegistry.getInstance();
        if (AppContext.getContext() == null) {
            Logger2.error("HiAnalyticsDataManager", "setReportInterval must before init withValue=" + interval);
        } else {
            int newInterval = ParamChecker.clamp(interval, 14400, 60);
            Logger2.info("HiAnalyticsDataManager", "setReportInterval reportInterval=" + interval + ",newInterval=" + newInterval);
            AppConfig config = AppConfigHolder.INSTANCE.config;
            // The old value is compared before it is overwritten. The timer is updated only on a
            // real change: if 60 is stored and the result is 60 again, updateReportTimer is not
            // called.
            boolean isUpdateReportTimer = newInterval != config.reportInterval;
            config.reportInterval = newInterval;
            if (isUpdateReportTimer) {
                config.updateReportTimer();
            }
        }
        // Called even when no context is present and nothing was stored.
        AppRuntime.getInstance().refreshIdleState();
    }

    public static void setAutoReportNum(int autoReportNum) {
        HiAnalyticsInstanceRegistry.getInstance();
        if (AppContext.getContext() == null) {
            Logger2.error("HiAnalyticsDataManager", "setAutoReportNum must before init withValue=" + autoReportNum);
            return;
        }
        // The value stored is what ParamChecker.clamp returns for the input with the arguments
        // 1000 and 30.
        int newAutoNum = ParamChecker.clamp(autoReportNum, 1000, 30);
        Logger2.info("HiAnalyticsDataManager", "setReportInterval autoReportNum=" + autoReportNum + ",newAutoNum=" + newAutoNum);
        AppConfigHolder.INSTANCE.config.autoReportNum = newAutoNum;
    }

    public static void openAegisRandom(boolean isOpen) {
        HiAnalyticsInstanceRegistry.getInstance();
        if (AppContext.getContext() == null) {
            Logger2.error("HiAnalyticsDataManager", "setOpenAegisRandom must before init withValue=" + isOpen);
            return;
        }
        Logger2.info("HiAnalyticsDataManager", "setOpenAegisRandom isOpen=" + isOpen);
        AppConfigHolder.INSTANCE.config.aegisRandomOpen = isOpen;
    }

    public static HiAnalyticsInstanceEx getInstanceEx() {
        HiAnalyticsInstanceRegistry.getInstance();
        return null;
    }
}
