package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

/**
 * Callbacks that read an image's type from its header with a given parser.
 */
public final class ImageTypeReaders {
    public interface ImageTypeCallback {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }
}
