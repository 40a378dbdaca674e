/*
 * Answers a fine location permission test by probing the location manager rather than asking for
 * the permission.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

/**
 * Fine location: looks for the GPS provider.
 */
public class FineLocationChecker implements PermissionTest {
    public final Context context;

    public FineLocationChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns true when GPS is among the enabled providers or the device has no GPS hardware;
        // otherwise the result is whether the GPS provider is reported disabled.
        if (locationManager.getProviders(true).contains(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            return true;
        }
        return !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
