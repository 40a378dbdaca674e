package unnamed;

import java.io.File;

/**
 * Told while a file is made ready for an upload: when the work starts, the file to upload, or the
 * failure.
 */
public interface FileUploadCallback {
    void onStart();

    void onFileReady(File file);

    void onError(Throwable error);
}
