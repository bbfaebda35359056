/*
 * Runnable that carries a callback, a key and a payload as plain objects and casts them according
 * to type when run. For any type other than 0, it logs the sanitized key and hands the payload to
 * an IRemoteCallback. A RemoteException is logged instead of rethrown, and a null callback is
 * skipped.
 */
package unnamed;

import android.os.RemoteException;

import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.RespData;

/**
 * 回调通知任务封装类
 */
public final class CallbackNotifier implements Runnable {
    private static final String TAG = "em0";

    public final int type;
    public final Object callback;
    public final Object stateKey;
    public final Object data;

    /**
     * Argument order differs from field order: the callback comes first, then the type.
     */
    public CallbackNotifier(Object callback, int type, Object key,  Object data) {
        this.type = type;
        this.callback = callback;
        this.stateKey = key;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type){
            default: {
                // These casts throw ClassCastException if the stored objects are not a remote
                // callback, a String key and a RespData.
                IRemoteCallback callback = (IRemoteCallback) this.callback;
                String key = (String) stateKey;
                RespData data = (RespData) this.data;
                if (callback != null) {
                    try {
                        AppLog.logInfo(TAG, "onStateCallback: " + AreaIdProvider.sanitize(key));
                        callback.callback(data);
                    } catch (RemoteException e) {
                        AppLog.logErrorWithThrowable(TAG,"onStateCallback Exception, ",e);
                    }
                }
                break;
            }
            case 0: {
                final ConfigHolder configHolder = (ConfigHolder)callback;
                final TaskRequest taskRequest = (TaskRequest) stateKey;
                final ResultHolder resultHolder = (ResultHolder) data;
                configHolder.getClass();
                taskRequest.execute();
                resultHolder.getClass();
                throw null;
            }
        }
    }
}
