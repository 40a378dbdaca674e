/*
 * Tests whether telephony device information can be read. test() returns true when the device
 * lacks telephony or when the TelephonyManager query returns, and any exception from that query
 * propagates to the caller.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Checks access to telephony device information by querying the TelephonyManager.
 */
public class DeviceIdCheck implements PermissionTest {

    public Context mContext;

    public DeviceIdCheck(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean test() throws Throwable {
        if (!mContext.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            // Device does not have telephony capabilities
            return true;
        }

        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Below Android Q the device ID is read; from Q onward the software version is queried
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            tm.getDeviceId();
        } else {
            tm.getDeviceSoftwareVersion();
        }
        return true;
    }
}
