/*
 * Permission test for the camera: it passes when the camera opens and previews, and on failure it
 * passes only on devices without a camera feature.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * The camera: opens it and starts a preview.
 */
public class CameraChecker implements PermissionTest {
    public final Context context;

    public CameraChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            camera.setPreviewCallback(new PreviewFrameCallback());
            camera.startPreview();
            return true;
        } catch (Throwable e) {
            // Camera.open returns null when there is no back-facing camera, so that case also ends
            // here.
            return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        } finally {
            // Runs on both paths so the camera is released for other users.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
            }
        }
    }
}
