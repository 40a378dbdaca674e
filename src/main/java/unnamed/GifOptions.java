package unnamed;

import com.bumptech.glide.load.Option;

/**
 * Static constants for configuring loads for animated GIFs.
 */
public final class GifOptions {

    /**
     * The format used to decode frames of animated GIFs.
     *
     * Default: {@link DecodeSize#DEFAULT}
     */
    public static final Option<DecodeSize> decodeFormat =
            Option.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeSize.DEFAULT);
    /**
     * Whether or not to disable animation of a GIF.
     *
     * Default: false
     */
    public static final Option<Boolean> disableAnimation =
            Option.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
