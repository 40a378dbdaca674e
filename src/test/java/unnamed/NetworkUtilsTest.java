/*
 * Checks that NetworkUtils.isWifiConnected reports true only for a Wi-Fi active network. It fakes
 * the active network through Robolectric's ConnectivityManager shadow, once per case.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void wifiOnlyWhenTheActiveNetworkIsWifi() {
        // A connected Wi-Fi network is the one case expected to be true.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isWifiConnected(context));

        // A mobile network that is just as connected must still give false, so the check depends
        // on the type.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(NetworkUtils.isWifiConnected(context));

        // With no active network at all the call must return false rather than fail.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isWifiConnected(context));
    }
}
