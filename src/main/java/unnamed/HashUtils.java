package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class HashUtils {

    /**
     * The first 12 bytes of the stream in upper-case hex, which tell an image's format; the stream
     * is closed.
     */
    public static String computeHash(InputStream in) throws IOException {
        try (InputStream input = in) {
            byte[] header = new byte[12];
            int length = 0;
            int read;
            while (length < header.length && (read = input.read(header, length, header.length - length)) != -1) {
                length += read;
            }
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < length; i++) {
                hex.append(String.format("%02X", header[i]));
            }
            return hex.toString();
        }
    }
}
