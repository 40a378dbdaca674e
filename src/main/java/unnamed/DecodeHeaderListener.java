/*
 * Configures a platform ImageDecoder once it has read the image header, using the request settings
 * captured at construction, so the decoded bitmap follows the caller's size, format and color
 * choices. Needs API 28, the first level with ImageDecoder.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.Target;

/**
 * Sets up an ImageDecoder once the image's header is known: allocator, memory policy, target size
 * from the downsample strategy, and color space.
 */
@RequiresApi(api = 28)
public class DecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ImageSourceDecoder<?> owner;
    public final int requestedWidth;
    public final int requestedHeight;
    public final boolean isHardwareConfigAllowed;
    public final DecodeFormat decodeFormat;
    public final DownsampleStrategy strategy;
    public final PreferredColorSpace preferredColorSpace;

    public DecodeHeaderListener(ImageSourceDecoder<?> owner, int requestedWidth, int requestedHeight,
                                boolean isHardwareConfigAllowed, DecodeFormat decodeFormat,
                                DownsampleStrategy strategy, PreferredColorSpace preferredColorSpace) {
        this.owner = owner;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.isHardwareConfigAllowed = isHardwareConfigAllowed;
        this.decodeFormat = decodeFormat;
        this.strategy = strategy;
        this.preferredColorSpace = preferredColorSpace;
    }

    @Override
    public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info,
                                @NonNull ImageDecoder.Source source) {
        // Hardware or software allocation follows the owner's diskCache check on the requested
        // size and the caller's flag, with false passed as the last argument.
        if (owner.diskCache.isHardwareConfigAllowed(requestedWidth, requestedHeight, isHardwareConfigAllowed, false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }
        // Only PREFER_RGB_565 switches to the low-RAM memory policy; other formats keep the
        // decoder's default.
        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        decoder.setOnPartialImageListener(new IgnoreImageDecodeErrorListener(this));

        Size size = info.getSize();
        // Target.SIZE_ORIGINAL on a side means that side of the source itself; the strategy's
        // single scale factor is then applied to both source sides and rounded, keeping the aspect
        // ratio. E.g. a 4000x3000 source with a factor of 0.25 decodes at 1000x750.
        int targetWidth = requestedWidth == Target.SIZE_ORIGINAL ? size.getWidth() : requestedWidth;
        int targetHeight = requestedHeight == Target.SIZE_ORIGINAL ? size.getHeight() : requestedHeight;
        float scaleFactor = strategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        decoder.setTargetSize(Math.round(scaleFactor * size.getWidth()), Math.round(scaleFactor * size.getHeight()));

        // Display P3 is used only when it was asked for and the source color space is known and
        // wide gamut; a null or narrow source color space falls back to sRGB.
        boolean isP3Eligible = preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                && info.getColorSpace() != null && info.getColorSpace().isWideGamut();
        decoder.setTargetColorSpace(ColorSpace.get(isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
    }
}
