package unnamed;

import com.yanzhenjie.permission.bridge.BridgeRequest;

/**
 * A request for the permission library's bridge activity, which asks the user or opens the
 * settings page; the listener hears when the user is back.
 */
public class PermissionRequest implements Request {
    public final BridgeRequest bridgeRequest;

    public PermissionRequest(PermissionSource source) {
        this.bridgeRequest = new BridgeRequest(source);
    }

    /** One of BridgeRequest's TYPE_ values. */
    public void setType(int type) {
        bridgeRequest.setType(type);
    }

    public void setListener(Listener listener) {
        bridgeRequest.setCallback(listener::onCheckPermission);
    }

    public interface Listener {
        void onCheckPermission();
    }
}
