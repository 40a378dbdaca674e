package unnamed;

/**
 * Schedules an upload of the context's events as the given attempt.
 */
public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
