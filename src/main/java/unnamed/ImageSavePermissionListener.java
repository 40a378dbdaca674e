/*
 * Handles the storage permission result for the image viewer: on grant it saves the image at the
 * viewer's current position using the viewer's loader, and on denial it shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.lxj.xpermission.XPermission;
import com.lxj.xpopup.core.ImageViewerPopupView;

public class ImageSavePermissionListener implements XPermission.SimpleCallback {
    public final ImageViewerPopupView viewer;
    public ImageSavePermissionListener(ImageViewerPopupView viewer) {
        this.viewer = viewer;
    }
    @Override
    public void onGranted() {
        ActivityTracker.saveImage(
                viewer.getContext(),
                viewer.imageLoader,
                viewer.urls.get(viewer.position));
    }

    @Override
    public void onDenied() {
        Toast.makeText(viewer.getContext(), "没有保存权限，保存功能无法使用！", Toast.LENGTH_SHORT).show();
    }
}
