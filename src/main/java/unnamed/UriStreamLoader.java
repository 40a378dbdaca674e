/*
 * Glide model loader that turns MediaStore URIs into input streams of video thumbnails, created
 * through its nested Factory. Glide calls handles to filter URIs and then buildLoadData for each
 * request. A load is offered only for thumbnail-sized requests whose options set
 * VideoDecoder.TARGET_FRAME to -1, and it is keyed by the URI and fetched through ThumbFetcher's
 * video fetcher.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public UriStreamLoader(Context ctx) {
        // Stores the application context of ctx instead of ctx itself.
        this.context = ctx.getApplicationContext();
    }

    public final boolean hasUnknownLength(Options options) {
        Long contentLength = options.get(VideoDecoder.TARGET_FRAME);
        // A missing option gives false; only an explicit -1 gives true.
        return contentLength != null && contentLength == -1L;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    /**
     * The URI wrapped in an ObjectKey serves as the cache key for the returned load.
     */
    @Override
    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Returns null to decline the load unless isThumbnailSize passes and TARGET_FRAME is -1.
        return MediaStoreUtil.isThumbnailSize(width, height) && hasUnknownLength(options)
                ? new ModelLoader.LoadData<InputStream>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri))
                : null;
    }

    /**
     * Holds the context passed to it and hands it to every loader it builds.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context ctx) {
            this.context = ctx;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            // Each build call makes a new loader from the factory's context.
            return new UriStreamLoader(context);
        }

        /**
         * Empty, since the factory holds only a context.
         */
        @Override
        public void teardown() {

        }
    }
}
