/*
 * Caches recent messages by their time value in a concurrent map, so a lookup by time finds an
 * earlier message.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgRepeatManager {
    public static final String TAG = "IIIIllIIlIlIll";
    public Map <Long, Message2> messagesByTime = new ConcurrentHashMap<>();

    /**
     * Returns null when no message with this time is cached.
     */
    public Message2 get(long time) {
        return messagesByTime != null && messagesByTime.containsKey(time) ?
                messagesByTime.get(time) : null;
    }

    public void cacheMessage(Message2 message) {
        long time = message.getTime();
        Logger3.d(TAG, "MsgRepeatManager===time====" + time);
        // A repeated time keeps the first message stored.
        if (!messagesByTime.containsKey(time)) {
            messagesByTime.put(time, message);
        }
        // The cache is reset once it holds ten messages
        if (messagesByTime.size() >= 10) {
            // Example: storing the tenth distinct time makes the size 10, so the map is emptied
            // and the log below prints size 0.
            messagesByTime.clear();
        }
        Logger3.d(TAG, "MsgRepeatManager" + message.getTime()
                + "size========" + messagesByTime.size());
    }
}
