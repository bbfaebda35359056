package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.apprepo.bean.AbExpBatchBusinessResponse;
import com.hihonor.apprepo.ha.AbTestResultEvent;
import com.hihonor.apprepo.util.AbTestConfig;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.core.base.entity.BaseResult;

import java.util.Collections;

/**
 * Loads A/B test settings, first from the cached response and then optionally from the cloud.
 */
public final class AbTestInitTask implements Runnable {

    public final boolean syncCloud;

    public AbTestInitTask(boolean syncCloud) {
        this.syncCloud = syncCloud;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean signed = AgreementManager.isSigned();
        // Without a signed agreement, init is finished at once with no cached or cloud data
        // applied.
        if (!signed) {
            PopularAppsUtil.logInfo("AbTestConfig", "init end not signed");
            AbTestConfig.finishInit();
            return;
        }
        PreferenceManager.PrefsStore prefsStore = PreferenceManager.InstanceHolder.instance.cache;
        String string = prefsStore != null ? prefsStore.prefs.getString("abTestResponse", null) : null;
        // A cached response lets init finish before the network call, so readers are not held up
        // by the cloud request.
        if (string != null) {
            AbTestConfig.applyResponse(JsonUtil.fromJson(string, AbExpBatchBusinessResponse.class));
            AbTestConfig.finishInit();
            PopularAppsUtil.logInfo("AbTestConfig", "init end sync local");
        }
        // When cloud sync is off, init ends here; with no cache and a signed agreement, finishInit
        // is not called on this path.
        if (!syncCloud) {
            PopularAppsUtil.logInfo("AbTestConfig", "init end is not sync cloud");
            return;
        }
        PopularAppsUtil.logInfo("AbTestConfig", "init end cardInteractive=" + AbTestConfig.cardInteractive + " isPushAll=" + AbTestConfig.isPushAll);
        BaseResult<AbExpBatchBusinessResponse> abTestResult;
        // Any throwable from the API call is turned into a failed result rather than escaping
        // run(). The request is the repository's getAbTest: batchquery for the folder style scene.
        try {
            abTestResult = PopularAppRepository.getNetworkDataSource().getAbTest(Collections.singletonList("ab_cloud_folder_style"));
        } catch (Throwable failure) {
            PopularAppsUtil.logErrorWithThrowable("PopularAppRepository", "getAbTest: throwable", failure);
            // A failure becomes a result with code "1" and the throwable's message, so the
            // reporting below still runs.
            abTestResult = new BaseResult<>("1", failure.getMessage(), null);
        }
        // On no network the cached response is kept and nothing is overwritten; any other code,
        // including failures, stores and applies the returned data, unless that data is null
        // while a cached response exists.
        if (Intrinsics.areEqual(abTestResult.getCode(), AbTestResultEvent.Reason.NO_NETWORK.getCode())) {
            PopularAppsUtil.logInfo("AbTestConfig", "init end async no network");
        } else if (abTestResult.getData() != null || string == null) {
            AbExpBatchBusinessResponse response = abTestResult.getData();
            String json = JsonUtil.toJson(response);
            PreferenceManager.PrefsStore store = PreferenceManager.InstanceHolder.instance.cache;
            if (store != null) {
                store.put(json, "abTestResponse");
            }
            AbTestConfig.applyResponse(response);
        }
        // The outcome is reported for every code that reaches this point, including no network.
        new AbTestResultEvent(abTestResult.getCode(), abTestResult.getMsg()).onReport();
        PopularAppsUtil.logInfo("AbTestConfig", "init end async cardInteractive=" + AbTestConfig.cardInteractive + " isPushAll=" + AbTestConfig.isPushAll);
    }
}
