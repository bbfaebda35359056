/*
 * Serves Binder calls on an invoke interface by decoding their parcels and passing them to the
 * AidlInvokeService this stub must also be, since both paths cast this to that type. Code 1
 * carries only an optional DataBuffer and runs with a no-reply callback. Code 2 also carries a
 * callback binder and runs with a reply callback built around it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.hmf.orb.aidl.communicate.DataBuffer;

public abstract class AidlInvokeStub extends Binder implements IInterface {
   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
         if (code != 2) {
            // 1598968902 is Binder.INTERFACE_TRANSACTION; answering with the descriptor lets
            // clients confirm which interface they reached.
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("com.hihonor.hmf.orb.aidl.IAIDLInvoke");
               return true;
            }
         } else {
            data.enforceInterface("com.hihonor.hmf.orb.aidl.IAIDLInvoke");
            DataBuffer buffer;
            // A leading int of 0 marks a null DataBuffer; any other value means the parcelled
            // buffer follows.
            if (data.readInt() != 0) {
               buffer = DataBuffer.CREATOR.createFromParcel(data);
            } else {
               buffer = null;
            }

            AidlCallback callback = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
               // A non-null local interface means the caller is in this process, so its
               // AidlCallback is used directly instead of a proxy.
               IInterface local = binder.queryLocalInterface("com.hihonor.hmf.orb.aidl.IAIDLCallback");
               if (local != null && local instanceof AidlCallback) {
                  callback = (AidlCallback)local;
               } else {
                  AidlCallbackProxy proxy = new AidlCallbackProxy();
                  callback = proxy;
                  proxy.remote = binder;
               }
            }

            ((AidlInvokeService)this).invoke(buffer, new AidlReplyCallback(callback));
            return true;
         }
      } else {
         data.enforceInterface("com.hihonor.hmf.orb.aidl.IAIDLInvoke");
         DataBuffer buffer;
         if (data.readInt() != 0) {
            buffer = DataBuffer.CREATOR.createFromParcel(data);
         } else {
            buffer = null;
         }

         ((AidlInvokeService)this).invoke(buffer, new AidlNoReplyCallback(null));
         // Written so the caller's readException finds no error; the code 2 path leaves the reply
         // empty.
         reply.writeNoException();
         return true;
      }
   }
}
