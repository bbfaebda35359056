/*
 * Serves one remote command: handleMessage stores the caller's callback, hooks AdvSwitchListener
 * into the preference store when that store exists, then has the listener push the current switch
 * status at once. sendStatus delivers a RespData to a callback and logs instead of throwing when
 * delivery fails.
 */
package unnamed;

import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;

import java.util.Collections;
import java.util.List;

/**
 * cmd.uiAction.adv.control.listen: keeps the launcher's callback and pushes the "more
 * recommendations" switch (isNeedMore) now and, through AdvSwitchListener, on each change.
 */
public final class AdvSwitchController extends RemoteHandler {
    /**
     * Volatile so a callback stored by handleMessage is seen by whichever thread the listener
     * later sends from.
     */
    public volatile IRemoteCallback ipc;
    private final AdvSwitchListener listener = new AdvSwitchListener(this);

    /**
     * 1 when the switch is on, 0 when off (a missing key reads as on).
     */
    public static int getSwitchStatus() {
        return PreferenceManager.InstanceHolder.instance.getBoolean("isNeedMore") ? 1 : 0;
    }

    /**
     * A null callback only logs a warning; any failure inside the callback is logged and not
     * passed to the caller.
     */
    public static void sendStatus(IRemoteCallback ipc, RespData data) {
        if (ipc == null) {
            PopularAppsUtil.logWarn("p2", "sendStatus: no listener");
            return;
        }
        try {
            ipc.callback(data);
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("p2", "sendStatus exception ", e);
        }
    }

    @Override
    public List<String> getSupportedCommands() {
        return Collections.singletonList("cmd.uiAction.adv.control.listen");
    }

    @Override
    public RespData processRequest(ReqData reqData) {
        // This command returns no direct response; its replies go out only through the stored
        // callback.
        return null;
    }

    @Override
    public void handleMessage(String callerPackage, ReqData reqData, IRemoteCallback callback) {
        // Each new request replaces the earlier callback, so only the latest caller receives later
        // pushes.
        ipc = callback;
        PreferenceManager.PrefsStore store = PreferenceManager.InstanceHolder.instance.cache;
        // With no store, no listener is registered, yet the one immediate push below still
        // happens.
        if (store != null) {
            store.listeners.add(listener);
        }
        listener.onChanged();
    }
}
