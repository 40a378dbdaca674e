package unnamed;

import android.media.MediaMetadataRetriever;
import androidx.annotation.RequiresApi;
import java.nio.ByteBuffer;

/**
 * Sets up a MediaMetadataRetriever for video data held in memory.
 */
public final class MediaDecoder {
    @RequiresApi(23)
    public static final class Holder {
        public void initialize(MediaMetadataRetriever retriever, ByteBuffer data) {
            retriever.setDataSource(new ByteBufferMediaDataSource(this, data));
        }
    }
}
