/*
 * Computes MD5 digests, formatted by HexUtils.toHexString; files and strings become input streams
 * fed to md5Stream, which hashes them in 1 KB chunks. Each method catches its own exceptions,
 * prints the stack trace and returns null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Utils {
    /**
     * MD5编码
     */
    public static String md5Stream(InputStream is) {
        String result = null;
        MessageDigest digest;
        BufferedInputStream bis = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            bis = new BufferedInputStream(is);
            int readCount;
            // Only the first readCount bytes of the buffer are hashed, because the last chunk is
            // usually shorter; an empty stream hashes zero bytes.
            while ((readCount = bis.read(buffer)) > 0) {
                digest.update(buffer, 0, readCount);
            }
            byte[] dataBytes = digest.digest();
            result = HexUtils.toHexString(dataBytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered wrapper also closes the caller's stream, so it cannot be reused
            // afterwards.
            FileUtils.close(bis);
        }
        return result;
    }

    public static String md5File(String path) {
        String result = null;
        InputStream is = null;
        try {
            is = new FileInputStream(path);
            result = md5Stream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils.close(is);
        }
        return result;
    }

    public static String md5String(String content) {
        String result = null;
        ByteArrayInputStream bais;
        try {
            // getBytes() uses the platform default charset, so non-ASCII text may hash differently
            // under different defaults.
            bais = new ByteArrayInputStream(content.getBytes());
            result = md5Stream(bais);
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
