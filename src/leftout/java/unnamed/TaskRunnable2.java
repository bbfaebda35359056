/*
 * A Runnable that performs one action on target, chosen by kind; target must be the type that case
 * casts to. Cases 0 to 5, 8 and 9 forward a single call. The remaining cases start a worker and
 * schedule a follow-up, time a cleanup of deletable events, re-check the country code for
 * analytics, or fetch popular apps into an activity. Any kind outside 0 to 11 falls to the
 * default, which re-checks the country code for NbsConfig.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.exoplayer.ui.PlayerControlView;
import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.hianalytics.mid.policy.LifecycleMonitor;
import com.hihonor.popularapps.PopularAppsApplication;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.aop.AnalyticsImpl;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.ui.MainActivity;

import java.util.List;

import kotlin.Result;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Toolbar) this.target).n();
                return;
            case 1:
                ((androidx.emoji2.text.f.b) this.target).c();
                return;
            case 2:
                com.google.android.exoplayer2.v owner = (com.google.android.exoplayer2.v) this.target;
                com.google.android.exoplayer2.v.b pending = null;
                int pendingValue = pending.b;
                owner.c();
                return;
            case 3:
                com.google.android.exoplayer2.source.m mediaPeriod = (com.google.android.exoplayer2.source.m) this.target;
                // The callback runs only while L is false.
                if (!mediaPeriod.L) {
                    com.google.android.exoplayer2.source.q.a callback = mediaPeriod.q;
                    // getClass() forces a NullPointerException here if q is null, before d is
                    // invoked.
                    callback.getClass();
                    callback.d(mediaPeriod);
                }
                return;
            case 4:
                int dashValue = DashMediaSource.N;
                ((DashMediaSource) this.target).w();
                return;
            case 5:
                PlayerControlView controlView = (PlayerControlView) this.target;
                int controlViewValue = PlayerControlView.d0;
                controlView.j();
                return;
            case 6:
                WorkerScheduler scheduler = (WorkerScheduler) this.target;
                scheduler.worker.start();
                // The worker is started first, and then the follow-up task is scheduled with a
                // delay of 2000.
                scheduler.scheduleAfter(scheduler.followUpTask, 2000L);
                return;
            case 7:
                EventSqliteHandler eventHandler = (EventSqliteHandler) this.target;
                eventHandler.getClass();
                // lastClearTime is stamped before the cleanup runs. The nanosecond reading taken
                // next measures the cleanup's duration for the log line.
                eventHandler.lastClearTime = SystemClock.elapsedRealtime();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int intValue = ((Integer) CommonUtils.callOrDefault(0, new ClearDeletableEventsTask(eventHandler))).intValue();
                int flags = SdkConstants.flags;
                Logger2.log("EventSqliteHandler", "doClearDeletableEvents spendTime=" + TimeUtil.formatElapsedSince(elapsedRealtimeNanos) + ",delNum=" + intValue);
                return;
            case 8:
                ((DatabaseHelper) this.target).close();
                return;
            case 9:
                ((LifecycleMonitor) this.target).refresh();
                return;
            case 10:
                AnalyticsImpl analyticsImpl = (AnalyticsImpl) this.target;
                Intrinsics.checkNotNullParameter(analyticsImpl, "this$0");
                try {
                    // Nothing is checked until the agreement is signed; an unsigned state only
                    // logs a warning.
                    if (!AgreementManager.isSigned()) {
                        PopularAppsUtil.logWarn("AnalyticsImpl", "checkCountryCode: is not signed");
                        return;
                    }
                    String newCountry = AreaIdProvider.getCountryCode(analyticsImpl.getContext());
                    // Only a difference between the fresh code and AnalyticsConfig.countryCode
                    // triggers AnalyticsConfig.init.
                    boolean hasChange = !TextUtil.isSame(newCountry, AnalyticsConfig.countryCode);
                    PopularAppsUtil.logInfo("AnalyticsImpl", "checkCountryCode,hasChange=" + hasChange + ",newCountry=" + AreaIdProvider.toLogValue(newCountry) + ",oldCountry=" + AreaIdProvider.toLogValue(AnalyticsConfig.countryCode));
                    if (hasChange) {
                        AnalyticsConfig.init(analyticsImpl.getContext());
                    }
                    Result.constructor_impl(Unit.INSTANCE);
                    return;
                } catch (Throwable throwable) {
                    Result.constructor_impl(kotlin.ResultKt.createFailure(throwable));
                    return;
                }
            case 11:
                MainActivity mainActivity = (MainActivity) this.target;
                // isGettingAppList blocks overlapping fetches: a run that starts while another is
                // in progress only logs and returns.
                if (mainActivity.isGettingAppList) {
                    PopularAppsUtil.logInfo("MainActivity", "onGetAppList isGettingAppList");
                    return;
                } else {
                    mainActivity.isGettingAppList = true;
                    try {
                        PopularAppRepository popularAppRepository = PopularAppRepository.INSTANCE;
                        PackageContext packageContext = new PackageContext();
                        PopularAppsUtil.logDebug("PopularAppRepository", "getPopularApps: ");
                        List<AppInfo> popularApps = PopularAppRepository.getNetworkDataSource().getPopularApps(packageContext);
                        // cachedItems is replaced wholesale by the fetched list, and the list's
                        // toString is shown as the result.
                        mainActivity.cachedItems.clear();
                        mainActivity.cachedItems.addAll(popularApps);
                        mainActivity.showResult(popularApps.toString());
                    } catch (Throwable error) {
                        PopularAppsUtil.logErrorWithThrowable("MainActivity", "run: throw exception, ", error);
                        // If the fetch throws, the error text is shown instead and cachedItems
                        // keeps its earlier contents.
                        mainActivity.showResult(error.toString());
                    }
                    // The flag is cleared on both the success and failure paths, so a later run
                    // can fetch again.
                    mainActivity.isGettingAppList = false;
                    return;
                }
            default:
                NbsConfig nbsConfig = (NbsConfig) this.target;
                nbsConfig.getClass();
                try {
                    PopularAppsApplication popularAppsApplication = PopularAppsApplication.instance;
                    // Without the application instance there is no context to read the country
                    // from, so the check stops after an error log.
                    if (popularAppsApplication == null) {
                        PopularAppsUtil.logError("NBSUtils", "checkCountryCode context is null");
                        return;
                    }
                    if (!AgreementManager.isSigned()) {
                        PopularAppsUtil.logWarn("NBSUtils", "checkCountryCode: is not signed");
                        return;
                    }
                    String currentCountry = AreaIdProvider.getCountryCode(popularAppsApplication);
                    // A change is acted on only through updateCountry, which receives the new
                    // code; an unchanged code returns silently.
                    boolean changed = !currentCountry.equals(nbsConfig.countryCode);
                    PopularAppsUtil.logInfo("NBSUtils", "checkCountryCode,hasChange=" + changed + ",newCountry=" + AreaIdProvider.toLogValue(currentCountry) + ",oldCountry=" + AreaIdProvider.toLogValue(nbsConfig.countryCode));
                    if (changed) {
                        nbsConfig.updateCountry(popularAppsApplication, currentCountry);
                        return;
                    }
                    return;
                } catch (Throwable failure) {
                    // Any throwable, including one raised while reading the country code, is
                    // logged rather than thrown.
                    PopularAppsUtil.logErrorWithThrowable("NBSUtils", "checkCountryCode Throwable ", failure);
                    return;
                }
        }
    }
}
