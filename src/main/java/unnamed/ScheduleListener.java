package unnamed;

import androidx.annotation.Nullable;

/**
 * Implementations must accept a null exception.
 */
public interface ScheduleListener {
  /**
   * @param exception the exception, or null.
   */
  void onSchedule(@Nullable Exception exception);
}
