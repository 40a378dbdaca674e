package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric ciphers for the app's own data: AES for the API's sign header and responses, DES for
 * the device id and the old login cache. Both run in ECB mode with PKCS5 padding; the key is the
 * UTF-8 bytes of the given key, cut or zero-padded to 16 bytes (AES) or 8 bytes (DES), and the
 * cipher text travels as Base64 without line breaks. Decryption gives "" when the text is not
 * such cipher text.
 */
public final class DesUtils {

    public static String encryptAes(String data, String key) {
        return encrypt("AES", 16, data, key);
    }

    public static String decryptAes(String data, String key) {
        return decrypt("AES", 16, data, key);
    }

    /** DES, as the device id is stored. */
    public static String encrypt(String data, String key) {
        return encrypt("DES", 8, data, key);
    }

    public static String decryptDes(String data, String key) {
        return decrypt("DES", 8, data, key);
    }

    public static String encrypt(String algorithm, int keyLength, String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(algorithm + "/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(algorithm, keyLength, key));
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decrypt(String algorithm, int keyLength, String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(algorithm + "/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec(algorithm, keyLength, key));
            // Android's decoder skips characters outside Base64, so a text that doesn't encode back
            // to itself is no cipher text.
            byte[] in = Base64.decode(data.trim(), Base64.NO_WRAP);
            if (!Base64.encodeToString(in, Base64.NO_WRAP).equals(data.trim())) {
                return "";
            }
            byte[] out = cipher.doFinal(in);
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static SecretKeySpec keySpec(String algorithm, int keyLength, String key) {
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), keyLength), algorithm);
    }
}
