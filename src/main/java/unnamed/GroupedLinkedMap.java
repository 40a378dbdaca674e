package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map from keys to lists of values. The entries are kept in a circular linked list ordered by
 * use.
 *
 * @param <K> The key type.
 * @param <V> The value type.
 */
public class GroupedLinkedMap<K extends Poolable, V> {

  /** Sentinel entry of the circular linked list. */
  public final LinkedEntry<K, V> head = new LinkedEntry<>();
  /** Backing store for the map. */
  public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

  /**
   * Adds {@code value} for the given {@code key} to an internal list of values for that key. The
   * most recently added {@code value} is the first one returned by {@link #get(Poolable)} for
   * {@code key}.
   */
  public void put(K key, V value) {
    // A new key is linked at the tail, so it is the first candidate for removeLast() until a get()
    // moves it to the front.
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      addToBack(entry);
      keyToEntry.put(key, entry);
    } else {
      // An entry already exists for an equal key, so the new key instance is not needed.
      key.release();
    }
    // Values are appended and taken from the end, so each key returns its values newest first.
    entry.add(value);
  }

  /**
   * Returns the most recently added value for the given key, or null if no values for that key
   * have been added or if all such added values have already been removed. The entry for the key
   * is moved to the front of the list.
   */
  @Nullable
  public V get(K key) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      // The new entry is not linked yet, but its self-loop lets moveToFront() unlink it safely
      // before linking it at the front.
      entry = new LinkedEntry<>(key);
      keyToEntry.put(key, entry);
    } else {
      key.release();
    }
    moveToFront(entry);
    // Returns null when the key has no values; the empty entry stays in the map until removeLast()
    // reaches it.
    return entry.removeLast();
  }

  /**
   * Returns the first non-null value that was added for any of the least recently used keys that
   * have had a value added to this map.
   */
  @Nullable
  public V removeLast() {
    // Start at the least recently used entry (tail) and continue in least recently used order.
    for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
      V removed = last.removeLast();
      if (removed != null) {
        return removed;
      }

      // We found an empty entry (no values for the key), so remove it and keep looking.
      unlinkEntry(last);
      // The key is released only after its map entry is gone, because the map holds that same key
      // instance.
      keyToEntry.remove(last.key);
      last.key.release();
    }

    return null;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder("GroupedLinkedMap( ");
    boolean hadAtLeastOneItem = false;
    for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next) {
      hadAtLeastOneItem = true;
      result.append('{').append(current.key).append(':').append(current.size()).append("}, ");
    }
    if (hadAtLeastOneItem) {
      // Drops the trailing ", " left by the last item.
      result.delete(result.length() - 2, result.length());
    }
    return result.append(" )").toString();
  }

  public final void moveToFront(LinkedEntry<K, V> entry) {
    // Unlinking first stops the entry from being linked in two places; for an entry that was never
    // linked this does nothing.
    unlinkEntry(entry);
    entry.prev = head;
    entry.next = head.next;
    linkEntry(entry);
  }

  public final void addToBack(LinkedEntry<K, V> entry) {
    unlinkEntry(entry);
    entry.prev = head.prev;
    entry.next = head;
    linkEntry(entry);
  }

  public static <K, V> void unlinkEntry(LinkedEntry<K, V> entry) {
    LinkedEntry<K, V> prev = entry.prev;
    LinkedEntry<K, V> next = entry.next;
    prev.next = next;
    next.prev = prev;
  }

  public static <K, V> void linkEntry(LinkedEntry<K, V> entry) {
    // The caller must set entry.prev and entry.next before this call.
    entry.next.prev = entry;
    entry.prev.next = entry;
  }

  private static class LinkedEntry<K, V> {
    public final K key;
    public LinkedEntry<K, V> next;
    public LinkedEntry<K, V> prev;
    // Created lazily.
    public List<V> values;

    public LinkedEntry() {
      this(null);
    }

    public LinkedEntry(K key) {
      // The self-loop makes the sentinel an empty circle and makes unlinking an unlinked entry
      // harmless.
      next = prev = this;
      this.key = key;
    }

    public void add(V value) {
      if (values == null) {
        values = new ArrayList<>();
      }
      values.add(value);
    }

    @Nullable
    public V removeLast() {
      final int valueSize = size();
      // Removing from the end of the ArrayList needs no shifting of the other values.
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    public int size() {
      return values != null ? values.size() : 0;
    }
  }
}
