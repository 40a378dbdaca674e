/*
 * Turns a text string into a scaled Aztec barcode bitmap. encode reads the optional hints for
 * charset, error-correction percent and layer count, falling back to defaults. encodeAztec checks
 * the format, converts the text to bytes and has the ZXing Encoder build the symbol. renderMatrix
 * then scales that symbol by a whole-number factor and centres it in the requested size.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Map;
import com.google.zxing.Writer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.EncodeHintType;

public final class AztecWriter implements Writer {
    /**
     * Used whenever no CHARACTER_SET hint is given; getBytes replaces any characters it cannot map
     * rather than failing.
     */
    public static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType,?> hints) {

        Charset charset = DEFAULT_CHARSET;
        // With no hint, 33 percent error correction and 0 layers are used; 0 lets the ZXing
        // encoder pick the smallest symbol that fits.
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // toString lets the hint be either a String or a Charset; an unknown name makes
                // Charset.forName throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint may be an Integer or a numeric String; any other text throws
                // NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        else {
            eccPercent = 33;
            layers = 0;
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }


    public static BitMatrix encodeAztec(String contents, 
                                        BarcodeFormat format, 
                                        int width, 
                                        int height,
                                        Charset charset,
                                        int eccPercent,
                                        int layers) {
        // The format is checked before any encoding work is done.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        byte[] bytes = contents.getBytes(charset);
        AztecCode aztec = Encoder.encode(bytes, eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    public static BitMatrix renderMatrix(AztecCode aztec, 
                                         int width,
                                         int height) {
        BitMatrix matrix = aztec.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();

        // A requested size smaller than the symbol is raised to the symbol size, so the scale
        // factor is at least 1.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Example: a 15x15 symbol in 100x60 gives min(6, 4) = 4, so each module becomes a 4x4
        // block.
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

        // Integer division puts any odd leftover pixel on the right or bottom; in the example,
        // left padding is (100 - 60) / 2 = 20 and top padding is 0.
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {

            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {

                if (matrix.get(inputX, inputY)) {
                    // Only dark modules are drawn, so light modules and the padding stay unset.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }

            }
        }

        return output;
    }
}
