package unnamed;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class UuidGenerator {

  // bits to set in byte[0] (from most to least significant) to indicate a uuid version 7
  public static final byte uuidVersionBits;
  static {
    String byteBitString = "01110000";
    uuidVersionBits = Byte.parseByte(byteBitString, 2);
  }

  // mask that keeps only the low four bits of byte[0]
  public static final byte uuidVersionMask;
  static {
    String byteBitString = "00001111";
    uuidVersionMask = Byte.parseByte(byteBitString, 2);
  }

  public static String encodeBase64Url(byte[] idBytes) {
    // 17 bytes are 136 bits, which encode to 23 characters.
    byte[] encoded = Base64.encode(idBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    // Keeping 22 characters keeps 132 of those bits.
    return new String(encoded, Charset.defaultCharset()).substring(0, 22);
  }

  public static byte[] uuidToBytes(UUID uuid, byte[] bytes) {
    // The array must hold at least 16 bytes, or putLong throws.
    ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
    byteBuffer.putLong(uuid.getMostSignificantBits());
    byteBuffer.putLong(uuid.getLeastSignificantBits());
    // Returns the same array that was passed in.
    return byteBuffer.array();
  }

  // Writes the 16 bytes of a random UUID, copies byte[0] to byte[16] and sets the upper four bits
  // of byte[0] to the version bits. Then it base64 encodes those bytes (without padding) in
  // URL_SAFE form and keeps the first 22 characters.
  @NonNull
  public String generateId() {
    UUID randomUuid = java.util.UUID.randomUUID();
    // The 17th byte leaves room for the copy of the first byte.
    byte[] idBytes = uuidToBytes(randomUuid, new byte[17]);
    // keep the original first byte at the end
    idBytes[16] = idBytes[0];
    // set first byte to the fixed uuidVersion bit value
    idBytes[0] = (byte) ((idBytes[0] & uuidVersionMask) | uuidVersionBits);
    return encodeBase64Url(idBytes);
  }
}
