package unnamed;

import java.util.List;

/**
 * Result of a permission request made through PermissionUtils.requestPermissions.
 */
public interface PermissionCallback2 {
    void onGranted(List<String> permissions);

    void onDenied(List<String> permissions);
}
