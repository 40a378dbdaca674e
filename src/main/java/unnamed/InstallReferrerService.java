/*
 * Binder interface that fetches install referrer data as a Bundle. asInterface turns an IBinder
 * into an InstallReferrerService, and Proxy puts each request Bundle into a Parcel, runs the
 * transaction and reads the reply Bundle back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends BinderStubBase implements InstallReferrerService {
        // 本进程内的实现直接返回，否则包装为远程代理
        public static InstallReferrerService asInterface(IBinder binder) {
            // A null binder gives null. A binder that already implements the interface locally is
            // returned as it is, and any other binder is wrapped in a Proxy.
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                if (local instanceof InstallReferrerService) {
                    return (InstallReferrerService) local;
                }
                return new Proxy(binder);
            }
            return null;
        }

        public static class Proxy extends RemoteServiceProxy implements InstallReferrerService {
            public Proxy(IBinder binder) {
                // Uses the same descriptor string that asInterface passes to queryLocalInterface.
                super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = obtainRequestParcel();
                ParcelCodec.writeTypedObject(data, bundle);
                Parcel reply = transactAndReadReply(data);
                Bundle result = ParcelCodec.readTypedObject(reply, Bundle.CREATOR);
                // The reply is recycled only after the result Bundle has been read from it.
                reply.recycle();
                return result;
            }
        }
    }
}
