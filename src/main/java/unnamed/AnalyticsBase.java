/*
 * Contract for recording named analytics events, with or without string properties.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsBase {

  void trackEvent(String eventName);

  void trackEvent(String eventName, Map<String, String> properties);
}
