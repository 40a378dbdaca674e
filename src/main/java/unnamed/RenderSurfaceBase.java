/*
 * Holds at most one EGL window surface at a time, created and released through the shared
 * RenderCore.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * An EGL window surface made by a RenderCore for a native surface.
 */
public class RenderSurfaceBase {
    public final RenderCore core;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public RenderSurfaceBase(RenderCore core) {
        this.core = core;
    }

    public void attachSurface(Object surface) {
        // Attaching twice throws. detachSurface() must run first; it resets the field to
        // EGL_NO_SURFACE so that attaching works again.
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already attached");
        }
        eglSurface = core.createWindowSurface(surface);
    }

    public void detachSurface() {
        core.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
    }
}
