package unnamed;

/**
 * One page of a pager, as PageChangeCallback is told of them.
 */
public interface PageItem {
}
