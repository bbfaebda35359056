/*
 * Fetches app details for one package, then either asks the adapter to load again or marks the
 * package finished and refreshes its item. The adapter supplies the requesting and requested sets,
 * the retry deadline and the reload method. Whether the fetch succeeds or throws, the package
 * leaves the requesting set. Once the task's start time is past retryDeadline, the package joins
 * the requested set and ItemChangedRunnable is posted to ThreadPoolUtils.mainHandler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.os.SystemClock;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.core.base.entity.AppDetail;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.core.base.entity.PackageInfo;
import com.hihonor.popularapps.ui.adapter.BaseAppDetailAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LoadNetworkAppDetailTask implements Runnable {
    public final String pkgName;
    public final int position;
    public final BaseAppDetailAdapter adapter;
    public final Context context;

    public LoadNetworkAppDetailTask(String str, int i, BaseAppDetailAdapter baseAppDetailAdapter, Context context) {
        this.pkgName = str;
        this.position = i;
        this.adapter = baseAppDetailAdapter;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.position;
        String str = this.pkgName;
        Intrinsics.checkNotNullParameter(str, "$pkgName");
        BaseAppDetailAdapter baseAppDetailAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(baseAppDetailAdapter, "this$0");
        CopyOnWriteArraySet<String> finishedPackages = baseAppDetailAdapter.getRequestedList();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // The start time, not the time at the end, is what gets compared with retryDeadline to
        // choose between reloading and finishing.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean z = false;
        try {
            ArrayList arrayList = new ArrayList();
            AppInfo findAppInfo2 = PopularAppRepository.INSTANCE.findAppInfo(str);
            // Without an AppInfo the request still goes out, with channel -1, a null sub-channel
            // and no ad flag.
            int pkgChannel = -1;
            String str2 = null;
            boolean z2 = false;
            if (findAppInfo2 != null) {
                pkgChannel = findAppInfo2.getPkgChannel();
                str2 = findAppInfo2.getSubChannel();
                z2 = findAppInfo2.isAd();
            } else {
                PopularAppsUtil.logWarn("BaseAppDetailAdapter", "loadNetworkAppDetail: appInfo is null");
            }
            // A one-element request that carries the adapter position and the source "CardList".
            arrayList.add(new PackageInfo(str, pkgChannel, str2, z2, i, "CardList", findAppInfo2));
            String traceId = AppModel.Holder.instance.traceId;
            Intrinsics.checkNotNullExpressionValue(traceId, "getCardTraceId(...)");
            List<AppDetail> appDetail2 = PopularAppRepository.INSTANCE.getAppDetail(arrayList, traceId);
            // Any non-empty detail list counts as success and suppresses the reload below.
            z = !((Collection) appDetail2).isEmpty();
            PopularAppsUtil.logInfo("BaseAppDetailAdapter", "loadNetworkAppDetail: pkgName=" + str + ",size=" + appDetail2.size());
        } catch (Throwable th) {
            try {
                PopularAppsUtil.logErrorWithThrowable("BaseAppDetailAdapter", "loadNetworkAppDetail: throw throwable: ", th);
            } catch (Throwable th2) {
                baseAppDetailAdapter.getRequestingList().remove(str);
                if (elapsedRealtime > baseAppDetailAdapter.retryDeadline) {
                    PopularAppsUtil.logInfo("BaseAppDetailAdapter", "loadNetworkAppDetail: pkgName=" + str + " finally");
                    finishedPackages.add(str);
                    ThreadPoolUtils.mainHandler.post(new ItemChangedRunnable(baseAppDetailAdapter, i));
                } else {
                    if (!z) {
                        baseAppDetailAdapter.loadNetworkAppDetail(context, str, i, false);
                    }
                    PopularAppsUtil.logInfo("BaseAppDetailAdapter", "loadNetworkAppDetail: pkgName=" + str + " finally Retry");
                }
                throw th2;
            }
            // On the failure path z stays false unless the error came after the detail list was
            // read, so before the deadline the load is normally requested again.
            baseAppDetailAdapter.getRequestingList().remove(str);
            if (elapsedRealtime > baseAppDetailAdapter.retryDeadline) {
                PopularAppsUtil.logInfo("BaseAppDetailAdapter", "loadNetworkAppDetail: pkgName=" + str + " finally");
                finishedPackages.add(str);
                ThreadPoolUtils.mainHandler.post(new ItemChangedRunnable(baseAppDetailAdapter, i));
                return;
            }
            if (!z) {
                baseAppDetailAdapter.loadNetworkAppDetail(context, str, i, false);
            }
            PopularAppsUtil.logInfo("BaseAppDetailAdapter", "loadNetworkAppDetail: pkgName=" + str + " finally Retry");
            return;
        }
        baseAppDetailAdapter.getRequestingList().remove(str);
        // At or before the deadline, an empty result calls loadNetworkAppDetail again with false,
        // while a non-empty one only logs; no item refresh is posted.
        if (elapsedRealtime <= baseAppDetailAdapter.retryDeadline) {
            if (!z) {
                baseAppDetailAdapter.loadNetworkAppDetail(context, str, i, false);
            }
            PopularAppsUtil.logInfo("BaseAppDetailAdapter", "loadNetworkAppDetail: pkgName=" + str + " finally Retry");
            return;
        }
        // Past the deadline the package is marked requested and its item refreshed, whether or not
        // details arrived.
        PopularAppsUtil.logInfo("BaseAppDetailAdapter", "loadNetworkAppDetail: pkgName=" + str + " finally");
        finishedPackages.add(str);
        ThreadPoolUtils.mainHandler.post(new ItemChangedRunnable(baseAppDetailAdapter, i));
    }
}
