/*
 * ValueWrapper specialised to a File, adding only the typed constructor.
 */
package unnamed;

import java.io.File;

public class FileWrapper extends ValueWrapper<File> {
    public FileWrapper(File file) {
        super(file);
    }

}
