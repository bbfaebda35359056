/*
 * Receives Binder transactions for a callback interface and turns each one back into Java values.
 * onTransact checks the caller's interface token and reads that code's arguments in the order the
 * sender wrote them. It then writes an empty success reply. Code 1 hands its result code and
 * optional Bundle to the login callback. The other codes read their arguments only so the parcel
 * is consumed, and some of them log the event name. The descriptor query returns the interface
 * name, and unknown codes go to Binder's own handling.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHnIDCallback extends IInterface {

    /**
     * Base class for the receiving side; asBinder returns the stub itself, so the local object
     * serves as its own binder.
     */
    public abstract class Stub extends Binder implements IHnIDCallback {

        @Override
        public final IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for each code handled here; i is the transaction code, parcel holds the
         * arguments, parcel2 the reply, and i2 the call flags, which reach only the superclass.
         */
        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            boolean z;
            switch (i) {
                case 1:
                    // Throws SecurityException when the token at the head of the parcel does not
                    // match the descriptor, so it must run before any argument is read.
                    parcel.enforceInterface("com.hihonor.cloudservice.IHnIDCallback");
                    int readInt = parcel.readInt();
                    // An int flag precedes the Bundle: 0 means the sender passed null, anything
                    // else means a parcelled Bundle follows. Both values then go to handleResult,
                    // whose cast requires the concrete stub to be a LoginTask.LoginCallback; any
                    // other subclass fails with ClassCastException.
                    Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                    ((LoginTask.LoginCallback) this).handleResult(readInt, bundle);
                    parcel2.writeNoException();
                    z = true;
                    break;
                case 2:
                    parcel.enforceInterface("com.hihonor.cloudservice.IHnIDCallback");
                    parcel.readInt();
                    if (parcel.readInt() != 0) {
                        Intent.CREATOR.createFromParcel(parcel);
                    }
                    AccountLog.logInfoIf("LoginTask", "getIntentResult", true);
                    parcel2.writeNoException();
                    z = true;
                    break;
                case 3:
                    parcel.enforceInterface("com.hihonor.cloudservice.IHnIDCallback");
                    parcel.readInt();
                    AccountLog.logInfoIf("LoginTask", "logoutResult", true);
                    parcel2.writeNoException();
                    z = true;
                    break;
                case 4:
                    parcel.enforceInterface("com.hihonor.cloudservice.IHnIDCallback");
                    parcel.readInt();
                    if (parcel.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(parcel);
                    }
                    AccountLog.logInfoIf("LoginTask", "getRealNameInfoResult", true);
                    parcel2.writeNoException();
                    z = true;
                    break;
                case 5:
                    parcel.enforceInterface("com.hihonor.cloudservice.IHnIDCallback");
                    parcel.readInt();
                    parcel.readString();
                    AccountLog.logInfoIf("LoginTask", "getQrContentResult", true);
                    parcel2.writeNoException();
                    z = true;
                    break;
                case 6:
                    parcel.enforceInterface("com.hihonor.cloudservice.IHnIDCallback");
                    parcel.readInt();
                    parcel.readString();
                    parcel2.writeNoException();
                    z = true;
                    break;
                case 7:
                    parcel.enforceInterface("com.hihonor.cloudservice.IHnIDCallback");
                    parcel.readInt();
                    if (parcel.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(parcel);
                    }
                    parcel2.writeNoException();
                    z = true;
                    break;
                case 8:
                    parcel.enforceInterface("com.hihonor.cloudservice.IHnIDCallback");
                    parcel.readInt();
                    parcel.readString();
                    parcel2.writeNoException();
                    z = true;
                    break;
                // IBinder.INTERFACE_TRANSACTION: the reply carries only the descriptor, and no
                // token is enforced because this request carries none.
                case 1598968902:
                    parcel2.writeString("com.hihonor.cloudservice.IHnIDCallback");
                    z = true;
                    break;
                default:
                    z = super.onTransact(i, parcel, parcel2, i2);
                    break;
            }
            return z;
        }
    }
}
