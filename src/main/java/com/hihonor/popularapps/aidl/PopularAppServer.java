/*
 * Builds the popular and recommended app lists that callers receive as AppInfoDTO lists, taking
 * entries from region-specific default JSON assets, from local cached data, or from the network
 * through the shared PopularAppRepository, and maps each AppInfo through RemoteEntityMapper with a
 * list position and a data-source label. The two network methods work as a pair through shared
 * repository state. Each one raises its loading flag and installs a fresh CountDownLatch. The
 * popular load may hand ad apps over through the repository's cached app list, and the recommended
 * load may wait up to three seconds on the popular latch to collect them. Each network result is
 * reported on a business thread, and the remove methods write remove records that the default-list
 * methods read back.
 */
package com.hihonor.popularapps.aidl;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.hihonor.apprepo.PopularAppDefaultDataSource;
import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.apprepo.bean.AppInfoListResponse;
import com.hihonor.apprepo.bean.AppListResponse;
import com.hihonor.apprepo.ha.AppFilterEvent;
import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.popularapps.core.base.AppConst;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.core.base.entity.AppListResultInfo;
import com.hihonor.popularapps.core.base.exception.ServerException;
import com.hihonor.popularapps.hianalytics.GetNetworkDataEvent;
import com.hihonor.popularapps.util.RegionUtil;
import com.hihonor.popularapps.utils.MinorsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

import unnamed.AreaIdProvider;
import org.koin.java.KoinJavaComponent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtil;
import unnamed.PackageContext;
import unnamed.AppInfoMapper;
import unnamed.PopularAppsUtil;
import unnamed.RemoveRecordItem;
import unnamed.RemoveRecordDBHelper;
import unnamed.ThreadPoolUtils;
import kotlin.Lazy;

/**
 * Stateless holder of static entry points. The single INSTANCE exists only so the report lambdas
 * can call the private instance method reportNetworkDataEvent.
 */
public final class PopularAppServer {
    /**
     * Eagerly created singleton, referenced by the two report lambdas.
     */
    public static final PopularAppServer INSTANCE = new PopularAppServer();
    private static final String TAG = "PopularAppServer";

    private PopularAppServer() {}

    /**
     * Loads the bundled default popular list for the device's region, drops entries whose terminal
     * type or country list excludes this device, and stores the result under "popular". It then
     * removes apps that are disallowed or recorded as removed, and duplicates, and returns DTOs
     * labelled "default" and numbered from 0. On every early failure the source list is empty, but
     * the storing and filtering steps still run and an empty list is returned.
     */
    public static final List<AppInfoDTO> getDefaultPopularAppList(PackageContext request) {
        Intrinsics.checkNotNullParameter(request, "request");
        PopularAppRepository repository = PopularAppRepository.INSTANCE;
        PopularAppDefaultDataSource dataSource = PopularAppRepository.INSTANCE.getDefaultDataSource();
        // Calling getClass() throws NullPointerException if the repository has no default data
        // source, before anything else runs.
        dataSource.getClass();
        // The Context is resolved from Koin lazily and at most once per call, with synchronized
        // initialization. It is read here and again when the asset is opened.
        Lazy contextProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> KoinJavaComponent.get(Context.class));
        // This area id serves two purposes: it is mapped to the region code that picks the asset
        // folder, and it is also the value matched against each app's country list further down.
        String countryId = AreaIdProvider.getAreaId((Context) contextProvider.getValue());
        String regionCode = RegionUtil.getRegionCode(countryId, null);
        List sourceList;
        // A null or empty region code gives an empty source list. "popular" is still replaced with
        // that empty list below.
        if (regionCode != null && regionCode.length() != 0) {
            Context context = (Context) contextProvider.getValue();
            // Arrays.copyOf only builds the one-element varargs array. With a region code of "R"
            // the path becomes "config/R/PopularApps.json".
            String configPath = String.format("config/%s/PopularApps.json", Arrays.copyOf(new Object[]{regionCode}, 1));
            Intrinsics.checkNotNullExpressionValue(configPath, "format(...)");
            String json = PopularAppsUtil.readAssetToString(context, configPath);
            // A missing or empty asset also yields an empty source list, with an info log.
            if (json != null && json.length() != 0) {
                AppListResponse response = JsonUtil.fromJson(json, AppListResponse.class);
                // A JSON parse failure yields an empty list. It is logged only when the utility's
                // log level is 4 or higher.
                if (response == null) {
                    if (PopularAppsUtil.logLevel >= 4) {
                        Log.i("PopularApps", "[DefaultDataSource]getPopularApps: pares json failed, ");
                    }
                    sourceList = EmptyList.INSTANCE;
                } else {
                    // Every non-null entry in both the app list and the ad app list gets the
                    // request's trace id. Null entries are skipped, not removed.
                    List<com.hihonor.apprepo.bean.AppInfoDTO> appList = response.getAppList();
                    if (appList != null) {
                        for (com.hihonor.apprepo.bean.AppInfoDTO dto : appList) {
                            if (dto != null) {
                                dto.setTraceId(request.traceId);
                            }
                        }
                    }
                    List<com.hihonor.apprepo.bean.AppInfoDTO> adAppList = response.getAdAppList();
                    if (adAppList != null) {
                        for (com.hihonor.apprepo.bean.AppInfoDTO dto : adAppList) {
                            if (dto != null) {
                                dto.setTraceId(request.traceId);
                            }
                        }
                    }
                    // One timestamp is taken here and shared by every AppInfo mapped in this call,
                    // including the ones built only for filter events.
                    long currentTimeMillis = System.currentTimeMillis();
                    DeviceUtil.TerminalType currentType = DeviceUtil.INSTANCE.getTerminalType();
                    // When the terminal type is unknown, flag 0 is used. Any app with a non-null
                    // terminal type list that lacks 0 is then filtered out.
                    int flag;
                    if (currentType != null) {
                        flag = currentType.getFlag();
                    } else {
                        flag = 0;
                    }
                    List<com.hihonor.apprepo.bean.AppInfoDTO> dtoList = response.getAppList();
                    if (dtoList != null) {
                        // Iterates over a copy, so the response's own list is left untouched.
                        ArrayList candidates = new ArrayList<>(dtoList);
                        ArrayList supported = new ArrayList<>();
                        for (Object item : candidates) {
                            com.hihonor.apprepo.bean.AppInfoDTO dto = (com.hihonor.apprepo.bean.AppInfoDTO) item;
                            List<Integer> terminalTypeList = dto.getTerminalTypeList();
                            // A null terminal type list means no device restriction. For example,
                            // with flag 2 and a list of [1, 3], the app is dropped, logged with
                            // its masked package name, and reported as UnsupportedDevice.
                            if (terminalTypeList != null && !terminalTypeList.contains(flag)) {
                                String maskedName = AreaIdProvider.format(dto.getPackageName());
                                List<Integer> supportedTypes = dto.getTerminalTypeList();
                                PopularAppsUtil.logInfo("DefaultDataSource",
                                        ("filterApp: terminal type not support " + maskedName
                                        + " terminalType=" + flag + " terminalTypeList=" + supportedTypes));
                                new AppFilterEvent(AppInfoMapper.toAppInfo(dto, "default", "popular",
                                        request.isMinors, request.ageLevel, currentTimeMillis),
                                        AppFilterEvent.FilterReason.UnsupportedDevice, null, 4, null).onReport();
                            } else {
                                List<String> countryCodeList = dto.getCountryCodeList();
                                // A country list containing "ALL" skips the country check.
                                // Otherwise the area id must appear in it. For example, ["A", "B"]
                                // with area id "C" drops the app with an UnsupportedCountry
                                // report, and the continue keeps it out of the supported list.
                                if (countryCodeList != null && !countryCodeList.contains("ALL")) {
                                    List<String> supportedCountries = dto.getCountryCodeList();
                                    if (supportedCountries != null && !supportedCountries.contains(countryId)) {
                                        PopularAppsUtil.logInfo("DefaultDataSource",
                                                "filterApp: countryCode not support "
                                                + AreaIdProvider.format(dto.getPackageName()));
                                        new AppFilterEvent(AppInfoMapper.toAppInfo(dto, "default", "popular",
                                                request.isMinors, request.ageLevel,
                                                currentTimeMillis), AppFilterEvent.FilterReason.UnsupportedCountry,
                                                null, 4, null).onReport();
                                        continue;
                                    }
                                }
                                // Reached only when both checks pass or do not apply.
                                supported.add(item);
                            }
                        }
                        // Survivors are mapped with source "default" and display area "popular",
                        // carrying the request's minors flag and age level.
                        ArrayList appInfos = new ArrayList<>();
                        for (com.hihonor.apprepo.bean.AppInfoDTO dto : (ArrayList<com.hihonor.apprepo.bean.AppInfoDTO>) supported) {
                            appInfos.add(AppInfoMapper.toAppInfo(dto, "default", "popular",
                                    request.isMinors, request.ageLevel, currentTimeMillis));
                        }
                        sourceList = appInfos;
                    } else {
                        sourceList = EmptyList.INSTANCE;
                    }
                }
            } else {
                PopularAppsUtil.logInfo("DefaultDataSource", "getPopularApps: default data is null");
                sourceList = EmptyList.INSTANCE;
            }
        } else {
            PopularAppsUtil.logInfo("DefaultDataSource", "getPopularApps: regionCode is null");
            sourceList = EmptyList.INSTANCE;
        }
        // The list is stored under "popular" before the removal, minors and duplicate filtering
        // below, so the repository holds the region-filtered but otherwise unfiltered list.
        PopularAppRepository.replaceAppInfoList("popular", sourceList);
        // The size before filtering is kept only for the log line comparing source size with the
        // filtered size.
        int size = sourceList.size();
        // Only package names are taken from the remove records. The whole list is handed to
        // isAppAllowed for each candidate.
        Iterable removeRecords = (Iterable) RemoveRecordDBHelper.getRemoveRecords();
        ArrayList removedApps = new ArrayList<>();
        for (RemoveRecordItem record : (Iterable<RemoveRecordItem>) removeRecords) {
            removedApps.add(record.getPackageName());
        }
        // The minors state is read once and applied to every candidate in the loop.
        boolean minors = MinorsUtil.INSTANCE.isMinors();
        Iterable sourceItems = (Iterable) sourceList;
        ArrayList allowed = new ArrayList<>();
        int index = 0;
        // The index is the item's position in the unfiltered source list, and isAppAllowed
        // receives it. The negative check can only trip after int overflow. throwIndexOverflow
        // always throws, and the following throw null is never reached.
        for (Object item : sourceItems) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AppInfo appInfo = (AppInfo) item;
            PopularAppRepository repositoryInstance = PopularAppRepository.INSTANCE;
            if (PopularAppRepository.isAppAllowed(PopularAppRepository.getAppContext(), minors, appInfo, index, removedApps)) {
                allowed.add(item);
            }
            index = next;
        }
        // Duplicates by package name are removed, keeping the first occurrence: [a, b, a] becomes
        // [a, b].
        HashSet seenPackages = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object item : allowed) {
            if (seenPackages.add(((AppInfo) item).getPackageName())) {
                distinct.add(item);
            }
        }
        PopularAppsUtil.logInfo("PopularAppRepository", "getDefaultAppList: source size = " + size + ", filter = " + distinct.size());
        ArrayList<AppInfoDTO> dtoResult = new ArrayList<>();
        for (AppInfo appInfo : (ArrayList<AppInfo>) distinct) {
            dtoResult.add(RemoteEntityMapper.mapping(appInfo));
        }
        // Positions are renumbered 0, 1, 2… over the final filtered list, so they differ from the
        // source indexes passed to isAppAllowed whenever anything was dropped.
        int dtoIndex = 0;
        for (Object item : dtoResult) {
            int next = dtoIndex + 1;
            if (dtoIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AppInfoDTO dto = (AppInfoDTO) item;
            dto.setPosition(dtoIndex);
            dto.setDataSource("default");
            dtoIndex = next;
        }
        return dtoResult;
    }

    /**
     * Same pipeline as the default popular list, but the source is the constant empty list. The
     * method therefore always stores an empty "recommend" list and always returns an empty list;
     * the remove records and minors state are still read.
     */
    public static final List<AppInfoDTO> getDefaultRecommendedAppList(PackageContext request) {
        Intrinsics.checkNotNullParameter(request, "request");
        PopularAppRepository repository = PopularAppRepository.INSTANCE;
        // getClass() throws NullPointerException if the default data source is null.
        PopularAppRepository.INSTANCE.getDefaultDataSource().getClass();
        PopularAppsUtil.logWarn("DefaultDataSource", "getRecommendedApps: ");
        EmptyList sourceList = EmptyList.INSTANCE;
        // Replaces whatever the repository held under "recommend" with the empty source list.
        PopularAppRepository.replaceAppInfoList("recommend", sourceList);
        int size = sourceList.size();
        Iterable removeRecords = (Iterable) RemoveRecordDBHelper.getRemoveRecords();
        ArrayList removedApps = new ArrayList<>();
        for (RemoveRecordItem record : (Iterable<RemoveRecordItem>) removeRecords) {
            removedApps.add(record.getPackageName());
        }
        boolean minors = MinorsUtil.INSTANCE.isMinors();
        ArrayList allowed = new ArrayList<>();
        Iterator iterator = sourceList.iterator();
        // Declared early and used only by the position loop over the mapped DTOs below.
        int dtoIndex = 0;
        int index = 0;
        // The loop body never runs because the source list is empty. It mirrors the allow-check
        // loop of the popular variant.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AppInfo appInfo = (AppInfo) item;
            PopularAppRepository repositoryInstance = PopularAppRepository.INSTANCE;
            if (PopularAppRepository.isAppAllowed(PopularAppRepository.getAppContext(), minors, appInfo, index, removedApps)) {
                allowed.add(item);
            }
            index = next;
        }
        HashSet seenPackages = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object item : allowed) {
            if (seenPackages.add(((AppInfo) item).getPackageName())) {
                distinct.add(item);
            }
        }
        PopularAppsUtil.logInfo("PopularAppRepository", "getDefaultRecommendedList: source size = " + size + ", filter = " + distinct.size());
        ArrayList<AppInfoDTO> dtoResult = new ArrayList<>();
        for (AppInfo appInfo : (ArrayList<AppInfo>) distinct) {
            dtoResult.add(RemoteEntityMapper.mapping(appInfo));
        }
        for (Object item : dtoResult) {
            int next = dtoIndex + 1;
            if (dtoIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AppInfoDTO dto = (AppInfoDTO) item;
            dto.setPosition(dtoIndex);
            dto.setDataSource("default");
            dtoIndex = next;
        }
        return dtoResult;
    }

    /**
     * Returns the repository's local popular apps without further filtering here. Each DTO is
     * labelled "cache" and numbered from 0 in the repository's order.
     */
    public static final List<AppInfoDTO> getLocalPopularAppList(PackageContext request) {
        Intrinsics.checkNotNullParameter(request, "request");
        PopularAppRepository repository = PopularAppRepository.INSTANCE;
        ArrayList localApps = PopularAppRepository.getLocalPopularApps(request);
        ArrayList<AppInfoDTO> dtoResult = new ArrayList<>();
        for (AppInfo appInfo : (ArrayList<AppInfo>) localApps) {
            dtoResult.add(RemoteEntityMapper.mapping(appInfo));
        }
        int index = 0;
        for (Object item : dtoResult) {
            int next = index + 1;
            // The negative index only occurs after int overflow. throwIndexOverflow throws, so
            // throw null is unreachable.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AppInfoDTO dto = (AppInfoDTO) item;
            dto.setPosition(index);
            dto.setDataSource("cache");
            index = next;
        }
        return dtoResult;
    }

    /**
     * The recommended counterpart of getLocalPopularAppList: the repository's local recommended
     * apps, labelled "cache" and numbered from 0.
     */
    public static final List<AppInfoDTO> getLocalRecommendedAppList(PackageContext request) {
        Intrinsics.checkNotNullParameter(request, "request");
        PopularAppRepository repository = PopularAppRepository.INSTANCE;
        ArrayList localApps = PopularAppRepository.getLocalRecommendedApps(request);
        ArrayList<AppInfoDTO> dtoResult = new ArrayList<>();
        for (AppInfo appInfo : (ArrayList<AppInfo>) localApps) {
            dtoResult.add(RemoteEntityMapper.mapping(appInfo));
        }
        int index = 0;
        for (Object item : dtoResult) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AppInfoDTO dto = (AppInfoDTO) item;
            dto.setPosition(index);
            dto.setDataSource("cache");
            index = next;
        }
        return dtoResult;
    }

    /**
     * Produces the popular list from a valid cache, the network, or a local fallback, while
     * announcing the load to getRecommendedAppList through the popular loading flag and latch. A
     * network result goes through filterAppsResponse and then either the ad dispatch, when a
     * recommended load is running, or the ad overflow split. A ServerException or any other
     * throwable falls back to local popular apps with a failure code. On every exit, normal or
     * thrown, the flag is cleared and the latch counted down once.
     */
    public static final AppListResultInfoDTO getPopularAppList(PackageContext request) {
        try {
            Intrinsics.checkNotNullParameter(request, "request");
            AppListResultInfoDTO dto = new AppListResultInfoDTO();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            PopularAppRepository repository = PopularAppRepository.INSTANCE;
            AtomicBoolean loading = PopularAppRepository.INSTANCE.getPopularLoading();
            PopularAppsUtil.logDebug("PopularAppRepository", "getPopularAppsResult: ");
            // Counter for the final position numbering of the returned DTOs.
            int position = 0;
            AppListResultInfo result;
            // Labelled blocks route control. Leaving "succeeded" means a result came from the
            // cache or the network. Leaving "fallback" means a local-data result was built after a
            // failure. Each exit runs the flag-clear and countDown code exactly once, and "done"
            // skips the second copy of it.
            done: {
                succeeded: {
                    fallback: {
                        ServerException serverException;
                        Throwable fatal;
                        serverFailed: {
                            Throwable throwable;
                            failed: {
                                PopularAppRepository.FilterResult dispatchResult;
                                dispatched: {
                                    PopularAppRepository.FilterResult splitResult;
                                    try {
                                        // The flag is raised before the new latch is installed.
                                        // Any latch from an earlier call is replaced, so waiters
                                        // that read the latch after this point wait for this
                                        // call's countDown.
                                        loading.set(true);
                                        PopularAppRepository.INSTANCE.setPopularLoadLatch(new CountDownLatch(1));
                                        // A valid cached result skips the network. Its own code
                                        // later decides the data-source label, such as
                                        // "validCache".
                                        result = PopularAppRepository.getValidPopularCache(request);
                                        if (result != null) {
                                            PopularAppsUtil.logInfo("PopularAppRepository", "getPopularAppsResult: cache data");
                                            break succeeded;
                                        }
                                        // A ServerException thrown here or in filtering is routed
                                        // to the serverFailed handling. Any other throwable goes
                                        // to the failed handling.
                                        AppInfoListResponse popularAppsResponse = PopularAppRepository.getNetworkDataSource()
                                                .getPopularAppsResponse(request);
                                        List filteredApps = PopularAppRepository.filterAppsResponse(popularAppsResponse.getAppInfoList());
                                        // While a recommended load is in progress, ad apps are
                                        // dispatched toward the recommended list, bounded by the
                                        // response's ad limit (0 when null) and the stored maximum
                                        // recommended ad count.
                                        if (PopularAppRepository.INSTANCE.getRecommendLoading().get()) {
                                            PopularAppsUtil.logInfo("PopularAppRepository",
                                                    "getPopularAppsResult: dispatch ad app to recommend region");
                                            Integer adMaxNum = popularAppsResponse.getAdMaxNum();
                                            dispatchResult = PopularAppRepository.dispatchAdAppToRecommend(request,
                                                    adMaxNum != null ? adMaxNum.intValue() : 0,
                                                    PopularAppRepository.INSTANCE.getMaxRecommendAdCount(), filteredApps);
                                            break dispatched;
                                        }
                                        Integer adMaxNum = popularAppsResponse.getAdMaxNum();
                                        // Without a concurrent recommended load, the list is only
                                        // split by the ad limit. Only the split's result list is
                                        // used below.
                                        splitResult = PopularAppRepository.splitAdOverflow(
                                                adMaxNum != null ? adMaxNum.intValue() : 0, filteredApps);
                                    } catch (ServerException caught) {
                                        serverException = caught;
                                        break serverFailed;
                                    } catch (Throwable caught) {
                                        throwable = caught;
                                        break failed;
                                    }
                                    List<AppInfo> splitApps = splitResult.getResultList();
                                    try {
                                        // Keeps the ServerException handler below valid for the compiler.
                                        if (false) {
                                            throw (ServerException) null;
                                        }
                                        // The repository is updated before the result object is
                                        // built, so a failure while building still leaves the new
                                        // list stored.
                                        PopularAppRepository.replaceAppInfoList("popular", splitApps);
                                        result = new AppListResultInfo();
                                        result.setList(splitApps);
                                        AppConst.PushDesktopReason reason = AppConst.PushDesktopReason.SUCCESS;
                                        result.setCode(reason.getCode());
                                        result.setMsg(reason.getMessage());
                                        break succeeded;
                                    } catch (ServerException caught) {
                                        serverException = caught;
                                        break serverFailed;
                                    } catch (Throwable caught) {
                                        throwable = caught;
                                        break failed;
                                    }
                                }
                                List<AppInfo> dispatchedApps = dispatchResult.getResultList();
                                try {
                                    if (false) {
                                        throw (ServerException) null;
                                    }
                                    // The dispatch's remove list is appended to the shared cached
                                    // app list, which getRecommendedAppList copies and clears.
                                    PopularAppRepository.INSTANCE.getCachedAppList().addAll((Collection) dispatchResult.getRemoveList());
                                    PopularAppRepository.replaceAppInfoList("popular", dispatchedApps);
                                    result = new AppListResultInfo();
                                    result.setList(dispatchedApps);
                                    AppConst.PushDesktopReason reason = AppConst.PushDesktopReason.SUCCESS;
                                    result.setCode(reason.getCode());
                                    result.setMsg(reason.getMessage());
                                    break succeeded;
                                } catch (ServerException caught) {
                                    serverException = caught;
                                    break serverFailed;
                                } catch (Throwable caught) {
                                    throwable = caught;
                                }
                            }
                            // Handles any non-server throwable by returning local popular apps
                            // with the RunException code. The message joins the reason and the
                            // throwable's message with a colon.
                            try {
                                PopularAppsUtil.logErrorWithThrowable("PopularAppRepository", "getPopularAppsResult: throwable", throwable);
                                result = new AppListResultInfo();
                                result.setList(PopularAppRepository.getLocalPopularApps(request));
                                AppConst.PushDesktopReason reason = AppConst.PushDesktopReason.RunException;
                                result.setCode(reason.getCode());
                                result.setMsg(reason.getMessage() + ":" + throwable.getMessage());
                                break fallback;
                            } catch (Throwable caught) {
                                fatal = caught;
                                loading.set(false);
                                PopularAppRepository.INSTANCE.getPopularLoadLatch().countDown();
                                throw fatal;
                            }
                        }
                        // Server failure fallback: local popular apps, with a code formed by
                        // adding the server exception's code to the NetworkException reason code,
                        // and a message joining both with a colon.
                        try {
                            result = new AppListResultInfo();
                            result.setList(PopularAppRepository.getLocalPopularApps(request));
                            AppConst.PushDesktopReason reason = AppConst.PushDesktopReason.NetworkException;
                            result.setCode(reason.getCode() + serverException.getCode());
                            result.setMsg(reason.getMessage() + ":" + serverException.getMessage());
                            break fallback;
                        } catch (Throwable caught) {
                            fatal = caught;
                        }
                        // Reached only when the network fallback throws. The flag and latch are
                        // released before that throwable propagates.
                        loading.set(false);
                        PopularAppRepository.INSTANCE.getPopularLoadLatch().countDown();
                        throw fatal;
                    }
                    // Release for both fallback results, then a jump past the release used by the
                    // success path.
                    loading.set(false);
                    PopularAppRepository.INSTANCE.getPopularLoadLatch().countDown();
                    break done;
                }
                // Release for cache hits and network successes.
                loading.set(false);
                PopularAppRepository.INSTANCE.getPopularLoadLatch().countDown();
            }
            PopularAppsUtil.logInfo("PopularAppServer", "getPopularAppList: result " + result);
            AppListResultInfo finalResult = result;
            // The report runs later on a business thread. The elapsed time is computed when the
            // task runs, so it includes any time spent queued.
            ThreadPoolUtils.executeOnBusinessThread(() -> getPopularAppList$lambda$4$lambda$0(request, elapsedRealtime, finalResult));
            dto.setCode(result.getCode());
            dto.setMsg(result.getMsg());
            int code = dto.getCode();
            // The label follows the result code: SUCCESS gives "real", ServiceNotSupported gives
            // "default", ValidLocalData gives "validCache", and any other code, including both
            // failure codes, gives "cache".
            String dataSource = code == AppConst.PushDesktopReason.SUCCESS.getCode() ? "real"
                    : code == AppConst.PushDesktopReason.ServiceNotSupported.getCode() ? "default"
                    : code == AppConst.PushDesktopReason.ValidLocalData.getCode() ? "validCache" : "cache";
            Iterable<AppInfo> apps = (Iterable) result.getList();
            ArrayList dtoList = new ArrayList<>();
            for (AppInfo appInfo : apps) {
                dtoList.add(RemoteEntityMapper.mapping(appInfo));
            }
            // Every DTO carries its 0-based position in the returned list and the single label
            // chosen above.
            for (Object item : dtoList) {
                int next = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AppInfoDTO itemDto = (AppInfoDTO) item;
                itemDto.setPosition(position);
                itemDto.setDataSource(dataSource);
                position = next;
            }
            dto.setList(dtoList);
            return dto;
        } catch (Throwable undeclared) {
            // Lets a checked throwable from the blocks above propagate unchanged even though the
            // method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Measures the elapsed time at the moment the task executes and reports it for the "popular"
     * area.
     */
    private static final void getPopularAppList$lambda$4$lambda$0(PackageContext $request, long startTime, AppListResultInfo $result) {
        Intrinsics.checkNotNullParameter($request, "$request");
        Intrinsics.checkNotNullParameter($result, "$result");
        INSTANCE.reportNetworkDataEvent("popular", $request, SystemClock.elapsedRealtime() - startTime, $result);
    }

    /**
     * Produces the recommended list from a valid cache, the network, or a local fallback, using
     * the recommended loading flag and its own latch. After a network fetch it saves the
     * response's ad limit as the maximum recommended ad count. If the shared cached app list holds
     * fewer apps than that maximum, it waits up to three seconds on the popular latch for more. It
     * then places the cached apps, relabelled for "recommend", ahead of the fetched apps, removes
     * repeats and popular duplicates, and stores the result.
     */
    public static final AppListResultInfoDTO getRecommendedAppList(PackageContext request) {
        try {
            Intrinsics.checkNotNullParameter(request, "request");
            AppListResultInfoDTO dto = new AppListResultInfoDTO();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            PopularAppRepository repository = PopularAppRepository.INSTANCE;
            AtomicBoolean refreshing = PopularAppRepository.INSTANCE.getRecommendLoading();
            PopularAppsUtil.logDebug("PopularAppRepository", "getRecommendedAppsResult: ");
            AppListResultInfo result;
            AppListResultInfoDTO resultDto;
            long startTime;
            done: {
                finished: {
                    localHit: {
                        AppListResultInfo builtResult;
                        built: {
                            Throwable fatal;
                            failed: {
                                // These copies of dto and the start time are assigned before
                                // anything in the try block can throw. On every path they hold dto
                                // and the method's entry time, so every report measures from
                                // entry.
                                AppListResultInfoDTO serverFailedDto = null;
                                long serverFailedStart = 0L;
                                ServerException serverException;
                                serverFailed: {
                                    AppListResultInfoDTO runFailedDto = null;
                                    long runFailedStart = 0L;
                                    Throwable throwable;
                                    runFailed: {
                                        List filteredApps;
                                        try {
                                            runFailedDto = dto;
                                            runFailedStart = elapsedRealtime;
                                            serverFailedDto = dto;
                                            serverFailedStart = elapsedRealtime;
                                            // The raised flag is what makes a concurrent popular
                                            // load dispatch its ad apps into the shared cached
                                            // list.
                                            refreshing.set(true);
                                            PopularAppRepository.INSTANCE.setRecommendLoadLatch(new CountDownLatch(1));
                                            // A valid cache hit leaves through localHit. That path
                                            // clears the flag and counts down the recommended
                                            // latch below.
                                            result = PopularAppRepository.getValidRecommendCache(request);
                                            if (result != null) {
                                                PopularAppsUtil.logInfo("PopularAppRepository",
                                                        "getRecommendedAppsResult: return local data");
                                                break localHit;
                                            }
                                            AppInfoListResponse recommendedAppsResponse = PopularAppRepository.getNetworkDataSource()
                                                    .getRecommendedAppsResponse(request);
                                            Integer adMaxNum = recommendedAppsResponse.getAdMaxNum();
                                            // A null ad limit is saved as 0, so any non-negative
                                            // cached count is already enough and no wait happens.
                                            PopularAppRepository.saveMaxRecommendAdCount(adMaxNum != null ? adMaxNum.intValue() : 0);
                                            filteredApps = PopularAppRepository.filterAppsResponse(recommendedAppsResponse.getAppInfoList());
                                        } catch (ServerException caught) {
                                            serverException = caught;
                                            break serverFailed;
                                        } catch (Throwable caught) {
                                            throwable = caught;
                                            break runFailed;
                                        }
                                        // This list is shared with getPopularAppList, which
                                        // appends to it from its dispatch step.
                                        CopyOnWriteArrayList<AppInfo> overflowApps = PopularAppRepository.INSTANCE.getCachedAppList();
                                        try {
                                            // Keeps the ServerException handler below valid for the compiler.
                                            if (false) {
                                                throw (ServerException) null;
                                            }
                                            List cachedOverflow = new ArrayList<>(overflowApps);
                                            // Waits only when the snapshot is short. With a
                                            // maximum of 3 and one cached app, it waits; with
                                            // three cached apps, it uses the snapshot directly.
                                            if (cachedOverflow.size() < PopularAppRepository.INSTANCE.getMaxRecommendAdCount()) {
                                                long savedStart = 0L;
                                                try {
                                                    savedStart = elapsedRealtime;
                                                    long awaitStart = SystemClock.elapsedRealtime();
                                                    // await returns true if the popular latch reaches
                                                    // zero within three seconds and false on timeout.
                                                    // Both outcomes, with the milliseconds waited, are
                                                    // only logged, and the method proceeds either way.
                                                    CountDownLatch loadLatch = PopularAppRepository.INSTANCE.getPopularLoadLatch();
                                                    TimeUnit unit = TimeUnit.SECONDS;
                                                    resultDto = dto;
                                                    startTime = elapsedRealtime;
                                                    // Wait briefly for the popular list to hand over its overflow ad apps.
                                                    PopularAppsUtil.logInfo("PopularAppRepository",
                                                            "getRecommendedAppsResult: inTime = " + loadLatch.await(3L, unit)
                                                            + ", " + (SystemClock.elapsedRealtime() - awaitStart));
                                                } catch (Throwable caught) {
                                                    resultDto = dto;
                                                    startTime = savedStart;
                                                    runFailedDto = resultDto;
                                                    runFailedStart = startTime;
                                                    serverFailedDto = resultDto;
                                                    serverFailedStart = startTime;
                                                    PopularAppsUtil.logErrorWithThrowable("PopularAppRepository",
                                                            "getRecommendedAppsResult: throwable", caught);
                                                }
                                                // The copy is taken after the wait, so it includes
                                                // apps the popular load appended in the meantime.
                                                // Each copied app is relabelled for "recommend" with
                                                // this request's trace id.
                                                ArrayList overflow = new ArrayList<>(overflowApps);
                                                for (AppInfo appInfo : (ArrayList<AppInfo>) overflow) {
                                                    appInfo.setDisplayArea("recommend");
                                                    appInfo.setTraceId(request.traceId);
                                                }
                                                PopularAppsUtil.logInfo("PopularAppRepository",
                                                        "getRecommendedAppsResult: overflow: " + overflow.size());
                                                // The shared list is emptied after copying, so the
                                                // same handed-over apps are not added to a later
                                                // recommended load.
                                                overflowApps.clear();
                                                // Handed-over apps come first and fetched apps after
                                                // them, and this order is what removeRepeatApps and
                                                // filterRepeatPopularApps receive.
                                                overflow.addAll((Collection) filteredApps);
                                                ArrayList resultApps = PopularAppRepository.filterRepeatPopularApps(request,
                                                        PopularAppRepository.removeRepeatApps(overflow));
                                                PopularAppRepository.replaceAppInfoList("recommend", resultApps);
                                                builtResult = new AppListResultInfo();
                                                builtResult.setList(resultApps);
                                                AppConst.PushDesktopReason reason = AppConst.PushDesktopReason.SUCCESS;
                                                builtResult.setCode(reason.getCode());
                                                builtResult.setMsg(reason.getMessage());
                                                break built;
                                            }
                                            // Enough apps were already cached, so no wait happens.
                                            // The snapshot taken before the check is used, and the
                                            // shared list is cleared.
                                            PopularAppsUtil.logInfo("PopularAppRepository",
                                                    "getRecommendedAppsResult: use cache overflow apps, " + cachedOverflow.size());
                                            overflowApps.clear();
                                            ArrayList combined = new ArrayList<>();
                                            for (AppInfo appInfo : (List<AppInfo>) cachedOverflow) {
                                                appInfo.setDisplayArea("recommend");
                                                appInfo.setTraceId(request.traceId);
                                            }
                                            combined.addAll((Collection) cachedOverflow);
                                            combined.addAll((Collection) filteredApps);
                                            ArrayList resultApps = PopularAppRepository.filterRepeatPopularApps(request,
                                                    PopularAppRepository.removeRepeatApps(combined));
                                            PopularAppRepository.replaceAppInfoList("recommend", resultApps);
                                            result = new AppListResultInfo();
                                            result.setList(resultApps);
                                            AppConst.PushDesktopReason reason = AppConst.PushDesktopReason.SUCCESS;
                                            result.setCode(reason.getCode());
                                            result.setMsg(reason.getMessage());
                                        } catch (ServerException caught) {
                                            serverException = caught;
                                            break serverFailed;
                                        } catch (Throwable caught) {
                                            throwable = caught;
                                            break runFailed;
                                        }
                                        // Only the flag is cleared here. Leaving "finished" lands
                                        // on the shared countDown of the recommended latch.
                                        refreshing.set(false);
                                        break finished;
                                    }
                                    // Non-server failures return local recommended apps with the
                                    // RunException code and a message joining the reason with the
                                    // throwable's message.
                                    resultDto = runFailedDto;
                                    startTime = runFailedStart;
                                    try {
                                        PopularAppsUtil.logErrorWithThrowable("PopularAppRepository", "getRecommendedAppsResult: throwable", throwable);
                                        builtResult = new AppListResultInfo();
                                        builtResult.setList(PopularAppRepository.getLocalRecommendedApps(request));
                                        AppConst.PushDesktopReason reason = AppConst.PushDesktopReason.RunException;
                                        builtResult.setCode(reason.getCode());
                                        builtResult.setMsg(reason.getMessage() + ":" + throwable.getMessage());
                                        break built;
                                    } catch (Throwable caught) {
                                        // If the fallback itself throws, the failed handling
                                        // releases the flag and latch before rethrowing.
                                        fatal = caught;
                                        break failed;
                                    }
                                }
                                // Server failures return local recommended apps with a code formed
                                // by adding the server code to the NetworkException reason code.
                                resultDto = serverFailedDto;
                                startTime = serverFailedStart;
                                try {
                                    PopularAppsUtil.logErrorWithThrowable("PopularAppRepository", "getRecommendedAppsResult: throwable, ", serverException);
                                    builtResult = new AppListResultInfo();
                                    builtResult.setList(PopularAppRepository.getLocalRecommendedApps(request));
                                    AppConst.PushDesktopReason reason = AppConst.PushDesktopReason.NetworkException;
                                    builtResult.setCode(reason.getCode() + serverException.getCode());
                                    builtResult.setMsg(reason.getMessage() + ":" + serverException.getMessage());
                                    break built;
                                } catch (Throwable caught) {
                                    fatal = caught;
                                }
                            }
                            // Clears the flag and releases the latch for any throwable raised
                            // while building a fallback, then rethrows it.
                            refreshing.set(false);
                            PopularAppRepository.INSTANCE.getRecommendLoadLatch().countDown();
                            throw fatal;
                        }
                        // Release for results built after a wait or after a failure, then a jump
                        // past the countDown shared by the cache-hit and cached-overflow paths.
                        refreshing.set(false);
                        PopularAppRepository.INSTANCE.getRecommendLoadLatch().countDown();
                        result = builtResult;
                        break done;
                    }
                    refreshing.set(false);
                }
                // Shared countDown for the cache hit and the no-wait overflow path. Both have
                // already cleared the flag.
                PopularAppRepository.INSTANCE.getRecommendLoadLatch().countDown();
                resultDto = dto;
                startTime = elapsedRealtime;
            }
            PopularAppsUtil.logInfo("PopularAppServer", "getRecommendedAppList: result " + result);
            long reportStart = startTime;
            AppListResultInfo finalResult = result;
            // As with the popular list, the time is taken when the task runs, and it is reported
            // for the "recommend" area.
            ThreadPoolUtils.executeOnBusinessThread(() -> getRecommendedAppList$lambda$9$lambda$5(request, reportStart, finalResult));
            int code = result.getCode();
            AppListResultInfoDTO output = resultDto;
            output.setCode(code);
            output.setMsg(result.getMsg());
            int resultCode = output.getCode();
            // Same code-to-label mapping as the popular list: "real", "default", "validCache",
            // otherwise "cache".
            String dataSource = resultCode == AppConst.PushDesktopReason.SUCCESS.getCode() ? "real"
                    : resultCode == AppConst.PushDesktopReason.ServiceNotSupported.getCode() ? "default"
                    : resultCode == AppConst.PushDesktopReason.ValidLocalData.getCode() ? "validCache" : "cache";
            Iterable<AppInfo> apps = (Iterable) result.getList();
            ArrayList dtoList = new ArrayList<>();
            for (AppInfo appInfo : apps) {
                dtoList.add(RemoteEntityMapper.mapping(appInfo));
            }
            int position = 0;
            // Positions start at 0 in the returned order, and every DTO gets the one label chosen
            // above.
            for (Object item : dtoList) {
                int next = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AppInfoDTO itemDto = (AppInfoDTO) item;
                itemDto.setPosition(position);
                itemDto.setDataSource(dataSource);
                position = next;
            }
            output.setList(dtoList);
            return output;
        } catch (Throwable undeclared) {
            // Rethrows checked throwables unchanged through a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Computes the elapsed time when the task executes and reports it for the "recommend" area.
     */
    private static final void getRecommendedAppList$lambda$9$lambda$5(PackageContext $request, long startTime, AppListResultInfo $result) {
        Intrinsics.checkNotNullParameter($request, "$request");
        Intrinsics.checkNotNullParameter($result, "$result");
        INSTANCE.reportNetworkDataEvent("recommend", $request, SystemClock.elapsedRealtime() - startTime, $result);
    }

    /**
     * Removes the app with this package name from the local data source and hands what that call
     * returns to the remove-record store. The boolean comes from addRemoveRecord. Stored records
     * later supply package names to the default-list allow checks.
     */
    public static final boolean removeApp(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PopularAppRepository repository = PopularAppRepository.INSTANCE;
        return RemoveRecordDBHelper.addRemoveRecord(PopularAppRepository.getLocalDataSource().removeByPackageName(packageName));
    }

    /**
     * Same as removeApp, but the local entry is looked up by app id.
     */
    public static final boolean removeAppById(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        PopularAppRepository repository = PopularAppRepository.INSTANCE;
        return RemoveRecordDBHelper.addRemoveRecord(PopularAppRepository.getLocalDataSource().removeById(appId));
    }

    private final void reportNetworkDataEvent(String displayArea, PackageContext request, long costTime, AppListResultInfo result) {
        // An empty result list reports a null first app. Otherwise the first entry is reported
        // with the area, the elapsed time, the request and the whole result.
        AppInfo firstApp = result.getList().isEmpty() ? null : (AppInfo) result.getList().get(0);
        new GetNetworkDataEvent(firstApp, displayArea, costTime, request, result).onReport();
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
