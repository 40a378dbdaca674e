package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Heartbeats sent and not yet answered, keyed by request id.
 */
public class MessageQueue {
    public static final int MAX_UNANSWERED = 3;
    public final Map<Long, Message2> unanswered = new ConcurrentHashMap<>();

    public void add(Message2 heartbeat) {
        unanswered.put(heartbeat.getRequestId(), heartbeat);
    }

    public void acknowledge(long requestId) {
        unanswered.remove(requestId);
    }

    /**
     * True once MAX_UNANSWERED heartbeats are unanswered; the count then starts again.
     */
    public boolean needsReconnect() {
        if (unanswered.size() < MAX_UNANSWERED) {
            return false;
        }
        unanswered.clear();
        return true;
    }
}
