/*
 * Carries the one sendRequest call across processes over Binder. asInterface gives back the local
 * Stub when caller and service share a process, and otherwise wraps the binder in a Proxy. The
 * Proxy writes the interface token, the ReqData and the callback binder into a parcel and
 * transacts code 1. The Stub's onTransact reads them back in that same order, calls sendRequest
 * and writes the RespData into the reply.
 */
package com.hihonor.popularapps.aidl;

/**
 * 命令服务: the interface the launcher calls on the binder it gets from PopularAppsService. A
 * command answered at once comes back as the returned RespData; otherwise null is returned and the
 * handler answers through the callback.
 */
public interface IRemoteService extends android.os.IInterface {
    String DESCRIPTOR = "com.hihonor.popularapps.aidl.IRemoteService";

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IRemoteService {
        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION, so the token check in onTransact covers this
         * call.
         */
        static final int TRANSACTION_sendRequest = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IRemoteService interface,
         * generating a proxy if needed.
         */
        public static IRemoteService asInterface(android.os.IBinder iBinder) {
            if ((iBinder == null)) {
                return null;
            }
            // In the same process this finds the Stub attached in the constructor, so calls skip
            // parceling entirely.
            android.os.IInterface iin = iBinder.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteService))) {
                return ((IRemoteService) iin);
            }
            return new Proxy(iBinder);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Rejects a call whose parcel does not start with the token that Proxy.sendRequest
            // writes; system codes such as INTERFACE_TRANSACTION lie outside this range and carry
            // no token.
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch(code) {
                case INTERFACE_TRANSACTION -> {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendRequest -> {
                    // Reads must follow the Proxy's write order exactly (typed ReqData, then the
                    // callback binder), or every later field is misread.
                    ReqData _arg0 = IRemoteCallback._Parcel.readTypedValue(data, ReqData.CREATOR);
                    IRemoteCallback _arg1 = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    RespData _result = this.sendRequest(_arg0, _arg1);
                    // Written before the result because the Proxy calls readException first and
                    // only then reads the RespData.
                    reply.writeNoException();
                    IRemoteCallback._Parcel.writeTypedValue(reply, _result);
                }
                default -> {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached only after sendRequest, since the arrow cases never fall through.
            return true;
        }

        public static class Proxy implements IRemoteService {
            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public RespData sendRequest(ReqData reqData, IRemoteCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    IRemoteCallback._Parcel.writeTypedValue(_data, reqData);
                    _data.writeStrongInterface(callback);
                    // Flags 0 make this a blocking two-way call that waits for the service's
                    // reply.
                    mRemote.transact(TRANSACTION_sendRequest, _data, _reply, 0);
                    _reply.readException();
                    return IRemoteCallback._Parcel.readTypedValue(_reply, RespData.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    RespData sendRequest(ReqData reqData, IRemoteCallback callback) throws android.os.RemoteException;
}
