package unnamed;

/**
 * Marks DynamicLinkParams' builder constructor; it carries nothing.
 */
public final class LinkParamsTag {
}
