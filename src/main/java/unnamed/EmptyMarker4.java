/*
 * Declares an empty public class with no members or behaviour.
 */
package unnamed;

public class EmptyMarker4 {
}
