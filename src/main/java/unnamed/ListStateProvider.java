/*
 * Exposes an object's NodeList and whether it is currently active.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public interface ListStateProvider {
    NodeList getList();

    boolean isActive();
}
