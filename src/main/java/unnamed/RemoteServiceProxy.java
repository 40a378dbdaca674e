/*
 * Client-side Binder helper. obtainRequestParcel starts a request stamped with the interface
 * descriptor, the caller writes its arguments, and transactAndReadReply sends the request as
 * transaction code 1 and returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
      return remote;
    }

    public final Parcel obtainRequestParcel() {
      Parcel parcel = Parcel.obtain();

      parcel.writeInterfaceToken(descriptor);

      return parcel;
    }

    /**
     * The request parcel is recycled in every case. The reply is recycled only when a runtime
     * exception escapes; otherwise the caller owns it. readException rethrows an exception the
     * remote side wrote into the reply.
     */
    public final Parcel transactAndReadReply(Parcel parcel) throws RemoteException {
      Parcel resultData = Parcel.obtain();

      try {
        remote.transact(
            1,
            parcel,
            resultData,
            0);

        resultData.readException();
      } catch (RuntimeException e) {
        resultData.recycle();
        throw e;
      } finally {
        parcel.recycle();
      }

      return resultData;
    }
}
