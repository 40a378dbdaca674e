package unnamed;

/**
 * Adds no members of its own; it only implements Marker2.
 */
public class DefaultMarker implements Marker2 {

}
