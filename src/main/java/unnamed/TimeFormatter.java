package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for lists, chats and countdowns. A timestamp below 10^11 is taken as seconds, a
 * larger one as milliseconds.
 */
public final class TimeFormatter {

    public static long toMillis(long timestamp) {
        return timestamp < 100000000000L ? timestamp * 1000L : timestamp;
    }

    public static String formatPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Clock time for today, otherwise month, day and time, with the year once it differs.
     */
    public static String formatDate(long timestamp) {
        long millis = toMillis(timestamp);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return formatPattern(millis, "yyyy-MM-dd HH:mm");
        }
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return formatPattern(millis, "MM-dd HH:mm");
        }
        return formatPattern(millis, "HH:mm");
    }

    public static String formatTime(long timestamp) {
        return formatDate(timestamp);
    }

    public static String format(long timestamp) {
        return formatDate(timestamp);
    }

    public static String getDateString(long timestamp) {
        return formatPattern(toMillis(timestamp), "yyyy-MM-dd HH:mm");
    }

    /**
     * Remaining or elapsed milliseconds as mm:ss, or HH:mm:ss from one hour on.
     */
    public static String format(int millis) {
        return formatDuration(millis);
    }

    public static String formatDuration(int millis) {
        return formatSeconds(Math.max(0, millis) / 1000);
    }

    /**
     * Seconds as mm:ss, or HH:mm:ss from one hour on; 75 gives 01:15.
     */
    public static String formatSeconds(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatTime(int seconds) {
        return formatSeconds(seconds);
    }
}
