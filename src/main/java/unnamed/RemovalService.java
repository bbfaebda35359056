package unnamed;

import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.aidl.RespData;

/**
 * Removes an app the user took out of the folder: the removal is recorded (RemoveRecordDBHelper,
 * kept 4 h, so the lists leave the app out) and the launcher gets code 0, or 1000 when the app is
 * not stored or the record fails.
 */
public final class RemovalService {

    public final void removeApp(String appId, StatusCallback callback) {
        PopularAppsUtil.logInfo("RemovalService", "removeApp:" + appId);
        // removeById runs first. addRemoveRecord records its result, and that outcome alone sets
        // the reply code.
        boolean removed = RemoveRecordDBHelper.addRemoveRecord(
                PopularAppLocalDataSource.get(AgreementManager.contextLazy.getValue()).removeById(appId));
        RespData respData = callback.respData;
        respData.code = removed ? 0 : 1000;
        try {
            // A failing launcher callback is only logged, because the removal record is already
            // written by then.
            callback.remoteCallback.callback(respData);
        } catch (Throwable th) {
            PopularAppsUtil.logError("AppActionHandler", "removeApp Exception");
        }
    }

    public static final class SingletonHolder {
        public static final RemovalService service = new RemovalService();
    }
}
