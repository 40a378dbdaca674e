/*
 * A list state with no node list, holding only an active flag fixed at construction. toString
 * prints Empty{Active} or Empty{New}.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public final class EmptyState implements ListStateProvider {

    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
