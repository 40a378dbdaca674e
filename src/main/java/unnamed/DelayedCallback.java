/*
 * A Runnable that reports the DELAYED status with a null payload to its stored callback each time
 * it runs.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public final StatusCallback callback;

    public DelayedCallback(CallbackOwner owner, StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onResult(CallbackStatus.DELAYED, null);
    }
}
