package unnamed;

/**
 * Adds no members; all behavior comes from ValueTranscoder, typed to return this builder.
 */
public final class ImageRequestBuilder<TranscodeType> extends ValueTranscoder<ImageRequestBuilder<TranscodeType>, TranscodeType> {
}
