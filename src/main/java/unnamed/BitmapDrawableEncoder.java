/*
 * Lets a Bitmap encoder for Glide handle BitmapDrawable resources. The drawable's bitmap is
 * wrapped in a BitmapResource tied to the given pool and passed to the wrapped encoder. That
 * encoder also chooses the encode strategy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable>{

    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> data, @NonNull File file, @NonNull Options options) {
        // Only the bitmap from getBitmap() is encoded. The returned flag is exactly the wrapped
        // encoder's result, and any exception it throws passes straight through.
        return encoder.encode(new BitmapResource(data.get().getBitmap(), bitmapPool), file, options);
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return encoder.getEncodeStrategy(options);
    }

}
