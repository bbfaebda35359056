/*
 * Delegates to RemoteHandler.buildRespData, so code becomes both the reply code and the body value
 * under key.
 */
package unnamed;

import com.hihonor.popularapps.aidl.RespData;

public final class RespDataFactory {
    private RespDataFactory() {
    }

    public static RespData create(int code, String cmd, String key) {
        return RemoteHandler.buildRespData(code, cmd, key);
    }
}
