/*
 * Defines a cache expiry of three minutes, which is 180000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {
    public static final long CACHE_EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
