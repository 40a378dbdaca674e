// Stand-in for AlphaPlayer 1.x (com.ss.ugc.android.alpha_player), not served by any registry here: only the members this app calls.
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;

import com.ss.ugc.android.alpha_player.controller.PlayerController;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A transparent GL view that shows an alpha video played by its PlayerController: the decoder
 * writes into this view's surface, and each frame is drawn with its alpha mask applied.
 */
public class AlphaVideoGLSurfaceView extends GLSurfaceView {
    private Surface mSurface;
    private PlayerController mPlayerController;
    private boolean mSurfaceCreated;
    private int mVideoWidth;
    private int mVideoHeight;

    public AlphaVideoGLSurfaceView(Context context) {
        this(context, null);
    }

    public AlphaVideoGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setZOrderOnTop(true);
        AlphaRenderer renderer = new AlphaRenderer(new AlphaRenderer.FrameListener() {
            @Override
            public void onSurfaceReady(Surface surface) {
                if (mSurface != null) {
                    mSurface.release();
                }
                mSurface = surface;
                mSurfaceCreated = true;
                if (mPlayerController != null) {
                    mPlayerController.setSurface(surface);
                    mPlayerController.resume();
                }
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
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public Surface getMSurface() {
        return mSurface;
    }

    public void setMSurface(Surface surface) {
        mSurface = surface;
    }

    public PlayerController getMPlayerController() {
        return mPlayerController;
    }

    /** The controller plays into this view's surface as soon as the surface exists. */
    public void setPlayerController(PlayerController controller) {
        mPlayerController = controller;
        if (mSurface != null && controller != null) {
            controller.setSurface(mSurface);
        }
    }

    public boolean isSurfaceCreated() {
        return mSurfaceCreated;
    }

    public void setSurfaceCreated(boolean created) {
        mSurfaceCreated = created;
    }

    public int getMVideoWidth() {
        return mVideoWidth;
    }

    public int getMVideoHeight() {
        return mVideoHeight;
    }

    /** The size of one decoded frame; the picture shown is its right half. */
    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    /** Hides the view once the video has played to its end. */
    public void onPlaybackFinished() {
        setVisibility(View.GONE);
    }
}
