package unnamed;

/**
 * A page that reloads its data when asked.
 */
public interface RefreshablePage {
    void refreshData();
}
