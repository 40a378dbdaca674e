package unnamed;

/**
 * Metadata a ContentDescriptor may carry.
 */
public class ContentMetadata {
}
