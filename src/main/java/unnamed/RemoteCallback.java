package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 回调通知接口
 */
public interface RemoteCallback extends IInterface {
    /**
     * 回调通知
     *
     * @param action 动作
     * @param cb 回调数据
     * @exception RemoteException 远程调用异常
     */
    void notifyCallback(int action, ResultCallback cb) throws RemoteException;
}
