/*
 * Wraps a callback so running this task reports an error through its onError.
 */
package unnamed;

public final class ErrorCallbackRunnable implements Runnable {
  public final Callbacks.Callback callback;

  public ErrorCallbackRunnable(Callbacks.Callback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.onError();
  }
}
