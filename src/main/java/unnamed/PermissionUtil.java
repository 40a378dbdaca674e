package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo picker's permission requests.
 */
public final class PermissionUtil {
    public static final int REQUEST_CODE = 10005;

    /**
     * True when every permission is held; otherwise asks for the missing ones and returns false.
     */
    public static boolean checkAndRequest(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    /**
     * Told how a permission request ended: granted, refused (may ask again), or refused for good.
     */
    public interface PermissionCallback {
        void onSuccess();

        void showPermissionAgain();

        void showPermissionDenied();
    }
}
