package unnamed;

/**
 * A backend's answer to a batch: its status and, when OK, how long to wait before the next call.
 */
public final class BackendResponse {
    public enum ResponseStatus {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR
    }

    public final ResponseStatus status;
    public final long nextRequestWaitMillis;

    public BackendResponse(ResponseStatus status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static BackendResponse fatal() {
        return new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }
}
