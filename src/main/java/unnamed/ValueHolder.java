package unnamed;

/**
 * Declares nothing of its own beyond what BaseMarker brings.
 */
public interface ValueHolder extends BaseMarker {
}
