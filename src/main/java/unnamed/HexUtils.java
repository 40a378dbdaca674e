package unnamed;

/**
 * Bytes as lower-case hex, two digits each (Md5Utils' digests).
 */
public final class HexUtils {
    public static String toHexString(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }
}
