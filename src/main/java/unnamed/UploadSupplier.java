/*
 * Wraps a call to EventUploader.retryLater as a CriticalSection, so a guard can run it inside its
 * synchronized section.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Section that schedules the next attempt when there is no network.
 */
public final class UploadSupplier implements SynchronizationGuard.CriticalSection {
    public final EventUploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;

    /**
     * The values are fixed when the object is created, so the retry is scheduled for this context
     * and attempt number.
     */
    public UploadSupplier(EventUploader uploader, TransportContext transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    /**
     * Static factory typed as the CriticalSection interface, which is all the guard needs.
     */
    public static SynchronizationGuard.CriticalSection create(EventUploader uploader, TransportContext transportContext, int attemptNumber) {
        return new UploadSupplier(uploader, transportContext, attemptNumber);
    }

    @Override
    public Object execute() {
        // Whatever retryLater returns becomes the critical section's result.
        return EventUploader.retryLater(this.uploader, this.transportContext, this.attemptNumber);
    }
}
