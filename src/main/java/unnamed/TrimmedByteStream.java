/*
 * Collects bytes in memory and decodes them to a String with the holder's charset, dropping a
 * single trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class TrimmedByteStream extends ByteArrayOutputStream {
  public final CharsetHolder holder;

  public TrimmedByteStream(CharsetHolder holder, int expectedMaxSize) {
    super(expectedMaxSize);
    this.holder = holder;
  }

  @Override
  public String toString() {
    int length;
    // Byte 13 is CR, and only the last one is removed, so "ab\r\r" decodes as "ab\r". When count
    // is 0 the check is skipped.
    if ((this.count > 0) && (this.buf[(this.count - 1)] == 13)) {
      length = this.count - 1;
    } else length = this.count;

    try {
      return new String(this.buf, 0, length, CharsetHolder.getCharset(this.holder).name());
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }
}
