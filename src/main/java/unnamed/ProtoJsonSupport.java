/*
 * Holds a singleton instance, a fixed set of reserved field names and one static, replaceable
 * ProtoCacheState. ProtoCacheState groups per-descriptor value and visited maps, an index counter
 * and an object stack.
 */
package unnamed;

import com.google.protobuf.Descriptors;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoJsonSupport implements BaseMarker {
  /**
   * A single instance is shared through the static cache field, so every user of that field reads
   * and writes the same maps, index and stack.
   */
  static class ProtoCacheState {
    public final Map<Descriptors.Descriptor, Object> fieldValues = new HashMap<>();
    public int index = 0;
    public final Stack<Object> stack = new Stack<>();
    public final Map<Descriptors.Descriptor, Boolean> visitedFields = new ConcurrentHashMap<>();

    public ProtoCacheState() {
    }
  }

  public final static ProtoJsonSupport instance = new ProtoJsonSupport();

  public static final Set<String> RESERVED_NAMES = new HashSet<>(Arrays.asList("cached_size", "serialized_size", "class"));
  public static ProtoCacheState cache = new ProtoCacheState();
}
