/*
 * Declares no members, and serves only to give implementing types one common type.
 */
package unnamed;

public interface ParserMarker {
}
