package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the settings page of an app, where a permission refused for good can be granted.
 */
public final class AppUtils {
    public static void openAppPage(Activity activity, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        activity.startActivityForResult(intent, PermissionUtil.REQUEST_CODE);
    }
}
