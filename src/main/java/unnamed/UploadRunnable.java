/*
 * Wraps one call to EventUploader.uploadEvents as a Runnable so it can be handed to an executor.
 * The uploader, transport context, attempt number and completion callback are fixed when the
 * runnable is created, so a later attempt needs a new runnable with its own number.
 */
package unnamed;

/**
 * Runs one upload attempt of a context's events on the uploader's executor.
 */
public final class UploadRunnable implements Runnable {
    public final EventUploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;
    public final Runnable callback;

    public UploadRunnable(EventUploader uploader, TransportContext transportContext, int attemptNumber, Runnable callback) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    /**
     * Static factory that returns the result as a plain Runnable, for callers that only need to
     * submit it.
     */
    public static Runnable create(EventUploader uploader, TransportContext transportContext, int attemptNumber, Runnable callback) {
        return new UploadRunnable(uploader, transportContext, attemptNumber, callback);
    }

    @Override
    public void run() {
        // The callback is passed through unchanged, and uploadEvents decides when to run it.
        EventUploader.uploadEvents(this.uploader, this.transportContext, this.attemptNumber, this.callback);
    }
}
