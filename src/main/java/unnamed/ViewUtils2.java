package unnamed;

/**
 * The same view helpers as ViewUtils, plus the list time format.
 */
public class ViewUtils2 extends ViewUtils {

    public static String formatTime(long seconds, String pattern) {
        return TimeFormatter.formatPattern(seconds * 1000L, pattern);
    }

    // Default-argument bridge: bit 0 of mask means pattern was left out.
    public static String formatTime$default(long seconds, String pattern, int mask, Object marker) {
        return formatTime(seconds, (mask & 1) != 0 ? "yyyy-MM-dd HH:mm" : pattern);
    }
}
