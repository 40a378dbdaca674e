/*
 * Base of a GLES 2.0 filter. A subclass fills in the two shader sources, onInit compiles and links
 * them into one program, and the uniform setters bind that program before writing. All GL calls
 * need a current GL context on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

/**
 * A GL ES 2 filter program: subclasses name their shader sources in initShaders, onInit builds the
 * program, and the uniform setters write to the program in use.
 */
public abstract class GpuFilterBase {
    public final Context context;
    public String vertexShader;
    public String fragmentShader;
    public int programId;
    /**
     * This class never assigns it; subclasses are left to set it.
     */
    public int inputTextureLocation;

    public GpuFilterBase(Context context) {
        this.context = context;
    }

    public abstract void initShaders();

    public void onInit() {
        // Must run before the shaders are loaded, because it is what fills vertexShader and
        // fragmentShader.
        initShaders();
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, loadShader(GLES20.GL_VERTEX_SHADER, vertexShader));
        GLES20.glAttachShader(programId, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(programId);
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        // Returns the GL shader handle, which onInit attaches to the program.
        return shader;
    }

    /**
     * Empty hooks that subclasses override as needed.
     */
    public void onOutputSizeChanged(int width, int height) {
    }

    public void onDrawArraysPre() {
    }

    public void onDestroy() {
    }

    public void setInteger(int location, int value) {
        // glUniform writes to the program currently in use, so the filter's program is bound
        // first.
        GLES20.glUseProgram(programId);
        GLES20.glUniform1i(location, value);
    }

    public void setFloat(int location, float value) {
        GLES20.glUseProgram(programId);
        GLES20.glUniform1f(location, value);
    }
}
