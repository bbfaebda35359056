package unnamed;

import android.os.Bundle;

import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;

import java.util.List;

/**
 * Base of the command handlers registered in CmdDispatcher: the commands it takes, a synchronous
 * answer (null when it answers later) and the asynchronous answer through the launcher's callback.
 */
public abstract class RemoteHandler {

    public abstract List<String> getSupportedCommands();

    public abstract RespData processRequest(ReqData reqData);

    public abstract void handleMessage(String callerPackage, ReqData reqData, IRemoteCallback callback);

    /**
     * A reply for cmd whose code is the given state, also put in the body under key.
     */
    public static RespData buildRespData(int code, String cmd, String key) {
        RespData respData = new RespData(cmd);
        respData.code = code;
        Bundle body = new Bundle();
        body.putInt(key, code);
        respData.addBody(body);
        return respData;
    }
}
