package unnamed;

/**
 * Declares no members of its own beyond implementing BaseMarker.
 */
public class FloatWindowLoggerImpl implements BaseMarker {
}
