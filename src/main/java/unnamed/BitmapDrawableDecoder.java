/*
 * Adapts a Glide decoder that yields Bitmaps into one that yields BitmapDrawables. handles()
 * defers entirely to the wrapped decoder. decode() runs the wrapped decoder, then wraps its Bitmap
 * resource together with the stored Resources, so callers get drawables without decoding anything
 * twice.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {

    public final Resources resources;

    public final ResourceDecoder<DataType, Bitmap> decoder;

    /**
     * Both arguments are checked for null before they are stored, so a missing dependency fails at
     * construction rather than on the first decode.
     */
    public BitmapDrawableDecoder(@NonNull Resources resources,
                                 @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        Preconditions.checkNotNull(resources);
        this.resources = resources;
        Preconditions.checkNotNull(decoder);
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options)
            throws IOException {
        return decoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
                                               @NonNull Options options) throws IOException {
        Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
        // Glide's obtain returns null when the wrapped decoder returned null, so a failed decode
        // still yields null. Otherwise the drawable is created lazily from the bitmap and these
        // resources.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
