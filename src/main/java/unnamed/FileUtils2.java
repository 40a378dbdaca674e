package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers for the gift cache and the device id file: directories are made with their parents,
 * deletes go through FileUtils.delete (recursive).
 */
public final class FileUtils2 {

    public static boolean createDirectory(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public static boolean ensureDirectory(File dir) {
        return createDirectory(dir);
    }

    public static boolean deleteDirectory(String path) {
        return path != null && FileUtils.delete(new File(path));
    }

    public static boolean deleteFile(File file) {
        return FileUtils.delete(file);
    }

    public static boolean deleteIfExists(File file) {
        return file == null || !file.exists() || file.delete();
    }

    public static void closeQuietly(Closeable stream) {
        FileUtils.close(stream);
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it.
     */
    public static String toString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            closeQuietly(in);
        }
    }
}
