/*
 * Holds two CurrencySymbol sentinel values that the static block creates once, and converts
 * milliseconds to nanoseconds without overflowing.
 */
package unnamed;

public final class ChannelSentinels {
    public static final CurrencySymbol removedTaskSentinel;
    public static final CurrencySymbol closedEmptySentinel;

    public static final CurrencySymbol getClosedEmptySentinel() {
        return closedEmptySentinel;
    }

    public static final CurrencySymbol getRemovedTaskSentinel() {
        return removedTaskSentinel;
    }

    public static final long millisToNanos(long j) {
        // Zero or negative input gives 0. From 9223372036854 upward the result is capped at
        // Long.MAX_VALUE, because from 9223372036855 the product would overflow. For example, 5
        // gives 5000000.
        return j > 0 ? j >= 9223372036854L ? Long.MAX_VALUE : j * 1000000 : 0L;
    }

    static {
        removedTaskSentinel = new CurrencySymbol("REMOVED_TASK");
        closedEmptySentinel = new CurrencySymbol("CLOSED_EMPTY");
    }
}
