package unnamed;

/**
 * Implements BaseMarker with an empty body and adds no members of its own.
 */
public class NoOpCallback implements BaseMarker {
}
