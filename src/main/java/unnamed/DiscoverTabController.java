package unnamed;

/**
 * The discover tab as its area button sees it.
 */
public interface DiscoverTabController {
    /** The area button was tapped. */
    void handleClick();
}
