package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

/**
 * Callbacks that read one fact from an image's header with a given parser.
 */
public final class ParserCallbacks {
    public interface HeaderParseCallback {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }
}
