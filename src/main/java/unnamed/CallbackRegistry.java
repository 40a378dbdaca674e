/*
 * Keeps two key-to-listener maps, one for persistent entries and one for non-persistent entries.
 * In add and remove, each entry's own isPersistent() picks the map, while getEntry takes that flag
 * from the caller.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.Key;

public final class CallbackRegistry  {
    public final Map<Key, ListenerEntry<?>> nonPersistentListeners = new HashMap<>();
    public final Map<Key, ListenerEntry<?>> persistentListeners = new HashMap<>();

    public final Map<Key, ListenerEntry<?>> listenersFor(boolean isPersistent) {
        return isPersistent ? this.persistentListeners : this.nonPersistentListeners;
    }

    public ListenerEntry<?> getEntry(Key key, boolean isPersistent) {
        return this.listenersFor(isPersistent).get(key);
    }

    public void removeEntry(Key key, ListenerEntry<?> entry) {
        Map<Key, ListenerEntry<?>> listeners = listenersFor(entry.isPersistent());
        // Removes only when the key still maps to an equal entry, so removing a stale entry cannot
        // drop a newer one stored under the same key.
        if (entry.equals(listeners.get(key))) {
            listeners.remove(key);
        }
    }

    public void addEntry(Key key, ListenerEntry<?> entry) {
        // put replaces any earlier entry under the same key in that map.
        listenersFor(entry.isPersistent()).put(key, entry);
    }
}
