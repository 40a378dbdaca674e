package unnamed;

/**
 * Stores events per transport context until they are uploaded. Its get() cleans out events too old
 * to send and returns how many were removed.
 */
public interface EventStore extends ResultProvider {
    MatchSession persist(TransportContext transportContext, RequestMetadata event);

    Iterable<MatchSession> loadBatch(TransportContext transportContext);

    void recordFailure(Iterable<MatchSession> events);

    void deleteEvents(Iterable<MatchSession> events);

    void setNextCallTime(TransportContext transportContext, long timestampMs);

    boolean hasPendingEvents(TransportContext transportContext);
}
