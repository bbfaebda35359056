/*
 * Binder interface for a one-method callback that delivers a RespData value. A caller wraps a
 * remote IBinder with Stub.asInterface and calls callback; the Proxy writes the descriptor token
 * and the value into a Parcel and sends it one-way. On the receiving side, Stub.onTransact checks
 * the token, reads the value through _Parcel and passes it to the subclass's callback. Both sides
 * must share DESCRIPTOR and transaction code 1.
 */
package com.hihonor.popularapps.aidl;

/**
 * 命令回调
 */
public interface IRemoteCallback extends android.os.IInterface {
    /**
     * The proxy writes this token and the stub checks it. Changing it on one side only makes
     * enforceInterface reject the calls.
     */
    String DESCRIPTOR = "com.hihonor.popularapps.aidl.IRemoteCallback";

    /**
     * Default implementation for IRemoteCallback.
     */
    public static class Default implements IRemoteCallback {
        @Override
        public void callback(RespData respData) throws android.os.RemoteException {
        }

        /**
         * Returns null because this no-op implementation is tied to no binder.
         */
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IRemoteCallback {
        static final int TRANSACTION_callback = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IRemoteCallback interface,
         * generating a proxy if needed.
         */
        public static IRemoteCallback asInterface(android.os.IBinder iBinder) {
            if ((iBinder == null)) {
                return null;
            }
            // If the binder lives in this process, queryLocalInterface returns the Stub itself, so
            // calls stay direct with no parcelling.
            android.os.IInterface iin = iBinder.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteCallback))) {
                return ((IRemoteCallback) iin);
            }
            return new Proxy(iBinder);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Only codes in the user range are checked for the token; system codes such as
            // INTERFACE_TRANSACTION carry none.
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch(code) {
                case INTERFACE_TRANSACTION -> {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_callback -> {
                    RespData _arg0;
                    // Reads the presence int first: 0 gives a null argument, and anything else
                    // builds a RespData through its CREATOR.
                    _arg0 = _Parcel.readTypedValue(data, RespData.CREATOR);
                    this.callback(_arg0);
                }
                default -> {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // No reply is written, matching the proxy's one-way call that passes a null reply
            // Parcel.
            return true;
        }


        public static class Proxy implements IRemoteCallback {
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
            public void callback(RespData respData) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedValue(_data, respData);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the
                    // remote callback to run and no reply is expected.
                    mRemote.transact(TRANSACTION_callback, _data, null, 1);
                } finally {
                    // The Parcel came from Parcel.obtain, so it goes back to the pool even when
                    // transact throws.
                    _data.recycle();
                }
            }

        }

    }


    /**
     * Parcel-related implementation utility class, used internally.
     */
    class _Parcel {
        private static <T> T readTypedObject(android.os.Parcel parcel, android.os.Parcelable.Creator<T> c) {
            if ((0 != parcel.readInt())) {
                return c.createFromParcel(parcel);
            } else {
                return null;
            }
        }

        public static <T> T readTypedValue(android.os.Parcel parcel, android.os.Parcelable.Creator<T> c) {
            return readTypedObject(parcel, c);
        }

        private static <T extends android.os.Parcelable> void writeTypedObject(android.os.Parcel parcel, T value, int parcelableFlags) {
            // Writes 1 and then the object's fields, or just 0 for null; readTypedObject checks
            // this marker.
            if ((value != null)) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }

        public static void writeTypedValue(android.os.Parcel parcel, android.os.Parcelable value) {
            writeTypedObject(parcel, value, 0);
        }


    }


    void callback(RespData respData) throws android.os.RemoteException;
}
