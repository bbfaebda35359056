/*
 * Binder callback that receives a DataBuffer; the call can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.hihonor.hmf.orb.aidl.communicate.DataBuffer;

public interface DataBufferCallback extends IInterface {
    void onDataBuffer(DataBuffer dataBuffer) throws RemoteException;
}
