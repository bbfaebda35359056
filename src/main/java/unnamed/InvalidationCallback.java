/*
 * A Binder interface that tells another process which tables were invalidated. The Proxy writes
 * the interface token and the name array into a parcel and sends transaction 1 with flag 1, which
 * is FLAG_ONEWAY. It passes no reply parcel, so the call does not wait for a result, and it
 * recycles the parcel in all cases.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
abstract class Stub extends Binder implements InvalidationCallback {
        public static final int transactionCode = 0;
public static final class Proxy implements InvalidationCallback {
        /**
         * Must be set before onInvalidated is called; asBinder returns it as is.
         */
        public IBinder remote;

        public IBinder asBinder() {
            return this.remote;
        }
       @Override
       public void onInvalidated(String[] paramArrayOfString) throws RemoteException {
           Parcel parcel = Parcel.obtain();
           try {
               parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
               parcel.writeStringArray(paramArrayOfString);
               if (!this.remote.transact(1, parcel, null, 1));
           } finally {
               parcel.recycle();
           }

       }
    }

    }
    void onInvalidated(String[] paramArrayOfString) throws RemoteException;


}
