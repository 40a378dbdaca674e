/*
 * Abstract client for the install referrer service. Subclasses supply getService, which returns
 * ReferrerDetails and may throw RemoteException, and setCallback for state updates. Instances come
 * from newBuilder(context).build(), which creates a ServiceClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public abstract class ServiceClient {
    public static ServiceClientBuilder newBuilder(Context context) {
        return new ServiceClientBuilder(context, null);
    }

    public abstract ReferrerDetails getService() throws RemoteException;

    public abstract void setCallback(InstallReferrerStateListener callback);

    public static final class ServiceClientBuilder {
        public final Context mContext;

        public final ServiceClient build() {
            // A null context is rejected here with IllegalArgumentException rather than later
            // inside the client.
            if (this.mContext != null) {
                return new ServiceClientImpl(this.mContext);
            }
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        public ServiceClientBuilder(Context context) {
            this.mContext = context;
        }

        /**
         * The token is ignored, so this behaves like the one-argument constructor; newBuilder
         * passes null for it.
         */
        public ServiceClientBuilder(Context context, BuilderToken token) {
            this(context);
        }
    }
}
