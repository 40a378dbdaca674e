/*
 * Wraps a sink so that each write, flush and close runs inside a watchdog timeout: enter() is
 * called before the call and exit() after it. exit(e) turns a caught IOException into the
 * exception that is thrown. exit(throwOnTimeout) reports expiry only when the wrapped call itself
 * returned normally. Large writes are split into chunks of whole segments, so the timeout applies
 * to each chunk and not to the whole write.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public class TimeoutSink implements BufferedSource2 {
    public final WatchdogTimeout timeout;
    public final BufferedSource2 sink;

    public TimeoutSink(WatchdogTimeout timeout, BufferedSource2 sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // byteCount is checked against the buffer's size before anything is written.
        ByteArrays.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a Segment boundary.
            long toWrite = 0L;
            // Whole segments are added until the total reaches byteCount or 65536. Example: with
            // 8192-byte segments and byteCount 100000, the first pass stops at 65536 (eight
            // segments) and the second writes the remaining 34464.
            for (Segment s = source.head; toWrite < 0x10000; s = s.next) {
                int segmentSize = s.limit - s.pos;
                toWrite += segmentSize;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            // Emit one write. Only this section is subject to the timeout.
            boolean throwOnTimeout = false;
            timeout.enter();
            try {
                sink.write(source, toWrite); //此处是调用到输送端
                // Set only after the wrapped call returns normally, so the finally block throws on
                // timeout only in that case; a failed call was already converted by exit(e).
                throwOnTimeout = true;
            } catch (IOException e) {
                throw timeout.exit(e);
            } finally {
                timeout.exit(throwOnTimeout);
            }

            byteCount -= toWrite;
        }
    }

    @Override
    public void flush() throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.flush();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.exit(e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public void close() throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.exit(e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + sink + ")";
    }
}
