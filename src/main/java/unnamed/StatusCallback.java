package unnamed;

import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.RespData;

/**
 * The reply of an app-action command (removeApp) and the launcher's callback that takes it.
 */
public class StatusCallback {
    public final RespData respData;
    public final IRemoteCallback remoteCallback;

    /**
     * Each is stored as given, and neither is null-checked.
     */
    public StatusCallback(RespData respData, IRemoteCallback remoteCallback) {
        this.respData = respData;
        this.remoteCallback = remoteCallback;
    }
}
