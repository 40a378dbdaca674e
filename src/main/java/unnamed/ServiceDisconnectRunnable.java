/*
 * Disconnects a media browser connection. If a callbacks messenger exists, the service binder is
 * asked to unregister it, and a RemoteException is only logged. The connection is then
 * force-closed and its earlier state written back. With debugging on, the connection is dumped
 * afterwards.
 */
package unnamed;

import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

public class ServiceDisconnectRunnable implements Runnable {

    public final MediaBrowserCompat.MediaBrowserImplBase connection;

    public ServiceDisconnectRunnable(MediaBrowserCompat.MediaBrowserImplBase connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        Messenger messenger = connection.mCallbacksMessenger;
        // With no messenger there is nothing registered with the service, so the remote call is
        // skipped.
        if (messenger != null) {
            try {
                connection.mServiceBinderWrapper.disconnect(messenger);
            } catch (RemoteException e) {
                Log.w("MediaBrowserCompat", "RemoteException during connect for " + connection.mServiceComponent);
            }
        }

        // Read before forceCloseConnection so that the value from before closing can be put back
        // afterwards.
        final int state = connection.mState;
        connection.forceCloseConnection();
        // Restore the state captured before closing, unless it was 0
        if (state != 0) {
            connection.mState = state;
        }
        if (MediaBrowserCompat.DEBUG) {
            Log.d("MediaBrowserCompat", "disconnect...");
            connection.dump();
        }
    }

}
