/*
 * Binder interface for sending a result code and an optional Bundle between processes. The stub
 * turns incoming transactions into send calls. The proxy packs send calls into a one-way
 * transaction on a remote binder. Both sides must agree on transaction code 1, the interface
 * descriptor and the field order, with an int flag before the Bundle that marks whether one is
 * present.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    void send(int p0, Bundle p1) throws RemoteException;

    public static abstract class ResultReceiverStub extends Binder implements IResultReceiver {
        public ResultReceiverStub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static IResultReceiver getDefaultImpl() {
            return ResultReceiverProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                // This code is answered by writing the descriptor string into the reply.
                case 1598968902: {
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                }
                case 1:
                {
                    // Reads must follow the proxy's write order: token, result code, presence
                    // flag, then the Bundle.
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    final int resultCode = data.readInt();
                    Bundle resultData;
                    // A flag of 0 means the sender passed a null Bundle.
                    if (data.readInt() != 0) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    this.send(resultCode, resultData);
                    return true;
                }
            }
        }

        public static IResultReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder that lives in this process returns its local object directly, with no
            // Parcel round trip.
            IInterface iin = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iin != null && iin instanceof IResultReceiver) {
                return (IResultReceiver)iin;
            }
            // Any other binder is wrapped in a proxy that marshals each call.
            return new ResultReceiverProxy(binder);
        }

        private static class ResultReceiverProxy implements IResultReceiver {
            public IBinder mRemote;
            /**
             * Fallback that receives the call when the remote transact returns false.
             */
            public static IResultReceiver defaultImpl;

            public ResultReceiverProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 1 makes the call one-way, which is why no reply Parcel is passed. If
                    // transact returns false and a default implementation is set, the call is
                    // repeated on that implementation.
                    if (this.mRemote.transact(1, data, null, 1) || ResultReceiverStub.getDefaultImpl() == null) {
                        return;
                    }
                    ResultReceiverStub.getDefaultImpl().send(resultCode, resultData);
                } finally {
                    // The Parcel is recycled on every path, including when transact throws.
                    data.recycle();
                }
            }
        }
    }
}
