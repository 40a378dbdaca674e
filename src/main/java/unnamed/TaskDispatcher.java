package unnamed;

import com.yanzhenjie.permission.bridge.RequestManager;

/**
 * Runs permission requests one after another through the permission library's bridge.
 */
public final class TaskDispatcher {
    public static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public static TaskDispatcher get() {
        return INSTANCE;
    }

    public void dispatch(PermissionRequest request) {
        RequestManager.get().add(request.bridgeRequest);
    }
}
