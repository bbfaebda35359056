/*
 * Turns clicks on app cards in a RecyclerView into market actions and click reports, and keeps a
 * per-position cache of ad layouts that feed those reports. The two click handlers check for a
 * view and an activity, look up the app's info by package name, and call the market facade to open
 * a detail page or start a download. They then report the click with the exposure duration read
 * from the ad layout cached at that position. Each method wraps its main work in a Kotlin Result,
 * so errors thrown there are logged instead of reaching the click listener. A position's ad layout
 * must be registered with addAdLayout before its duration or download flag can be read.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.cloudclient.utils.NetWorkUtil;
import com.hihonor.cloudclient.utils.NetworkType;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.aop.constant.AppCardClickType;
import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.hihonor.popularapps.ui.adapter.BaseAppDetailAdapter;
import com.hihonor.popularapps.widgets.ad.AdLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * @Description: 应用详情回调Adapter
 */
public abstract class AppDetailEventAdapter<VH extends RecyclerView.ViewHolder>
        extends BaseAppDetailAdapter<VH> {

    public static final int DEFAULT_POSITION = 0;

    private static final String TAG = "BaseAppDetailEventAdapter";

    /**
     * Used to open pages, start downloads and show toasts; both click handlers return early when
     * it is null.
     */
    public final Activity activity;

    /**
     * Created on first use and read by callers as a ConcurrentHashMap from adapter position to a
     * weak reference to that position's ad layout, so a cached layout can still be garbage
     * collected once nothing else holds it.
     */
    public final Lazy adLayoutCache = LazyKt.lazy(new CacheMapFactory(3));

    public AppDetailEventAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 点击“详情”按钮
     */
    public final void marketDetailMore(View view, int position, String packageName) {
        // This null check runs before the try block, so a null name throws instead of being
        // logged.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        if (view == null) {
            AppLog.logWarn(TAG, "marketDetailMore view is null");
            return;
        }
        Activity activityTemp = this.activity;
        if (activityTemp == null) {
            AppLog.logWarn(TAG, "marketDetailMore mContext is null");
            return;
        }
        Object result;
        try {
            // Only the logged copy of the package name is sanitized; the raw name is still used
            // for lookup, the detail page and the report.
            AppLog.logInfo(TAG, "marketDetailMore: market detail more click, "
                    + AreaIdProvider.sanitize(packageName));
            // appInfo may be null; it is logged and passed on as is, and the facade also receives
            // the raw package name.
            AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
            AppLog.logInfo(TAG, "marketDetailMore: appInfo isNull="
                    + (appInfo == null) + ", "
                    + AreaIdProvider.sanitize(packageName));
            MarketApiFacade marketApiFacade = MarketApiFacade.INSTANCE;
            marketApiFacade.openDetailPage2(
                    activityTemp, packageName, appInfo, position);
            // Reported only after openDetailPage2 returns normally; if it throws, the catch skips
            // the report. This report sends 0 and null where marketDownload sends 1 and the
            // download state.
            ClickReportKt.reportCardClick(view, packageName, position, getExposureDuration(position),
                    AppCardClickType.MORE, 0, null);
            result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Only failures are logged; a successful Result carries Unit and nothing else.
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            AppLog.logErrorWithThrowable(TAG, "marketDetailMore throwable ",
                    throwable);
        }
    }

    /**
     * Returns false for a null view or activity, for no network, or when an error is thrown before
     * download2 returns. Returns true once download2 returns normally.
     */
    public final boolean marketDownload(View view, String packageName,
                                        int position, DownloadState downloadState) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        if (view == null) {
            AppLog.logWarn(TAG, "marketDownload view is null");
            return false;
        }
        Activity activityTemp = this.activity;
        if (activityTemp == null) {
            AppLog.logWarn(TAG, "marketDownload mContext is null");
            return false;
        }
        boolean downloadResult = false;
        Object result;
        try {
            String sourcePackage = AreaIdProvider.sanitize(packageName);
            AppLog.logInfo(TAG, "marketDownload " + sourcePackage);
            // With no network a short toast is shown and downloadResult stays false, so no click
            // is reported.
            if (NetWorkUtil.getNetworkType(activityTemp) == NetworkType.NETWORK_NO) {
                Toast.makeText(activityTemp,
                        R.string.network_unavailable, Toast.LENGTH_SHORT).show();
            } else {
                AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);

                AppLog.logInfo(TAG, "marketDownload: appInfo isNull="
                        + (appInfo == null) + ", "
                        + sourcePackage);
                MarketApiFacade.download2(position,
                        activityTemp, appInfo, packageName, true);
                downloadResult = true;
            }
            // The DOWNLOAD_START report with the current download state is sent only on the path
            // where a download was started.
            if (downloadResult) {
                ClickReportKt.reportCardClick(view, packageName, position,
                        getExposureDuration(position), AppCardClickType.DOWNLOAD_START,
                        1, downloadState);
            }
            result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            AppLog.logErrorWithThrowable(TAG, "marketDownload throwable ",
                    throwable);
        }
        // Stays true even if the report above throws, because the flag is set before the report
        // runs.
        return downloadResult;
    }

    /**
     * A later call for the same position replaces the earlier entry. A null layout logs a warning
     * and returns from inside the try, so nothing is stored.
     */
    public final void addAdLayout(int position, AdLayout adLayout) {
        Object result;
        try {
            if (adLayout == null) {
                AppLog.logWarn(TAG, "addAdLayout: adLayout is null");
                return;
            }
            ((ConcurrentHashMap) adLayoutCache.getValue()).put(Integer.valueOf(position), new WeakReference<>(adLayout));
            result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            AppLog.logErrorWithThrowable(TAG, "addAdLayout throwable", throwable);
        }
    }

    public final AdLayout getAdLayout(int position) {
        Object result;
        try {
            // A miss happens in two ways: no entry was ever added for the position, or the layout
            // was collected and the weak reference is empty. Each case logs a lazily built debug
            // message and returns null.
            Reference<AdLayout> adLayoutRef = (WeakReference<AdLayout>) ((ConcurrentHashMap) adLayoutCache.getValue())
                    .get(Integer.valueOf(position));
            if (adLayoutRef == null) {
                AppLog.logDebugLazy(TAG, new MissingAdLayoutRefMessage(position));
                return null;
            }
            AdLayout adLayout = adLayoutRef.get();
            if (adLayout == null) {
                AppLog.logDebugLazy(TAG, new MissingAdLayoutMessage(position));
                return null;
            }
            result = Result.constructor_impl(adLayout);
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            AppLog.logErrorWithThrowable(TAG, "getAdLayout throwable", throwable);
        }
        // On failure the error has already been logged and null is returned, the same as a miss.
        return (AdLayout) (!Result.isFailure_impl(result) ? result : null);
    }

    /**
     * Returns 0 when no layout is cached for the position or reading it throws; both click
     * handlers send this value with their reports. For example, with no addAdLayout call for
     * position 5, getAdLayout returns null and this returns 0.
     */
    public final long getExposureDuration(int position) {
        Object result;
        try {
            AdLayout adLayout = getAdLayout(position);
            result = Result.constructor_impl(adLayout != null ? adLayout.getExposureDuration() : 0L);
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            AppLog.logErrorWithThrowable(TAG, "getExposureDuration throwable", throwable);
        }
        return ((Number) (Result.isFailure_impl(result) ? 0L : result)).longValue();
    }


    /**
     * Marks the cached layout at this position as having triggered a download, and does nothing
     * when none is cached. The Unit or null stored in the Result is never read.
     */
    public final void setIsTriggerDownload(int position) {
        Object result;
        try {
            AdLayout adLayout = getAdLayout(position);
            Unit unit;
            if (adLayout != null) {
                adLayout.setIsTriggerDownload(true);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            result = Result.constructor_impl(unit);
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            AppLog.logErrorWithThrowable(TAG, "setIsTriggerDownload throwable", throwable);
        }
    }
}
