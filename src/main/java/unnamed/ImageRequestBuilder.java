package unnamed;

import com.bumptech.glide.TransitionOptions;

/**
 * Adds no members; all behavior comes from TransitionOptions, typed to return this builder.
 */
public final class ImageRequestBuilder<TranscodeType> extends TransitionOptions<ImageRequestBuilder<TranscodeType>, TranscodeType> {
}
