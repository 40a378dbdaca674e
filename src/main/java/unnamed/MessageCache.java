/*
 * Unacknowledged packets sit in a concurrent map, and each has its own repeating task on one
 * daemon Timer. acknowledge, remove and clearSession only drop map entries; each task then cancels
 * itself at its next run.
 */
package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resend cache: a message stays here, keyed by its request id, until the server acknowledges it,
 * and is written again every getHeartbeatDelay() ms, at most getMaxRetries() times.
 */
public class MessageCache {
    public static final String TAG = "MessageCache";
    public final ConnectionController client;
    public final Map<Long, Message2> pending = new ConcurrentHashMap<>();
    /**
     * A daemon thread does not keep the process alive, and every resend runs on this one thread.
     */
    public final Timer timer = new Timer(TAG, true);

    public MessageCache(ConnectionController client) {
        this.client = client;
    }

    public void cacheMessage(Message2 message) {
        long id = message.getRequestId();
        // Caching an id that is already pending adds no second timer.
        if (pending.putIfAbsent(id, message) != null) {
            return;
        }
        long delay = client.getHeartbeatDelay();
        timer.schedule(new TimerTask() {
            int tries;

            @Override
            public void run() {
                // This compares identity, so a task also stops if its id was removed or now holds
                // another message.
                if (pending.get(id) != message) {
                    cancel();
                } else if (tries++ >= client.getMaxRetries() || client.isClosed()) {
                    pending.remove(id);
                    cancel();
                } else {
                    Log.i(TAG, "resend " + id);
                    client.sendMessage(message, false);
                }
            }
        }, delay, delay);
    }

    public void acknowledge(long requestId) {
        pending.remove(requestId);
    }

    public void remove(long seqId) {
        pending.remove(seqId);
    }

    public void clearSession() {
        pending.clear();
    }
}
