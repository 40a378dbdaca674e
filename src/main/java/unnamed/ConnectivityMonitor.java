/*
 * Holds Glide's connectivity listener and a connected flag, and answers whether the device has a
 * connected active network right now.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

/**
 * The last known connectivity state, and the listener told when it changes.
 */
public class ConnectivityMonitor {
    public final ConnectivityListener listener;
    public boolean connected;

    public ConnectivityMonitor(ConnectivityListener listener) {
        this.listener = listener;
    }

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service or no active network both count as not connected, so this
        // returns false rather than throwing.
        return info != null && info.isConnected();
    }
}
