/*
 * Handles binder calls for the unused-app-restrictions backport service and turns transaction 1
 * into a callback request. Transactions 1 through 16777215 must carry the interface token. Code
 * 1598968902 is answered by writing the descriptor string, and all other codes go to Binder. For
 * code 1, the callback binder read from the parcel is wrapped as a local object or a proxy and
 * handed to the outer service.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportCallback;
import androidx.core.content.UnusedAppRestrictionsBackportService$a;

public abstract class UnusedAppRestrictionsStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code >= 1 && code <= 16777215) {
            parcel.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        }
        if (code == 1598968902) {
            reply.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, parcel, reply, flags);
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        final UnusedAppCallback appCallback;
        if (readStrongBinder == null) {
            appCallback = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
            // A binder from the same process yields the callback object itself, so no proxy is
            // needed.
            if (queryLocalInterface != null && (queryLocalInterface instanceof UnusedAppCallback)) {
                appCallback = (UnusedAppCallback) queryLocalInterface;
            } else {
                UnusedAppCallbackProxy callbackProxy = new UnusedAppCallbackProxy();
                callbackProxy.binder = readStrongBinder;
                appCallback = callbackProxy;
            }
        }
        // This cast requires the concrete subclass to be that service stub; any other subclass
        // would throw ClassCastException here.
        final UnusedAppRestrictionsBackportService$a backportStub = (UnusedAppRestrictionsBackportService$a) (this);
        if (appCallback != null) {
            backportStub.this$0.a(new UnusedAppRestrictionsBackportCallback(appCallback));
        }
        // Reports the transaction as handled even when the callback binder was null and nothing
        // was called.
        return true;
    }
}
