package unnamed;

/**
 * Turns values of F into values of T.
 */
public interface Converter2<F, T> {
}
