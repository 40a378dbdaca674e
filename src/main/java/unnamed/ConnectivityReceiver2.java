/*
 * On each broadcast, recomputes the shared monitor's connected flag. Only when that flag differs
 * from its previous value does it log the change, if DEBUG logging is on for the tag, and notify
 * the monitor's listener. The receiver writes the monitor's field directly, so monitor and
 * receiver share that state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

public class ConnectivityReceiver2 extends BroadcastReceiver {

    public final ConnectivityMonitor monitor;

    public ConnectivityReceiver2(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(@NonNull Context context, Intent intent) {
        // The old value must be read before the field is overwritten, or no change could ever be
        // detected.
        boolean wasConnected = monitor.connected;
        monitor.connected = monitor.isConnected(context);

        if (wasConnected != monitor.connected) {
            if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.connected);
            }
            monitor.listener.onConnectivityChanged(monitor.connected);
        }
    }
}
