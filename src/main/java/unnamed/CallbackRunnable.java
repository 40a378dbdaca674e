/*
 * Defers delivery of an ApiResponse2 to a ResultCallback5: both are captured at construction, and
 * run passes the stored result to onResult.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final ResultCallback5<ApiResponse2> callback;
    public final ApiResponse2 result;

    public CallbackRunnable(ResultCallback5<ApiResponse2> callback, ApiResponse2 result) {
        this.callback = callback;
        this.result = result;
    }

    public void run() {
        this.callback.onResult(this.result);
    }
}
