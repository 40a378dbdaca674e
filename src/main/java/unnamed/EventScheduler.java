package unnamed;

/**
 * Stores each event and schedules the first upload attempt of its context.
 */
public final class EventScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    /**
     * Persists the event before scheduling, so it is already stored when upload work for its
     * context is queued; 1 is the attempt number, and the section returns null as it has no value
     * to give.
     */
    public static Object _lambda$schedule$0(EventScheduler scheduler, TransportContext transportContext, RequestMetadata event) {
        scheduler.eventStore.persist(transportContext, event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
