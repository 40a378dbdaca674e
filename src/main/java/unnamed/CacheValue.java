package unnamed;

/**
 * A backend that events are sent to in batches.
 */
public interface CacheValue {
    BackendResponse send(BatchRequest request);
}
