package unnamed;

/**
 * Generic marker interface without members.
 */
public interface TypeMarker2<T> { }
