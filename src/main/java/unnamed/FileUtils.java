/*
 * Static helpers for files kept mainly in the app's cache directory. They name new video and PNG
 * files, read and write whole byte arrays, copy streams and files, delete recursively, split
 * extensions, and extract zip entries. Base locations come from getExternalCacheDir, and byte
 * copying for several readers and writers goes through copyStream or copyStreamToFile. Most
 * failures are caught and printed, then reported as null, false, 0 or an empty string rather than
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    /**
     * 在缓存目录中生成新的视频文件
     */
    public static File newVideoFile(Context mContext) {
        // The name is the current epoch milliseconds plus ".mp4", inside the directory from
        // getExternalCacheDir. Only the File object is built; nothing is created on disk.
        return getCacheFile(mContext, "" + System.currentTimeMillis() + ".mp4");
    }

    public static File toFile(String filePath) {
        File file = null;
        try {
            // new File throws only for a null path. That case is logged and null is returned,
            // which exists and getFileSize both check for.
            file = new File(filePath);
        } catch (Exception e) {
            Logger3.logException(e);

        }
        return file;
    }

    /**
     * Gets the size of the resource in bytes.
     *
     * @param Uri The Uri for the resource.
     * @return 0 or the resource size.
     */
    public static long getUriSize(Context context, Uri Uri) {
        long size = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            // The size comes from the stat size of a read-only descriptor opened by the content
            // resolver. If the Uri cannot be opened, the initial 0 is returned.
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri, "r");
            if (parcelFileDescriptor != null) {
                size = parcelFileDescriptor.getStatSize();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return size;
    }

    //获取系统路径
    public static String getExternalStoragePath() {
        String SDCardRoot = "/storage/emulated/legacy/";
        try {
            // The fixed path is returned only when this Environment call throws.
            SDCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SDCardRoot;
    }

    public static String getFileExtension(Context context, Uri uri) {
        String extension;
        // Content Uris are resolved through their MIME type; for example, image/jpeg gives jpg.
        // Other schemes take the extension from the Uri text. In both cases the result has no dot
        // and may be null.
        if (uri.getScheme().equals("content")) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return extension;
    }

    // 复制文件
    public static void copyFile(String srcFilePath, String tarFilePath) {
        try {
            File File = new File(tarFilePath);
            // Missing parent directories are created and any existing target is removed before
            // copyStreamToFile writes. copyStreamToFile also closes the source stream.
            if (!File.getParentFile().exists()) {
                File.getParentFile().mkdirs();//创建保存目录
            }
            if (File.exists()) {
                File.delete();//删除已存在的目标文件
            }

            FileInputStream is = new FileInputStream(srcFilePath);
            copyStreamToFile(is, File);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 关流
    public static void close(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean delete(File file) {
        if (file != null && file.exists()) {
            try {
                if (file.isDirectory()) {
                    // A directory is emptied depth-first by recursing into each child and is then
                    // removed; a plain file is deleted directly.
                    if (file.listFiles().length == 0) {
                        file.delete(); // directory is empty
                    } else {
                        File files[] = file.listFiles(); // directory still has files
                        int len = file.listFiles().length;
                        for (int i = 0; i < len; i++) {
                            delete(files[i]);
                        }
                        file.delete();
                    }
                } else {
                    file.delete();
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            // A null or missing file counts as already deleted.
            return true;
        }
    }

    public static boolean exists(String filePath) {
        File file = toFile(filePath);
        return (file != null) && file.exists();
    }

    public static File getExternalCacheDir(Context context) {
        File file;
        // The app-specific external "cache" directory is preferred when storage is mounted.
        // Otherwise, or when getExternalFilesDir returns null, the method falls back to
        // files/cache in internal storage. The directory is created if it is missing.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = context.getExternalFilesDir("cache");
        } else {
            file = new File(context.getFilesDir(), "cache");
        }
        if (file == null) {
            file = new File(context.getFilesDir(), "cache");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static boolean isExternalStorageLegacy() {
        // True below Android 10, and on 10 and above when the app still runs with legacy external
        // storage.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                Environment.isExternalStorageLegacy());
    }

    /**
     * 以byte形式写入一个文件的内容
     */
    public static boolean writeBytes(String filePath, byte[] bytes) {
        if (filePath == null) {
            return false;
        }
        FileOutputStream outstream = null;
        ByteArrayInputStream is = null;
        try {
            File outfile = new File(filePath);
            // An existing file is deleted and recreated; for a new file, its parent directories
            // are made first.
            if (outfile.exists()) {
                outfile.delete();
            } else {
                outfile.getParentFile().mkdirs();
            }
            outfile.createNewFile();
            // Grants write permission to all users, not only the owner, where the file system
            // supports it.
            outfile.setWritable(true, false);
            is = new ByteArrayInputStream(bytes);
            outstream = new FileOutputStream(filePath);
            copyStream(is, outstream);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed whether the copy succeeded or not.
            close(outstream);
            close(is);
        }
    }

    /**
     * Whether this file exists.
     */
    public static boolean fileExists(File file) {
        return (file != null) && file.exists();
    }

    /**
     * Get the size of the file requested by path
     */
    public static long getFileSize(String filePath) {
        File file = toFile(filePath);
        if (file == null) {
            return 0;
        }
        return file.length();
    }

    /**
     * Get the extension of a path, including the dot.
     */
    public static String getExtension(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            int dot = filePath.lastIndexOf('.');
            int slash = filePath.lastIndexOf('/');
            // The dot must come after the last slash and must not be the final character. For
            // example, "/a/b.mp4" gives ".mp4", while "/a.b/c" and "file." both give "".
            if (dot > slash && dot < (filePath.length() - 1)) {
                return filePath.substring(dot);
            }
        }
        return "";
    }

    /**
     * 判断当前是否为绝对路径
     */
    public static boolean isAbsolutePath(String path) {
        // A null path throws here; only a leading slash counts as absolute.
        if (path.startsWith("/")) {
            return true;
        }
        return false;
    }


    // caches
    public static File getCacheFile(Context context, String fileName) {
        File dir = getExternalCacheDir(context);
        String dirPath = dir.getAbsoluteFile() + File.separator + fileName;
        return new File(dirPath);
    }

    public static String saveBitmapAsPng(Context context, Bitmap bitmap) {
        String dir = getExternalCacheDir(context).getAbsolutePath();
        // The file is named by the current milliseconds. The method returns its absolute path, or
        // an empty string if writing fails. PNG is lossless, so the quality value of 100 has no
        // effect on the output.
        File file = new File(dir + File.separator + System.currentTimeMillis() + ".png");
        if (file.exists()) {
            file.delete();
        }
        BufferedOutputStream bos = null;
        try {
            file.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(bos);
        }
        return "";
    }

    public static void copyStreamToFile(InputStream inputStream, File outputFile) {
        File dir = outputFile.getParentFile();
        // Parent directories are created first, then the data is copied in 1 KB chunks through
        // buffered streams. Copy errors are only printed, so a caller cannot tell whether the file
        // is complete. The finally block also closes the caller's inputStream.
        if (dir != null) {
            dir.mkdirs();
        }
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        FileOutputStream fileOut = null;
        try {
            in = new BufferedInputStream(inputStream);
            fileOut = new FileOutputStream(outputFile);
            out = new BufferedOutputStream(fileOut);
            byte[] buffer = new byte[1024];
            int b = 0;
            while ((b = in.read(buffer)) != -1) {
                out.write(buffer, 0, b);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                fileOut.close();
                out.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String videoFileName(String videoUrl) {
        String md5 = Md5Utils.md5String(stripExtension(videoUrl));
        String prefix = "VID_";
        String ext = getExtension(videoUrl);
        return (prefix + md5 + ext);
    }

    public static byte[] readFileBytes(String filePath) {
        if (filePath == null) {
            return null;
        }

        // Returns null for a null or missing path, and also when reading fails after the existence
        // check.
        if (!exists(filePath)) {
            return null;
        }

        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        byte[] data = null;
        try {
            inputStream = new FileInputStream(filePath);
            outputStream = new ByteArrayOutputStream();
            copyStream(inputStream, outputStream);
            data = outputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(outputStream);
            close(inputStream);
        }
        return data;
    }

    /**
     * Get the original name of a path without the extension
     */
    public static String stripExtension(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            int pos = filePath.lastIndexOf('.');
            int slash = filePath.lastIndexOf('/');
            // Uses the same dot rules as getExtension, so the two split a path consistently:
            // "/a/b.mp4" gives "/a/b". A path with no usable extension, including null, is
            // returned unchanged.
            if (pos > slash && pos < (filePath.length() - 1)) {
                return filePath.substring(0, pos);
            }
        }
        return filePath;
    }

    /**
     * 判断文件是不是存在的
     *
     * @param filePath 文件路径
     */
    public static boolean isExistingPath(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * 以byte形式写入一个File的内容
     */
    public static boolean writeBytesToFile(File file, byte[] bytes) {
        return writeBytes(file.getAbsolutePath(), bytes);
    }

    public static boolean unzipFile(File zipFile, String filename, String localPath) {
        // Uses a 1 MB buffer. Each non-directory entry is written to localPath + filename +
        // ".mp4", so localPath must end with a separator, and a later entry replaces the contents
        // of an earlier one. Any exception makes the method return false.
        byte[] buffer = new byte[1024 * 1024];
        FileInputStream in = null;
        ZipInputStream zip = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(zipFile);
            zip = new ZipInputStream(in);
            ZipEntry zipEntry = null;

            while ((zipEntry = zip.getNextEntry()) != null) {
                if (!zipEntry.isDirectory()) {
                    File file = new File(localPath + filename + ".mp4");
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    out = new FileOutputStream(file);
                    int c;
                    while ((c = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, c);
                    }
                    Log.i("downloadGift", "download ===gift==patch" + file.getAbsolutePath());
                    close(out);
                }
            }

            close(in);
            close(zip);
            return true;
        } catch (Exception e) {
            Log.e("downloadGift", "download ===gift==patch faile");
            e.printStackTrace();
            return false;
        } finally {
            close(out);
            close(zip);
            close(in);
        }

    }

    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        if (inputStream == null || outputStream == null) {
            return false;
        }
        // Copies 4 KB at a time until read returns -1 or 0. Returns false only when either stream
        // is null, and neither stream is closed here.
        byte[] buffer = new byte[4096];
        int bytesRead = 0;
        while ((bytesRead = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, bytesRead);
        }
        return true;
    }

    /**
     * Deletes the files and tells the gallery, so it no longer shows them.
     */
    public static void deleteAll(Context context, File... files) {
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            // Each file is deleted before its path is handed to the media scanner, so the scan
            // finds it gone.
            delete(files[i]);
            paths[i] = files[i].getAbsolutePath();
        }
        android.media.MediaScannerConnection.scanFile(context, paths, null, null);
    }
}
