/*
 * Generic interface with no members; only its type parameter carries information.
 */
package unnamed;

public interface TypeMarker<T> {
}
