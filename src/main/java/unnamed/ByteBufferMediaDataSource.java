/*
 * Serves a ByteBuffer to Android media APIs as a MediaDataSource. getSize reports the buffer's
 * limit. readAt moves the buffer's position on every call, so that position is state shared by all
 * reads.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferMediaDataSource extends MediaDataSource {
    public final MediaDecoder.Holder this$0;
    public final ByteBuffer data;

    @Override
    public void close() {
    }

    public ByteBufferMediaDataSource(MediaDecoder.Holder holder, ByteBuffer byteBuffer) {
        this.this$0 = holder;
        this.data = byteBuffer;
    }

    @Override
    public long getSize() {
        return (long) this.data.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // Reads at or past the limit return -1. For example, with limit 100, position 100 returns
        // -1, while position 90 with size 32 is cut to the 10 remaining bytes.
        if (position >= ((long) this.data.limit())) {
            return -1;
        }
        // Called through Buffer so the call links against Buffer.position(int)
        ((Buffer) this.data).position((int) position);
        size = Math.min(size, this.data.remaining());
        this.data.get(buffer, offset, size);
        return size;
    }
}
