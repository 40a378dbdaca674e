package unnamed;

import com.yanzhenjie.permission.source.Source;

/**
 * What permissions are asked from: an activity, fragment or context.
 */
public abstract class PermissionSource extends Source {

    /**
     * Whether the user refused this permission before, so the reason should be shown first.
     */
    public boolean shouldShowRationale(String permission) {
        return isShowRationalePermission(permission);
    }
}
