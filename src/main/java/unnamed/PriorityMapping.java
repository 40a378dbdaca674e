/*
 * Maps transport Priority values to integer codes and back. The static initializer fills the
 * EnumMap first and then builds the reverse SparseArray from it, so both directions start out
 * consistent. Lookups fail fast: an unmapped priority throws IllegalStateException, and an unknown
 * code throws IllegalArgumentException.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.EnumMap;
import com.google.android.datatransport.Priority;

public final class PriorityMapping {
  
  public static SparseArray<Priority> priorityByValue;
  public static EnumMap<Priority, Integer> valueByPriority;
  
  public static int getPriorityValue (@NonNull final Priority p0) {
    final Integer n = PriorityMapping.valueByPriority.get(p0);
    if (n != null) {
      return n;
    }
    // Only DEFAULT, VERY_LOW and HIGHEST are registered, with codes 0, 1 and 2; any other Priority
    // reaches this throw.
    throw new IllegalStateException("PriorityMapping is missing known Priority value " + p0);
  }
  
  @NonNull
  public static Priority valueOf (final int i) {
    final Priority priority = PriorityMapping.priorityByValue.get(i);
    if (priority == null) {
      // For example, valueOf(2) returns HIGHEST, while valueOf(3) throws.
      throw new IllegalArgumentException("Unknown Priority for value " + i);
    }
    return priority;
  }
  
  static {
    PriorityMapping.priorityByValue = new SparseArray<>();
    PriorityMapping.valueByPriority = new EnumMap<>(Priority.class);
    PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
    PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
    PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
    // EnumMap iterates in declaration order. SparseArray.append still keeps its keys sorted
    // whatever the order, so the order affects only speed.
    for (final Priority i : PriorityMapping.valueByPriority.keySet()) {
      PriorityMapping.priorityByValue.append(PriorityMapping.valueByPriority.get(i), i);
    }
  }
}
