package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ExpandableItem {
    public CheckableItemView callback;
    public boolean isOpen = false;
    public List<CheckableItemView> listeners = new ArrayList<>();

    public ExpandableItem(CheckableItemView callback) {
        this.callback = callback;
    }

    public boolean isOpen() {
        return this.isOpen;
    }

    /**
     * Passes the level to every listener in the order they were added; a listener added twice gets
     * it twice.
     */
    public void notifyLevel(int level) {
        for (CheckableItemView item : this.listeners) {
            item.setContainerVisibility(level);
        }
    }

    public void addListener(CheckableItemView item) {
        this.listeners.add(item);
    }

    public void onClick() {
        // The state flips before the callback runs, so the callback sees the new state.
        this.isOpen = !this.isOpen;
        this.callback.onClick();
    }
}
