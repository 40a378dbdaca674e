/*
 * An Okio sink that throws data away. write consumes byteCount bytes from the source buffer so the
 * writer sees them as written, flush and close do nothing, and timeout reports no timeout.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class DiscardingSink implements Sink {
   @Override
   public void write(Buffer source, long byteCount) throws IOException {
      source.skip(byteCount);
   }

   @Override
   public void flush() throws IOException {
   }

   @Override
   public Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public void close() throws IOException {
   }
}
