package unnamed;

import java.util.List;
import com.google.firebase.components.Component;

/**
 * The interface to create components.
 */
public interface ComponentProvider {

    /**
     * @return a list of components
     */
    List<Component<?>> getComponents();
}
