package unnamed;

import java.io.File;

/**
 * Holds the callback a file is handed to.
 */
public class FileCallbackHolder {
    public FileCallback val$callBack;

    public interface FileCallback {
        void handleFile(File file);
    }
}
