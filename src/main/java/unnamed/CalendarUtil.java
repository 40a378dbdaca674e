package unnamed;

/**
 * Date comparisons for the calendar views.
 */
public final class CalendarUtil {
    private CalendarUtil() {
    }

    /**
     * Orders two dates by year, month and day: negative when a is earlier, 0 on the same day,
     * positive when later. A missing date counts as earlier than any date.
     */
    public static int compare(CalendarDate a, CalendarDate b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return Integer.compare(a.getYear() * 10000 + a.getMonth() * 100 + a.getDay(),
                b.getYear() * 10000 + b.getMonth() * 100 + b.getDay());
    }

    /**
     * Whether the month lies between the min and max year-months, both included.
     */
    public static boolean isInRange(int year, int month, int minYear, int minMonth, int maxYear, int maxMonth) {
        int value = year * 12 + month;
        return value >= minYear * 12 + minMonth && value <= maxYear * 12 + maxMonth;
    }
}
