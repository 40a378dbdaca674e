// Stand-in for AlphaPlayer 1.x (com.ss.ugc.android.alpha_player), not served by any registry here: only the members this app calls.
package com.ss.ugc.android.alpha_player.widget;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws frames of an alpha video: each frame holds the alpha mask in its left half and the colour
 * in its right half; the colour is drawn with the mask's red channel as its transparency.
 */
final class AlphaRenderer {
    private static final String VERTEX = "attribute vec4 aPosition; attribute vec4 aTexCoord; uniform mat4 uTexMatrix;"
            + " varying vec2 vTexCoord; void main() { gl_Position = aPosition; vTexCoord = (uTexMatrix * aTexCoord).xy; }";
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float; varying vec2 vTexCoord; uniform samplerExternalOES sTexture;"
            + " void main() { vec4 color = texture2D(sTexture, vec2(0.5 + vTexCoord.x * 0.5, vTexCoord.y));"
            + " float alpha = texture2D(sTexture, vec2(vTexCoord.x * 0.5, vTexCoord.y)).r;"
            + " gl_FragColor = vec4(color.rgb * alpha, alpha); }";
    /**
     * The quad always fills the whole viewport, so the colour half of each frame is stretched to
     * the view's size, unlike AlphaPlayer, which places the frame according to its ScaleType.
     */
    private static final float[] QUAD = {-1, -1, 0, 0, 1, -1, 1, 0, -1, 1, 0, 1, 1, 1, 1, 1};

    interface FrameListener {
        void onSurfaceReady(Surface surface);

        void onFrameAvailable();
    }

    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private final float[] texMatrix = new float[16];
    private final FrameListener listener;
    private SurfaceTexture surfaceTexture;
    private int program;
    private int textureId;
    private volatile boolean frameAvailable;

    AlphaRenderer(FrameListener listener) {
        this.listener = listener;
    }

    void onSurfaceCreated() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(texture -> {
            frameAvailable = true;
            listener.onFrameAvailable();
        });
        listener.onSurfaceReady(new Surface(surfaceTexture));
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    void onSurfaceChanged(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    void onDrawFrame() {
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (surfaceTexture == null) {
            return;
        }
        if (frameAvailable) {
            frameAvailable = false;
            surfaceTexture.updateTexImage();
        }
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
