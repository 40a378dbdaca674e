package unnamed;

/**
 * Supplies the current system time in milliseconds.
 */
public class SystemTimeClock implements ItemModel {
  /**
   * Wall-clock time. It can jump when the device clock is changed.
   */
  @Override public long getTime() {
    return System.currentTimeMillis();
  }
}
