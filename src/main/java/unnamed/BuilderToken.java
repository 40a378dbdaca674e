package unnamed;

/**
 * Type of the extra argument of a builder's delegating constructor; callers pass null.
 */
public final class BuilderToken {
}
