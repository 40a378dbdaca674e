/*
 * Groups the runtime's collaborators so they can be passed around as one value; the constructor
 * sets each of the five final fields once, and callers read them directly.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * The transport runtime's parts: event and uptime clocks, scheduler, uploader and work initializer.
 */
public final class ServiceBundle {
    /**
     * Both clocks share the Clock type, so the order of the constructor arguments alone decides
     * which is the event clock and which the uptime clock.
     */
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;
    public final EventUploader uploader;
    public final ClientConfig initializer;

    public ServiceBundle(Clock eventClock, Clock uptimeClock, Scheduler scheduler, EventUploader uploader, ClientConfig initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
