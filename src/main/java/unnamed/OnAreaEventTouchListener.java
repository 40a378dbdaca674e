package unnamed;

/**
 * Told of touches on an AreaEventView's area.
 */
public interface OnAreaEventTouchListener {
}
