package unnamed;

import android.content.Context;

/**
 * Tells whether the app holds permissions.
 */
public interface PermissionChecker {
    boolean hasPermission(Context context, String permission);

    boolean hasAllPermissions(Context context, String... permissions);
}
