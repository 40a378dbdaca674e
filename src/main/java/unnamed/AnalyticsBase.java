package unnamed;

import java.util.Map;

/**
 * Logs a named event with no extra data attached.
 */
public interface AnalyticsBase {

  void logEvent(String eventName);

  /**
   * Same as the single-argument form, plus string key-value properties.
   */
  void logEvent(String eventName, Map<String, String> properties);
}
