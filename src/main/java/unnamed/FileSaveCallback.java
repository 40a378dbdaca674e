package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A picture to compress: where it is, and a fresh stream of it for each read.
 */
public interface FileSaveCallback {
    InputStream open() throws IOException;

    String getPath();
}
