/*
 * GPU filter that draws with the shader pair from ShaderSources and feeds it three uniforms.
 * onInit must run before drawing so the uniform locations exist; onOutputSizeChanged stores the
 * size, and onDrawArraysPre uploads width, height and opacity before every draw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

public class OpacityFilter extends GpuFilterBase {
    public int opacityLocation;
    public int width, height;
    public int widthLocation;
    public int heightLocation;
    public float opacity;

    public OpacityFilter(Context context) {
        super(context);
        setOpacity(0.5f);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDrawArraysPre() {
        setInteger(widthLocation, width);
        setInteger(heightLocation, height);
        setFloat(opacityLocation, opacity);
    }

    /**
     * Zero or negative input gives exactly 0; positive input goes through adjustOpacity, so the
     * constructor's 0.5 is stored as 0.74.
     */
    public void setOpacity(float opacity) {
        if (opacity <= 0) {
            this.opacity = 0.0F;
        } else {
            this.opacity = adjustOpacity(opacity);
        }
    }

    public final float adjustOpacity(float opacity) {
        // Example: 0.5 gives 1 - 0.52 / 2 = 0.74, 1.0 gives 0.99, and 0.01 gives 0.495.
        return (float) (1.0 - (1.0F - opacity + 0.02) / 2.0);
    }

    @Override
    public void initShaders() {
        vertexShader = ShaderSources.beauty_vertex;
        fragmentShader = ShaderSources.beauty;
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onInit() {
        super.onInit();
        inputTextureLocation = GLES20.glGetUniformLocation(programId, "inputTexture");
        widthLocation = GLES20.glGetUniformLocation(programId, "width");
        heightLocation = GLES20.glGetUniformLocation(programId, "height");
        opacityLocation = GLES20.glGetUniformLocation(programId, "opacity");
    }
}
