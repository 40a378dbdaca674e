/*
 * Two API versions as enum constants; their ordinals follow declaration order.
 */
package unnamed;

public enum ApiVersion {
    VERSION_1,
    VERSION_2;

}
