/*
 * Glide ResourceDecoder for ImageDecoder sources on API 28 and above. decode reads the decode
 * format, downsample strategy, hardware-config flag and preferred colour space from Glide's
 * Options. It bundles them with the requested size into a DecodeHeaderListener and passes the
 * source and listener to the subclass's decodeAsync. The subclass does the actual decoding, while
 * the listener carries the settings to the header stage.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.PreferredColorSpace;

/**
 * A class for using Android's {@link ImageDecoder} to decode from a {@link ImageDecoder.Source} to
 * the given resource type.
 *
 * @param <T> The type of the resource that will be returned from {@link #decode}.
 */
@RequiresApi(api = 28)
public abstract class ImageSourceDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * A shared HardwareConfigState instance, fetched once per decoder.
     */
    @NonNull
    public final HardwareConfigState diskCache = HardwareConfigState.getInstance();

    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source,
                                 @NonNull Options decodeOptions) {
        // Accepts every source with any options, so Glide offers this decoder each
        // ImageDecoder.Source it is registered for.
        return true;
    }

    /** Called by {@link #decode(ImageDecoder.Source, int, int, Options)}. */
    public abstract Resource<T> decodeAsync(ImageDecoder.Source source, int width, int height,
                                                ImageDecoder.OnHeaderDecodedListener headerDecodedListener) throws IOException;


    @Override
    @Nullable
    public final Resource<T> decode(@NonNull ImageDecoder.Source source, int width, int height,
                                        @NonNull Options options) throws IOException {
        final DecodeFormat size = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy strategy = options.get(DownsampleStrategy.OPTION);
        // An absent hardware option counts as false; the null check also avoids unboxing a null
        // Boolean.
        final boolean allowHardwareConfig = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(
                Downsampler.ALLOW_HARDWARE_CONFIG);
        final PreferredColorSpace decodeCallback = options.get(Downsampler.PREFERRED_COLOR_SPACE);


        // The subclass returns the decoded resource or null, which decode passes back unchanged.
        return decodeAsync(source, width, height,
                new DecodeHeaderListener(this,width,height,allowHardwareConfig,size,strategy,decodeCallback));

    }


}
