package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Supplies the current system time in milliseconds.
 */
public class SystemTimeClock implements Clock {
  /**
   * Wall-clock time. It can jump when the device clock is changed.
   */
  @Override public long getTime() {
    return System.currentTimeMillis();
  }
}
