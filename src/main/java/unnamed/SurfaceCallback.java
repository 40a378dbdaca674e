/*
 * Connects a renderer's surface to an alpha video view. onSurfaceReady releases any previous
 * Surface, stores the new one and marks the view as created, then hands it to the view's player
 * controller and resumes playback. releaseSurface releases the stored surface and clears both the
 * surface and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.Surface;

import com.ss.ugc.android.alpha_player.controller.PlayerController;
import com.ss.ugc.android.alpha_player.widget.AlphaVideoGLSurfaceView;

/**
 * 渲染surface回调
 */
public final class SurfaceCallback implements AlphaTextureRenderer.SurfaceCallback {
    public final AlphaVideoGLSurfaceView surfaceView;

    public void releaseSurface() {
        Surface oldSurface = this.surfaceView.getMSurface();
        if (oldSurface != null) {
            oldSurface.release();
        }

        this.surfaceView.setMSurface((Surface)null);
        this.surfaceView.setSurfaceCreated(false);
    }

    @Override
    public void onSurfaceReady(Surface surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        // The old surface is released before it is replaced, so it is not leaked.
        Surface oldSurface = this.surfaceView.getMSurface();
        if (oldSurface != null) {
            oldSurface.release();
        }
        this.surfaceView.setMSurface(surface);
        this.surfaceView.setSurfaceCreated(true);
        PlayerController controller = this.surfaceView.getMPlayerController();
        if (controller != null) {
            // The controller gets the new surface before resume, so playback resumes onto it.
            controller.setSurface(surface);
        }

        PlayerController playerController = this.surfaceView.getMPlayerController();
        if (playerController != null) {
            playerController.resume();
        }

    }

    public SurfaceCallback(AlphaVideoGLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
