package unnamed;

import java.util.List;

/**
 * The interface to create components.
 */
public interface ComponentProvider {

    /**
     * @return a list of components
     */
    List<Component<?>> getComponents();
}
