package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Persistent and non-persistent listeners live in separate maps. The entry's own flag picks the
 * map.
 */
public final class CallbackRegistry  {
    public final Map<ListenerKey, ListenerEntry<?>> nonPersistentListeners = new HashMap<>();
    public final Map<ListenerKey, ListenerEntry<?>> persistentListeners = new HashMap<>();

    public final Map<ListenerKey, ListenerEntry<?>> listenersFor(boolean isPersistent) {
        return isPersistent ? this.persistentListeners : this.nonPersistentListeners;
    }

    public ListenerEntry<?> getEntry(ListenerKey key, boolean isPersistent) {
        return this.listenersFor(isPersistent).get(key);
    }

    public void removeEntry(ListenerKey key, ListenerEntry<?> entry) {
        Map<ListenerKey, ListenerEntry<?>> listeners = listenersFor(entry.isPersistent());
        // Removes only when the stored entry equals the given one. A newer entry under the same
        // key stays.
        if (entry.equals(listeners.get(key))) {
            listeners.remove(key);
        }
    }

    public void addEntry(ListenerKey key, ListenerEntry<?> entry) {
        // A new entry replaces any earlier entry under the same key.
        listenersFor(entry.isPersistent()).put(key, entry);
    }
}
