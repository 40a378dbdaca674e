/*
 * Render surface that wraps an Android Surface. On release it detaches, releases the Surface only
 * when ownsSurface is set, and clears the reference so that a second release skips that step.
 */
package unnamed;

import android.view.Surface;

public class OwnedSurface extends RenderSurfaceBase {
    public Surface mSurface;
    public boolean ownsSurface;

    public OwnedSurface(RenderCore config, Surface surface, boolean ownsSurface) {
        super(config);
        attachSurface(surface);
        this.mSurface = surface;
        this.ownsSurface = ownsSurface;
    }

    public void release() {
        detachSurface();
        if (mSurface != null) {
            if (ownsSurface) {
                mSurface.release();
            }
            mSurface = null;
        }
    }
}
