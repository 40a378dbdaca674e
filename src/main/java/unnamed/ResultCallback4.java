package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Told where a file was written or resolved, or why that failed.
 */
public interface ResultCallback4 {
    void onSuccess(File file);

    /** The file could not be written. */
    void onFailure(IOException exception);

    /** There was no folder or path for the file. */
    void onFailure();
}
