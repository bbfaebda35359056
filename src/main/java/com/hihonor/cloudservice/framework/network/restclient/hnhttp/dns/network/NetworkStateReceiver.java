/*
 * Watches connectivity broadcasts and refreshes DNS state in two cases: the device goes from no
 * connection to connected, or a connected network changes between the two categories that
 * NetworkUtil types map to. The receiver keeps the last NetworkInfo it acted on, starting from the
 * value read at construction. On a qualifying change, updateAllCache walks the in-memory DNS cache
 * from its most recently used entry. It queues lazy re-resolution for the first five hosts and
 * removes the rest. If under five minutes have passed since the last full update, or the app is
 * not in the foreground, it evicts the whole cache instead.
 */
package com.hihonor.cloudservice.framework.network.restclient.hnhttp.dns.network;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.LruCache;

import com.hihonor.framework.common.Logger;
import com.hihonor.framework.common.NetworkUtil;
import com.hihonor.secure.android.common.intent.SafeBroadcastReceiver;
import com.hihonor.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

import unnamed.CacheManager;
import unnamed.DNManager;
import unnamed.DNResolverManager;
import unnamed.DomainState;
import unnamed.FileCacheManager;
import unnamed.MemoryCache;
import unnamed.LazyUpdateTask;
import unnamed.TaskManager;

public class NetworkStateReceiver extends SafeBroadcastReceiver {
    /**
     * Baseline for the next broadcast. It is replaced only after a change that ran updateAllCache,
     * so ignored broadcasts leave it as it was; a null baseline counts as not connected.
     */
    public NetworkInfo lastNetworkInfo;

    public NetworkStateReceiver() {
        Logger.e("ContextUtil", "if used restclient-anno sdk, you must call RestClientGlobalInstance.getInstance().init first;or call HttpClientGlobalInstance.getInstance().init() first");
        NetworkInfo networkInfo = NetworkUtil.getNetworkInfo(null);
        this.lastNetworkInfo = networkInfo;
        Logger.v("NetworkStateReceiver", "lastActivityNetInfo: %s", networkInfo == null ? "null" : networkInfo.toString());
    }

    private static void updateAllCache() {
        DNManager.getInstance();
        MemoryCache memoryCache = CacheManager.memoryCache;
        // LruCache.snapshot() returns a copy ordered from least to most recently accessed, so the
        // backward walk below visits the most recently used hosts first.
        Map allCache = ((LruCache) memoryCache.cache).snapshot();
        if (allCache != null) {
            if (allCache.isEmpty()) {
                return;
            }
            Logger.v("CacheManager", "Totol Cache Num: %s", Integer.valueOf(allCache.size()));
            long currentTimeMillis = System.currentTimeMillis();
            // 300000 ms is five minutes; e.g. with lastUpdateTime 0 and now 200000, this test
            // fails and the whole cache is evicted at the end. lastUpdateTime only moves forward
            // on the update path.
            if (currentTimeMillis - CacheManager.lastUpdateTime >= 300000) {
                Logger.e("ContextUtil", "if used restclient-anno sdk, you must call RestClientGlobalInstance.getInstance().init first;or call HttpClientGlobalInstance.getInstance().init() first");
                if (NetworkUtil.isForeground(null)) {
                    Logger.v("CacheManager", "updateAllCache updateAll all");
                    CacheManager.lastUpdateTime = currentTimeMillis;
                    int i = 0;
                    // Starting the iterator at size() puts it past the last entry, so previous()
                    // yields entries newest first.
                    ListIterator listIterator = new ArrayList<>(allCache.entrySet()).listIterator(allCache.size());
                    while (listIterator.hasPrevious()) {
                        String key = (String) ((Map.Entry) listIterator.previous()).getKey();
                        Logger.v("CacheManager", "domains: " + key);
                        // i counts hosts sent to the lazy-update path; e.g. with eight cached
                        // hosts, the five most recent are refreshed and the three oldest are
                        // removed.
                        if (i < 5) {
                            Logger.v("CacheManager", "updateAll trigger a lazy localDNS update, host: " + key);
                            DNManager dnManager = DNManager.getInstance();
                            DomainState domainState;
                            if (TextUtils.isEmpty(key)) {
                                domainState = null;
                            } else {
                                ConcurrentHashMap<String, DomainState> domainStates = dnManager.domainStates;
                                domainState = domainStates.get(key);
                                // A missing state, or one with status 5, is set to status 4 and
                                // stored; an existing state with any other status is left as is.
                                if (domainState == null || domainState.status == 5) {
                                    if (domainState == null) {
                                        domainState = new DomainState();
                                    }
                                    domainState.status = 4;
                                    domainStates.put(key, domainState);
                                    // Exceeding 128 entries is only logged; the map is not
                                    // trimmed.
                                    if (domainStates.size() > 128) {
                                        Logger.w("DNManager", "domain state hashmap exceed max size!");
                                    }
                                }
                            }
                            if (domainState == null || domainState.status != 5) {
                                if (!TextUtils.isEmpty(key)) {
                                    Set<String> pendingDomains = DNResolverManager.pendingDomains;
                                    // pendingDomains keeps a host from being queued twice while it
                                    // is already pending.
                                    if (!pendingDomains.contains(key)) {
                                        pendingDomains.add(key);
                                        Logger.i("DNResolverManager", "enter Dns lazy update flow, domain: %s, trigger type: %s", key, "dns_network_change");
                                        LazyUpdateTask task = new LazyUpdateTask(key, "dns_network_change", new DNResolverManager.ResolveCallback());
                                        TaskManager taskManager = DNResolverManager.taskManager;
                                        try {
                                            taskManager.executor.execute(task);
                                        } catch (RejectedExecutionException e) {
                                            Logger.v("TaskManager", "the runnable task cannot be accepted for execution");
                                        }
                                    }
                                }
                                i++;
                            }
                        } else {
                            // Hosts beyond the first five are dropped from the memory cache, and
                            // then removal from the file cache is attempted.
                            Logger.v("CacheManager", "updateAll excute the max num of betah update, removed, host: " + key);
                            Logger.v("CacheManager", "removeInvalidIP");
                            if (!TextUtils.isEmpty(key)) {
                                Logger.v("MemoryCache", "[DNS Memory Cache]remove one record\uff0chost: %s", key);
                                ((LruCache) memoryCache.cache).remove(key);
                                if (TextUtils.isEmpty(key)) {
                                    Logger.w("FileCacheManager", "invalid parameter: domain is null");
                                    continue;
                                }
                                Logger.v("FileCacheManager", "file cache remove operation:", key);
                                try {
                                    FileCacheManager.ensureInitialized();
                                    throw null;
                                } catch (Exception e) {
                                    Logger.i("FileCacheManager", "remove exception:".concat(e.getClass().getSimpleName()));
                                }
                            }
                        }
                    }
                    return;
                }
                Logger.v("CacheManager", "updateAllCache clear all");
                ((LruCache) memoryCache.cache).evictAll();
                return;
            }
            Logger.v("CacheManager", "updateAllCache clear all");
            ((LruCache) memoryCache.cache).evictAll();
        }
    }

    @Override
    public final void a(Context context, SafeIntent safeIntent) {
        Logger.v("NetworkStateReceiver", "Capture network state change");
        NetworkInfo networkInfo = NetworkUtil.getNetworkInfo(context);
        // Without current info nothing changes, not even the baseline.
        if (networkInfo == null) {
            Logger.v("NetworkStateReceiver", "Get NetworkInfo failed");
            return;
        }
        int i = 0;
        Logger.v("NetworkStateReceiver", "networkInfo: %s", networkInfo);
        NetworkInfo networkInfo2 = this.lastNetworkInfo;
        // The else branch is the not-connected-or-null to connected transition, which always
        // refreshes; otherwise only a connected-to-connected change goes on past the next check.
        if ((networkInfo2 != null && networkInfo2.isConnected()) || !networkInfo.isConnected()) {
            if (networkInfo2 == null || !networkInfo2.isConnected() || !networkInfo.isConnected()) {
                return;
            }
            // Type 1 maps to category 1, types 2 to 4 map to category 2, and others map to 0. E.g.
            // previous type 1 and current type 3 give 1 versus 2, so the refresh runs, while types
            // 2 and 4 both give 2 and return.
            switch (NetworkUtil.getNetworkType(networkInfo2)) {
                case 1:
                    i = 1;
                    break;
                case 2:
                case 3:
                case 4:
                    i = 2;
                    break;
            }
            int i2 = 0;
            switch (NetworkUtil.getNetworkType(networkInfo)) {
                case 1:
                    i2 = 1;
                    break;
                case 2:
                case 3:
                case 4:
                    i2 = 2;
                    break;
            }
            if (i == i2) {
                return;
            }
            Logger.v("NetworkStateReceiver", "Find activity network changed");
        } else {
            Logger.v("NetworkStateReceiver", "Find network state changed to connected");
        }
        updateAllCache();
        // The baseline moves only after a refresh, so the next broadcast is compared with the
        // network that last triggered one.
        this.lastNetworkInfo = networkInfo;
    }
}
