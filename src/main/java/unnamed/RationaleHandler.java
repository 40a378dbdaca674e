package unnamed;

import com.yanzhenjie.permission.Rationale;

/**
 * Shows why permissions are needed, then lets the request go on.
 */
public interface RationaleHandler<T> extends Rationale<T> {
}
