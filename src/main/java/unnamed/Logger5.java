package unnamed;

/**
 * Log of the keyboard panels; off unless the keyboard helper is built with logging on.
 */
public final class Logger5 {
    public static boolean enabled;

    private Logger5() {
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Logger3.d(tag, msg);
        }
    }
}
