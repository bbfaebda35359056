package unnamed;

import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.RespData;

import java.util.function.Consumer;

/**
 * Sends one RespData to each callback it is given; a failing callback is logged and skipped.
 */
public final class RespDataNotifier implements Consumer<IRemoteCallback> {
    public final RespData data;

    public RespDataNotifier(RespData data) {
        this.data = data;
    }

    @Override
    public final void accept(IRemoteCallback callback) {
        // A null callback is skipped silently, so a list with cleared entries can be passed to
        // forEach.
        if (callback == null) {
            return;
        }
        try {
            PopularAppsUtil.logInfo("em0", "onStateCallback: " + data.cmd);
            // The failure is caught here, so one failing remote does not stop the rest of a
            // forEach.
            callback.callback(data);
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("em0", "onStateCallback Exception, ", e);
        }
    }
}
