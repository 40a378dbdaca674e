/*
 * Wraps one call to EventUploader.loadEventsFor as a SynchronizationGuard critical section, so
 * loading a context's stored events runs under the guard and its result comes back from
 * runCriticalSection.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Section that loads the next batch of a context's stored events.
 */
public final class EventsLoader implements SynchronizationGuard.CriticalSection {
    public final EventUploader uploader;
    public final TransportContext transportContext;

    public EventsLoader(EventUploader uploader, TransportContext transportContext) {
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    /**
     * Factory used in place of a lambda; each call makes a new section.
     */
    public static SynchronizationGuard.CriticalSection create(EventUploader uploader, TransportContext transportContext) {
        return new EventsLoader(uploader, transportContext);
    }

    @Override
    public Object execute() {
        return EventUploader.loadEventsFor(this.uploader, this.transportContext);
    }
}
