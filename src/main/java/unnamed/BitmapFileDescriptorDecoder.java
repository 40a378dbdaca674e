/*
 * Glide decoder that turns a ParcelFileDescriptor into a Bitmap resource by forwarding both the
 * handles check and the decode call to the wrapped Downsampler. The requested width, height and
 * options are passed through unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

@RequiresApi(21)
public final class BitmapFileDescriptorDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler delegate;

    public BitmapFileDescriptorDecoder(Downsampler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
        // The options are ignored here; only the descriptor itself decides whether the Downsampler
        // accepts it.
        return this.delegate.handles(source);
    }

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor source, int width, int height, @NonNull Options options) throws IOException {
        return this.delegate.decode(source, width, height, options);
    }
}
