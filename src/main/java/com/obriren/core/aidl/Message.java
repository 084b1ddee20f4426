/*
 * Defines a Binder IPC interface with a single call, sendMessage, in the shape that AIDL
 * generates. Stub is the receiving side: it registers itself under DESCRIPTOR and turns incoming
 * transactions back into sendMessage calls. asInterface gives a caller either the Stub object
 * itself, when it is in the same process, or a Proxy that packs the string into a Parcel and sends
 * it across. Both sides must use the same descriptor and transaction code, or the call is rejected
 * or falls through to Binder's default handling. Default is a no-op implementation.
 */
package com.obriren.core.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

//一个普通的AIDL
public interface Message extends IInterface {
    //定义数据传输接口
    void sendMessage(String message) throws RemoteException;

    abstract class Stub extends Binder implements Message {
        /**
         * Interface token that Proxy writes first, that enforceInterface checks, and that
         * queryLocalInterface is keyed on.
         */
        private static final String DESCRIPTOR = "com.obriren.core.aidl.Message";
        /**
         * Codes below FIRST_CALL_TRANSACTION are reserved, so the first user method takes
         * FIRST_CALL_TRANSACTION + 0.
         */
        static final int TRANSACTION_sendMessage = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            // After this, queryLocalInterface(DESCRIPTOR) on this Binder returns this object,
            // which lets asInterface skip the Proxy when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        //将服务端的Binder对象转换成客户端所需要的AIDL接口对象，转换过程需要区分进程（若在同一进程直接返回，不同进程返回封装后的Proxy对象）
        public static Message asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            // This is non-null only when the Binder object lives in this process and attached a
            // matching descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof Message) {
                return (Message) iin;
            }
            //返回Proxy(当前进程与远程进程不同时）
            return new Proxy(obj);
        }

        // 远程调用失败时使用的默认实现
        public static Message getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers descriptor queries so a remote side can ask which interface this Binder
                // implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    // Checks the token that Proxy wrote with writeInterfaceToken, and refuses the
                    // call if the token does not match.
                    data.enforceInterface(descriptor);
                    String _arg0;
                    // Reads must follow Proxy's write order exactly: the token first, then one
                    // string.
                    _arg0 = data.readString();
                    sendMessage(_arg0);
                    // Writes the "no exception" header that Proxy's readException expects to read.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Any other code goes to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements Message {
            private IBinder mRemote;
            /**
             * Fallback implementation, consulted only when transact returns false.
             */
            public static Message sDefaultImpl;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            // 调用服务端的重写的方法
            @Override
            public void sendMessage(String basicType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(basicType);

                    // Flag 0 makes a two-way call that waits for the reply; transact returns false
                    // when the remote side does not handle the code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_sendMessage, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendMessage(basicType);
                        return;
                    }
                    // Rethrows any exception the receiving side wrote into the reply; after
                    // writeNoException it returns quietly.
                    _reply.readException();
                } finally {
                    // Parcels from obtain() come from a pool, so recycling them in finally returns
                    // them even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Does nothing, and asBinder returns null because there is no Binder behind it.
     */
    class Default implements Message {
        @Override
        public void sendMessage(String basicType) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
