// Stand-in for AlphaPlayer 1.x (com.ss.ugc.android.alpha_player), not served by any registry here: only the members this app calls.
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView drawn by a GL ES 2 renderer on its own thread, like a GLSurfaceView that can be
 * moved, scaled and blended like any view. Frames are drawn when requestRender() is called.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private Renderer renderer;
    private GLThread glThread;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        setOpaque(false);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void requestRender() {
        GLThread thread = glThread;
        if (thread != null) {
            thread.requestRender();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        glThread = new GLThread(surface, width, height);
        glThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        GLThread thread = glThread;
        if (thread != null) {
            thread.resize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GLThread thread = glThread;
        glThread = null;
        if (thread != null) {
            // finish() only flags the thread and returns without waiting, whereas GLSurfaceView's
            // surfaceDestroyed blocks until its GL thread releases the surface.
            thread.finish();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private final class GLThread extends Thread {
        private final SurfaceTexture surface;
        private int width;
        private int height;
        private boolean sizeChanged = true;
        private boolean renderRequested = true;
        private boolean done;

        GLThread(SurfaceTexture surface, int width, int height) {
            super("GLTextureView");
            this.surface = surface;
            this.width = width;
            this.height = height;
        }

        synchronized void requestRender() {
            renderRequested = true;
            notifyAll();
        }

        synchronized void resize(int width, int height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            renderRequested = true;
            notifyAll();
        }

        synchronized void finish() {
            done = true;
            notifyAll();
        }

        @Override
        public void run() {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            EGL14.eglInitialize(display, version, 0, version, 1);
            int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // A failed eglChooseConfig is not checked here, whereas GLSurfaceView throws
            // IllegalArgumentException when no config matches.
            EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context);
            if (renderer != null) {
                // The GL10 and EGLConfig arguments are passed as null, whereas GLSurfaceView
                // passes its GL object and the config it chose.
                renderer.onSurfaceCreated(null, null);
            }
            try {
                while (true) {
                    int w;
                    int h;
                    boolean resized;
                    synchronized (this) {
                        // Drawing happens only after requestRender, resize or finish, whereas
                        // GLSurfaceView redraws continuously unless its render mode is set to
                        // when-dirty.
                        while (!done && !renderRequested) {
                            wait();
                        }
                        if (done) {
                            break;
                        }
                        renderRequested = false;
                        resized = sizeChanged;
                        sizeChanged = false;
                        w = width;
                        h = height;
                    }
                    if (renderer != null) {
                        if (resized) {
                            renderer.onSurfaceChanged(null, w, h);
                        }
                        renderer.onDrawFrame(null);
                    }
                    EGL14.eglSwapBuffers(display, eglSurface);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroySurface(display, eglSurface);
                EGL14.eglDestroyContext(display, context);
                EGL14.eglTerminate(display);
            }
        }
    }

    /** Draws the view's content; the GL arguments are not used (null) with GL ES 2. */
    public interface Renderer {
        void onSurfaceCreated(GL10 gl, javax.microedition.khronos.egl.EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }
}
