package unnamed;

import okhttp3.EventListener;
import okhttp3.HttpUrl;

/**
 * Listens to one call, known by its id, its URL and the time it started.
 */
public class CallEventListener extends EventListener {
    public final long callId;
    public final HttpUrl url;
    public final long startNs;

    public CallEventListener(long callId, HttpUrl url, long startNs) {
        this.callId = callId;
        this.url = url;
        this.startNs = startNs;
    }
}
