/*
 * Starts a permission request from groups of permission names and returns a builder; it also
 * exposes the rationale to use.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.yanzhenjie.permission.Rationale;

public interface PermissionRequester {
    PermissionBuilder requestPermissions(@NonNull String[]... permissions);

    Rationale getRationale();
}
