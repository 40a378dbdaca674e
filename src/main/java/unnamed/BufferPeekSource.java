/*
 * Reads ahead in a BufferedSource without consuming it: each read asks upstream to buffer enough
 * bytes, then copies them out of the shared buffer from an offset that grows with every read. The
 * buffer's head segment and its start position are recorded so that any consumption of upstream is
 * detected and further reads are refused.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class BufferPeekSource implements Source {
    public final BufferedSource upstream;
    public final Buffer buffer;
    public Segment peekSegment;
    public int peekPos;
    /**
     * Count of bytes already returned; each read copies from this offset of upstream's buffer.
     */
    public long pos;
    public boolean closed;

    public BufferPeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        this.peekSegment = this.buffer.head;
        Segment segment = this.peekSegment;
        this.peekPos = segment != null ? segment.pos : -1;
    }

    @Override
    public void close() throws IOException {
        // Only marks this source closed; upstream stays open, and any later read throws.
        this.closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            Segment head;
            if (this.peekSegment != null) {
                Segment current = this.peekSegment;
                head = this.buffer.head;
                boolean invalid = false;
                // If the head segment was replaced, or is unchanged but its pos moved, upstream
                // consumed bytes and the offset no longer points at the right data.
                if (current != head) {
                    invalid = true;
                } else {
                    current = this.peekSegment;
                    head = this.buffer.head;
                    if (current == head && this.peekPos != head.pos) {
                        invalid = true;
                    }
                }

                if (invalid) {
                    throw new IllegalStateException("Peek source is invalid because upstream source was used");
                }
            }

            try {
                this.upstream.require(this.pos + byteCount);
            } catch (EOFException e) {
                // Fewer bytes remain before end of stream; the count below is capped by what is buffered.
            }
            // When the buffer was empty at construction, the first segment to appear becomes the
            // reference for later checks.
            if (this.peekSegment == null && this.buffer.head != null) {
                this.peekSegment = this.buffer.head;
                head = this.buffer.head;
                this.peekPos = head.pos;
            }

            // Example: pos 10 and byteCount 8 require 18 bytes; if only 15 are buffered before end
            // of stream, count is 5.
            long count = Math.min(byteCount, this.buffer.size() - this.pos);
            // An exhausted buffer yields -1, but a byteCount of zero copies nothing and returns 0.
            if (count <= 0L && byteCount != 0L) {
                return -1L;
            } else {
                this.buffer.copyTo(sink, this.pos, count);
                this.pos += count;
                return count;
            }
        }
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }
}
