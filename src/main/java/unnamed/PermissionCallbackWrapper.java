/*
 * Holds an XPermission for the should-request rationale callback and declares no methods of its
 * own.
 */
package unnamed;

import com.lxj.xpermission.XPermission;

public class PermissionCallbackWrapper implements XPermission.OnRationaleListener.ShouldRequest {
    public final XPermission permission;

    public PermissionCallbackWrapper(XPermission permission) {
        this.permission = permission;
    }
}
