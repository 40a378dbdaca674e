/*
 * Adapts InstallReferrerClient to ServiceClient: the client is built once from the context,
 * setCallback opens its connection, and getService reads the referrer details from it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * ServiceClient backed by the install referrer library's client for the given context.
 */
public final class ServiceClientImpl extends ServiceClient {
    public final InstallReferrerClient client;

    public ServiceClientImpl(Context context) {
        this.client = InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public ReferrerDetails getService() throws RemoteException {
        // Needs the connection opened through setCallback; a RemoteException from the referrer
        // service is passed on to the caller.
        return this.client.getInstallReferrer();
    }

    @Override
    public void setCallback(InstallReferrerStateListener callback) {
        // The connection opens asynchronously, and the listener hears whether it was set up or
        // failed.
        this.client.startConnection(callback);
    }
}
