/*
 * Binder proxy. notifyCallback writes the interface token, the int flag and the sender's binder,
 * runs a synchronous transaction with code 1 on remote, and rethrows any exception the remote side
 * recorded. Both parcels are recycled even on failure.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy implements RemoteCallback {
	public IBinder remote;

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void notifyCallback(int shouldReportCrashToRemote, CallbackBinder sender) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("com.hihonor.hmf.orb.aidl.IRemoteServiceCallbacks");
			obtain.writeInt(shouldReportCrashToRemote);
			obtain.writeStrongBinder(sender);
			this.remote.transact(1, obtain, obtain2, 0);
			obtain2.readException();
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}
}
