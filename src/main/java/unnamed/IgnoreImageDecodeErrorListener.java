package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

/**
 * Every DecodeException is refused the same way, whatever its error code.
 */
public class IgnoreImageDecodeErrorListener implements ImageDecoder.OnPartialImageListener {
    public final DecodeHeaderListener decodeHeaderListener;

    public IgnoreImageDecodeErrorListener(DecodeHeaderListener decodeHeaderListener) {
        this.decodeHeaderListener = decodeHeaderListener;
    }

    @Override
    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException exception) {
        return false;  // Returning false lets the decode fail with this exception instead of using a partial image
    }
}
