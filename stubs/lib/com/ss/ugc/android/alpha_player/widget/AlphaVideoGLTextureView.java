// Stand-in for AlphaPlayer 1.x (com.ss.ugc.android.alpha_player), not served by any registry here: only the members this app calls.
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The TextureView form of AlphaVideoGLSurfaceView: a player writes into getMSurface(), and each
 * frame is drawn with its alpha mask applied.
 */
public class AlphaVideoGLTextureView extends GLTextureView {
    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;

    public AlphaVideoGLTextureView(Context context) {
        this(context, null);
    }

    public AlphaVideoGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AlphaRenderer renderer = new AlphaRenderer(new AlphaRenderer.FrameListener() {
            @Override
            public void onSurfaceReady(Surface surface) {
                mSurface = surface;
            }

            @Override
            public void onFrameAvailable() {
                requestRender();
            }
        });
        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                renderer.onSurfaceCreated();
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                renderer.onSurfaceChanged(width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                renderer.onDrawFrame();
            }
        });
    }

    /** The surface to decode the video into, once the view is on screen; null before. */
    public Surface getMSurface() {
        return mSurface;
    }

    public int getMVideoWidth() {
        return mVideoWidth;
    }

    public int getMVideoHeight() {
        return mVideoHeight;
    }

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }
}
