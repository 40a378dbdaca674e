package unnamed;

import java.util.List;

/**
 * Result of a permission request: the granted or the denied permissions. Overlay requests pass
 * null.
 */
public interface PermissionCallback2 {
    void onGranted(List<String> permissions);

    void onDenied(List<String> permissions);
}
