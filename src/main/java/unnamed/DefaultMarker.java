package unnamed;

/**
 * Adds no members of its own; it only implements Marker.
 */
public class DefaultMarker implements Marker {

}
