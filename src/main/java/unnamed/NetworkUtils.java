/*
 * Checks the active network through ConnectivityManager. Wi-Fi counts as connected only when an
 * active network exists, is available and is of Wi-Fi type.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isWifiConnected(Context ctx) {
        NetworkInfo ni = getActiveNetworkInfo2(ctx);
        return ni != null && ni.isAvailable() && ni.getType() == ConnectivityManager.TYPE_WIFI;
    }
    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // This returns null when no network is active, and isWifiConnected checks for that.
        return connectivity.getActiveNetworkInfo();
    }
}
