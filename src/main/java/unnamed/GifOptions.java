package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.DecodeFormat;

/**
 * Static constants for configuring loads for animated GIFs.
 */
public final class GifOptions {

    /**
     * The format used to decode frames of animated GIFs.
     *
     * Default: {@link DecodeFormat#DEFAULT}
     */
    public static final Option<DecodeFormat> decodeFormat =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    /**
     * Whether or not to disable animation of a GIF.
     *
     * Default: false
     */
    public static final Option<Boolean> disableAnimation =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
