/*
 * Reads an image's orientation from a descriptor-backed source. It rewinds the descriptor, wraps a
 * new stream over it in a buffered stream that draws its buffer from the pool, and passes that
 * stream to the header parser. The source is rewound again in the finally block, whether or not
 * parsing succeeds.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public class DescriptorOrientationReader implements ParserCallbacks.HeaderParseCallback {
    public final ParcelFileDescriptorRewinder source;
    public final ArrayPool pool;

    public DescriptorOrientationReader(final ParcelFileDescriptorRewinder source, final ArrayPool pool) {
        this.source = source;
        this.pool = pool;
    }

    @Override
    public int getOrientation(final ImageHeaderParser parser) throws IOException {
        int orientation = 0;
        RecyclableBufferedInputStream reuseable = null;
        try {
            // Rewinding before opening the stream makes the parser start from the descriptor's
            // first byte, even if an earlier reader left it elsewhere.
            reuseable = new RecyclableBufferedInputStream(new FileInputStream(source.rewindAndGet().getFileDescriptor()), pool);
            orientation = parser.getOrientation(reuseable, pool);
        }
        finally {
            if (reuseable != null) {
                try {
                    // Closing gives the stream's buffer back to the pool.
                    reuseable.close();
                }
                catch (IOException ex) {}
            }
            // Called again once reading is done, leaving the source ready for the next reader.
            source.rewindAndGet();
        }
        return orientation;
    }
}
