package unnamed;

/**
 * What an AreaEventView does to reset its area.
 */
public interface ResetActionImpl {
}
