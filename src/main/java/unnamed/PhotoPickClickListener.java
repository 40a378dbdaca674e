/*
 * Click handler that asks PermissionUtil.checkAndRequest about the activity's required
 * permissions. It calls EasyPhotosActivity.onPermissionGranted only when that call returns true.
 */
package unnamed;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class PhotoPickClickListener implements View.OnClickListener {

    public final EasyPhotosPermissionListener listener;

    public PhotoPickClickListener(EasyPhotosPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        EasyPhotosActivity easyPhotosActivity = this.listener.activity;
        if (PermissionUtil.checkAndRequest(easyPhotosActivity, easyPhotosActivity.getRequiredPermissions())) {
            EasyPhotosActivity.onPermissionGranted(this.listener.activity);
        }
    }
}
