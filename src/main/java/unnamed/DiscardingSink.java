package unnamed;

import java.io.IOException;

/**
 * Sink that drops everything written to it.
 */
public final class DiscardingSink implements BufferedSource2 {
   @Override
   public void write(BufferSegment source, long byteCount) throws IOException {
      // Skipping still consumes the source, so its buffer does not keep growing.
      source.skip(byteCount);
   }

   @Override
   public void flush() throws IOException {
   }

   @Override
   public IoTimeout timeout() {
      // Writes never block, so no timeout applies.
      return IoTimeout.NONE;
   }

   @Override
   public void close() throws IOException {
   }
}
