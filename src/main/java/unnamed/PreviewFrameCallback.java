/*
 * Receives camera preview frames and discards each one, since onPreviewFrame does nothing.
 */
package unnamed;

import android.hardware.Camera;

public final class PreviewFrameCallback implements android.hardware.Camera.PreviewCallback{

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

    }
}
