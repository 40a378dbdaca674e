/*
 * Runs one decode path: load decodes the data with the first decoder in the list that accepts it
 * and returns a result, lets the caller's callback replace the decoded resource, and gives that to
 * the transcoder. Errors from single decoders are gathered in a list borrowed from a pool. A
 * GlideException carrying them is thrown only when no decoder produced a result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One way from data to a transcoded resource: the first decoder that handles the data decodes it,
 * the callback transforms the result, and the transcoder converts it.
 */
public class LoaderEntry<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    public final List<? extends ResourceDecoder<DataType, ResourceType>> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;
    public final Pools.Pool<List<Throwable>> listPool;
    /**
     * Built once from the three class names; for example InputStream, Bitmap and BitmapDrawable
     * give "Failed DecodePath{InputStream->Bitmap->BitmapDrawable}".
     */
    public final String failureMessage;

    public interface ResourceCallback<ResourceType> {
        @NonNull
        Resource<ResourceType> onResourceDecoded(@NonNull Resource<ResourceType> resource);
    }

    public LoaderEntry(Class<DataType> dataClass, Class<ResourceType> resourceClass,
                       Class<Transcode> transcodeClass,
                       List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
                       ResourceTranscoder<ResourceType, Transcode> transcoder,
                       Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
        this.failureMessage = "Failed DecodePath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(DataRewinder<DataType> rewinder, int width, int height,
                                    @NonNull Options options, ResourceCallback<ResourceType> callback)
            throws GlideException {
        // A GlideException from decoding propagates before the callback or the transcoder runs.
        Resource<ResourceType> decoded = decodeResource(rewinder, width, height, options);
        Resource<ResourceType> transformed = callback.onResourceDecoded(decoded);
        return transcoder.transcode(transformed, options);
    }

    @NonNull
    public final Resource<ResourceType> decodeResource(DataRewinder<DataType> rewinder, int width,
                                                       int height, @NonNull Options options)
            throws GlideException {
        // The pool must hand back a list; a null one makes checkNotNull throw before any decoder
        // is tried.
        List<Throwable> exceptions = Preconditions.checkNotNull(listPool.acquire());
        try {
            Resource<ResourceType> result = null;
            for (int i = 0, size = decoders.size(); i < size; i++) {
                ResourceDecoder<DataType, ResourceType> decoder = decoders.get(i);
                try {
                    // Rewinding before handles and again before decode gives each step the data
                    // from its start, since handles may read part of a stream.
                    DataType data = rewinder.rewindAndGet();
                    if (decoder.handles(data, options)) {
                        data = rewinder.rewindAndGet();
                        result = decoder.decode(data, width, height, options);
                    }
                } catch (IOException | RuntimeException | OutOfMemoryError e) {
                    // One failing decoder does not end the loop: its error, OutOfMemoryError
                    // included, is kept and the next decoder is tried.
                    exceptions.add(e);
                }
                // A decoder that accepts the data but returns null counts as a miss, and the loop
                // goes on.
                if (result != null) {
                    break;
                }
            }
            if (result == null) {
                // The errors are copied because the pooled list goes back to the pool in finally;
                // with an empty decoder list, this throws with no causes at all.
                throw new GlideException(failureMessage, new ArrayList<>(exceptions));
            }
            return result;
        } finally {
            // Runs on success and failure alike, so the borrowed list always returns to the pool.
            listPool.release(exceptions);
        }
    }
}
