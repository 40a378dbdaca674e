package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File and stream helpers for the gift files and device info.
 */
public final class FileUtils2 {

    private FileUtils2() {
    }

    /**
     * Makes the directory and its parents when missing.
     */
    public static boolean createDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean ensureDirectory(File dir) {
        return createDirectory(dir);
    }

    public static boolean deleteFile(File file) {
        return !file.exists() || file.delete();
    }

    public static boolean deleteIfExists(File file) {
        return deleteFile(file);
    }

    /**
     * Deletes the directory at path with everything in it; a missing path is not an error.
     */
    public static boolean deleteDirectory(String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return deleteFile(file);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String toString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            closeQuietly(in);
        }
    }
}
