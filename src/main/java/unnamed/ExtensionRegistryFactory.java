package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;

public abstract class ExtensionRegistryFactory {

    /**
     * The lite variant returns a SystemTimeClock, and the full variant returns an UptimeClock.
     */
    public static Clock createLiteRegistry() {
        return new SystemTimeClock();

    }

    public static Clock createFullRegistry() {
        return new UptimeClock();

    }

}
