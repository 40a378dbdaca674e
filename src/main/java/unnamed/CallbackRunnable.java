package unnamed;

/**
 * Delivers a stored result to its callback on whichever thread runs this.
 */
public final class CallbackRunnable implements Runnable {
    public final ResultDispatcher.ResultCallback callback;
    public final CallbackResult result;

    public CallbackRunnable(ResultDispatcher.ResultCallback callback, CallbackResult result) {
        this.callback = callback;
        this.result = result;
    }

    public void run() {
        this.callback.onResult(this.result);
    }
}
