/*
 * Returns true when the network provider is among the enabled providers, or when the device lacks
 * the network location feature; otherwise it returns true only if the provider is disabled.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationProviderTest implements PermissionTest {
    public Context mContext;

    public LocationProviderTest(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean test() throws Throwable {
        LocationManager locationManager = (LocationManager) this.mContext.getSystemService("location");
        if (locationManager.getProviders(true).contains("network")) {
            return true;
        }
        if (!this.mContext.getPackageManager().hasSystemFeature("android.hardware.location.network")) {
            return true;
        }
        // Reached only on devices that declare the feature, so a provider that is enabled but not
        // listed yields false.
        return !locationManager.isProviderEnabled("network");
    }
}
