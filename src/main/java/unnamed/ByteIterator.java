/*
 * Exposes the bytes of a protobuf ByteString as a Kotlin ByteIterator, moving a cursor from zero
 * up to the size read at construction.
 */
package unnamed;

import java.util.NoSuchElementException;
import com.google.protobuf.ByteString;

public class ByteIterator extends kotlin.collections.ByteIterator {

  public final ByteString byteBlob;
  public int position;
  public final int limit;

  public ByteIterator(ByteString byteBlob) {
    this.position = 0;
    this.byteBlob = byteBlob;
    this.limit = byteBlob.size();
  }

  @Override
  public boolean hasNext() {
    return position < limit;
  }

  @Override
  public byte nextByte() {
    // Past the end it throws instead of reading out of range, as the iterator contract requires.
    if (position >= limit) {
      throw new NoSuchElementException();
    }
    return byteBlob.byteAt(position++);
  }; 
}
