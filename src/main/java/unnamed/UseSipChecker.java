package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * SIP: without SIP support there is nothing to withhold; with it, the permission must be held,
 * since this build of the framework offers no SIP calls to try.
 */
public class UseSipChecker implements PermissionTest {
    public final Context context;

    public UseSipChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP)) {
            return true;
        }
        return context.checkSelfPermission("android.permission.USE_SIP") == PackageManager.PERMISSION_GRANTED;
    }
}
