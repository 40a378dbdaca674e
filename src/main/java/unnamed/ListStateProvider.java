package unnamed;

/**
 * Supplies an item list together with whether it is currently active.
 */
public interface ListStateProvider {
    ItemList getList();

    boolean isActive();
}
