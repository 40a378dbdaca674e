package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A registry of loggers indexed by their shortened name.
 */
public class LoggerRegistry implements LoggerSource {

  public final ConcurrentMap<String, Logger> loggers =
    new ConcurrentHashMap<String, Logger>();

  /**
   * Shorten a logger name to at most 23 characters by keeping only the first
   * character of each package part (followed by '*' when the part was longer)
   * and the full name of the last part.
   * <p>
   * If the argument is not longer than 23 characters, return the argument as is.
   * <p>
   * If the name cannot be shortened this way, it is truncated instead.
   *
   * @param name the name of the Logger to shorten
   * @return the shortened logger name
   */
  public static String shortenName(String name) {

    // A null name maps to the logger named "null".
    if (name == null) {
      return "null";
    }

    int inLength = name.length();
    if (inLength <= 23) {
      return name;
    }

    StringBuilder sb = new StringBuilder(26);
    // A name with no dot leaves shortLength at 0 and always falls through to truncation.
    int start = 0;
    int shortLength = 0;
    while (true) {
      int dotIndex = name.indexOf('.', start);
      if (dotIndex == -1) {
        break;
      }
      sb.append(name.charAt(start));
      // Single-character parts get no '*', e.g. "a.b" keeps "a.".
      if (dotIndex - start > 1) {
        sb.append('*');
      }
      sb.append('.');
      start = dotIndex + 1;
      shortLength = sb.length();
      if (shortLength > 23) {
        return truncateName(name);
      }
    }
    // Example: "com.example.app.MainActivity" (28) becomes "c*.e*.a*.MainActivity" (21).
    if (shortLength != 0 && shortLength + (inLength - start) <= 23) {
      return sb.append(name, start, inLength).toString();
    }
    return truncateName(name);
  }

  public static String truncateName(String name) {
    int inLength = name.length();
    int lastPeriodIdx = name.lastIndexOf('.');
    if (lastPeriodIdx != -1 && inLength - lastPeriodIdx - 1 <= 23) {
      return name.substring(lastPeriodIdx + 1);
    }

    // Keeps the last 22 characters, so the result is exactly 23 characters with the '*'.
    return "*" + name.substring(inLength - 23 + 1);
  }

  @Override
  public Logger getLogger(String name) {
    // Different full names that shorten alike share one logger.
    name = shortenName(name);

    Logger simpleLogger = loggers.get(name);
    if (simpleLogger == null) {
      simpleLogger = new NamedLogger(name);
      // When two threads race, the one whose insert won supplies the logger, so each name has
      // exactly one instance.
      Logger oldSimpleLogger = loggers.putIfAbsent(name, simpleLogger);
      if (oldSimpleLogger != null) {
        simpleLogger = oldSimpleLogger;
      }
    }

    return simpleLogger;
  }
}
