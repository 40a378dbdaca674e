/*
 * Accepts file names that do not start with "buffer" and rejects those that do.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class BufferFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return !name.startsWith("buffer");
    }
}
