package unnamed;

import java.util.List;

/**
 * The overlay permission for the floating call window: granted, the call goes on in the window;
 * denied, the settings page for it opens (its answer comes back through onActivityResult).
 */
public final class PermissionResultListener implements PermissionCallback2 {
    public final BaseVideoChatActivity activity;

    public PermissionResultListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions) {
        if (activity.presenter != null) {
            activity.presenter.onPermissionGranted();
        }
    }

    @Override
    public void onDenied(List<String> permissions) {
        PermissionUtils.requestOverlayPermission(activity);
    }
}
