package unnamed;

import android.content.Context;

import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * The reason shown by default: none, the request goes straight on.
 */
public final class PermissionRequester3 implements RationaleHandler<List<String>> {
    public final PermissionRequester2 requester;

    public PermissionRequester3(PermissionRequester2 requester) {
        this.requester = requester;
    }

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        executor.execute();
    }
}
