/*
 * Lets the file model loader open a file as a read-only ParcelFileDescriptor and close it again; a
 * missing or unreadable file makes open throw FileNotFoundException.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorOpener implements FileModelLoader.FileOpener<ParcelFileDescriptor> {
    @Override
    public ParcelFileDescriptor open(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    /**
     * Tells the loader which data type this opener yields.
     */
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
