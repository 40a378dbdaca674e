/*
 * Combines the renderer interfaces of GLTextureView and GLSurfaceView with SurfaceTexture
 * frame-available callbacks into one contract, and adds hooks for a surface-ready callback, scale
 * type, frame drawing, clearing and a video rectangle.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.ss.ugc.android.alpha_player.widget.GLTextureView;

public interface AlphaTextureRenderer extends GLTextureView.Renderer, GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    public interface SurfaceCallback {
        void onSurfaceReady(Surface surface);
    }

    void setSurfaceListener(SurfaceCallback callback);

    void setScaleType(OrientationSource orientationSource);

    void renderFrame();

    void clearSurface();

    void setVideoRect(float f, float f2, float f3, float f4);
}
