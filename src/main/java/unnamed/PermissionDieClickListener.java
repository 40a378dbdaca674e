package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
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
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", listener.activity.getPackageName(), null));
        listener.activity.startActivityForResult(intent, PermissionUtil.REQUEST_CODE);
    }
}
