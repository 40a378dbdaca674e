/*
 * A file opener that gives a FileInputStream for a file, closes a stream it handed out, and names
 * InputStream as its data class.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamOpener implements FileModelLoader.FileOpener<InputStream> {
    @Override
    public InputStream open(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file is missing, is a directory or cannot be read.
        return new FileInputStream(file);
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
