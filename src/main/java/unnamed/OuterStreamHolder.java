/*
 * Owns an okio Source and a Buffer for reads from it, and close shuts both down only once.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.Buffer;
import okio.Source;

/**
 * A source read through its own buffer; BufferInputStream serves reads from that buffer.
 */
public final class OuterStreamHolder implements Closeable {
    public final Buffer buffer = new Buffer();
    public final Source source;
    public boolean closed;

    public OuterStreamHolder(Source source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        // Repeated close calls return here, so the source is closed only once.
        if (closed) {
            return;
        }
        closed = true;
        source.close();
        // Clearing drops any bytes still buffered once the source is closed.
        buffer.clear();
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
