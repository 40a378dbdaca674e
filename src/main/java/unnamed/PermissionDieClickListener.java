package unnamed;

import android.view.View;

/**
 * With the permission refused for good, a tap opens the app's settings page, where it can be
 * granted.
 */
public class PermissionDieClickListener implements View.OnClickListener {
    public final EasyPhotosPermissionListener listener;

    public PermissionDieClickListener(EasyPhotosPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openAppPage(listener.activity, listener.activity.getPackageName());
    }
}
