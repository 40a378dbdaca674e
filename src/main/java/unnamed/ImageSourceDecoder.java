package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A class for using Android's {@link ImageDecoder} to decode from a {@link ImageDecoder.Source} to
 * the given resource type.
 *
 * @param <T> The type of the resource that will be returned from {@link #decode}.
 */
@RequiresApi(api = 28)
public abstract class ImageSourceDecoder<T> implements DataDecoder<ImageDecoder.Source, T> {
    @NonNull
    public final ImageCacheManager diskCache = ImageCacheManager.getInstance();

    /**
     * Accepts every source whatever the options, so all sources reach decode.
     */
    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source,
                                 @NonNull Options decodeOptions) {
        return true;
    }

    /** Called by {@link #decode(ImageDecoder.Source, int, int, Options)}. */
    public abstract Resource<T> decodeAsync(ImageDecoder.Source source, int width, int height,
                                                ImageDecoder.OnHeaderDecodedListener headerDecodedListener) throws IOException;


    /**
     * Reads the size, downscale strategy, hardware flag and callback, and passes them to
     * DecodeHeaderListener, which the subclass receives as its header listener.
     */
    @Override
    @Nullable
    public final Resource<T> decode(@NonNull ImageDecoder.Source source, int width, int height,
                                        @NonNull Options options) throws IOException {
        final DecodeSize size = options.get(DecodeOptionKeys.SIZE);
        final DownscaleStrategy strategy = options.get(DownscaleStrategy.DOWNSAMPLE_STRATEGY);
        // An absent ALLOW_HARDWARE counts as false. The null check prevents a NullPointerException
        // when the Boolean is unboxed.
        final boolean allowHardwareConfig = options.get(DecodeOptionKeys.ALLOW_HARDWARE) != null && options.get(
                DecodeOptionKeys.ALLOW_HARDWARE);
        final DecodeCallback decodeCallback = options.get(DecodeOptionKeys.CALLBACK);


        return decodeAsync(source, width, height,
                new DecodeHeaderListener(this,width,height,allowHardwareConfig,size,strategy,decodeCallback));

    }


}
