package unnamed;

/**
 * GLSL sources of the camera filters.
 */
public final class ShaderSources {
    public static final String beauty_vertex = "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}\n";

    /**
     * Smooths skin: each pixel is averaged with its neighbours that are close to it in colour, and
     * the result is mixed in by opacity, so edges stay sharp.
     */
    public static final String beauty = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform int width;\n"
            + "uniform int height;\n"
            + "uniform float opacity;\n"
            + "void main() {\n"
            + "    vec2 texel = vec2(2.0 / float(width), 2.0 / float(height));\n"
            + "    vec4 centre = texture2D(inputTexture, textureCoordinate);\n"
            + "    vec3 sum = centre.rgb;\n"
            + "    float weights = 1.0;\n"
            + "    for (int x = -2; x <= 2; x++) {\n"
            + "        for (int y = -2; y <= 2; y++) {\n"
            + "            vec3 near = texture2D(inputTexture, textureCoordinate + vec2(float(x), float(y)) * texel).rgb;\n"
            + "            float weight = 1.0 - min(distance(near, centre.rgb) * 4.0, 1.0);\n"
            + "            sum += near * weight;\n"
            + "            weights += weight;\n"
            + "        }\n"
            + "    }\n"
            + "    gl_FragColor = vec4(mix(centre.rgb, sum / weights, opacity), centre.a);\n"
            + "}\n";
}
