package unnamed;

import com.yanzhenjie.permission.RequestExecutor;

/**
 * Goes on with a permission request, or cancels it, once the reason has been shown.
 */
public interface PermissionListener extends RequestExecutor {
}
