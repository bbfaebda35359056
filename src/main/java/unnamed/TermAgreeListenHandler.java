/*
 * Handles one remote command by storing the caller's callback and at once asking
 * AgreementUtil.sendAgreementStatus to push the current consent state. The callback list is kept
 * for later status sends.
 */
package unnamed;

import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.utils.AgreementUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * cmd.uiAction.termAgree.listen: keeps the launcher's callbacks; AgreementUtil.sendAgreementStatus
 * pushes the consent state to them now and on each change.
 */
public final class TermAgreeListenHandler extends RemoteHandler {
    /**
     * Copy-on-write lets a reader iterate a stable snapshot while new callbacks are added from
     * binder calls.
     */
    public final CopyOnWriteArrayList<IRemoteCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public List<String> getSupportedCommands() {
        return Collections.singletonList("cmd.uiAction.termAgree.listen");
    }

    /**
     * Returns null because this command answers through the callback in handleMessage, not through
     * a reply object.
     */
    @Override
    public RespData processRequest(ReqData reqData) {
        return null;
    }

    @Override
    public void handleMessage(String callerPackage, ReqData reqData, IRemoteCallback callback) {
        if (callback == null) {
            PopularAppsUtil.logError("TermAgreeListenHandler", "handleMessage callback is null");
            return;
        }
        // addIfAbsent keeps a callback that registers twice from being stored twice, yet each
        // registration still triggers a fresh status send.
        callbacks.addIfAbsent(callback);
        AgreementUtil.sendAgreementStatus();
    }
}
