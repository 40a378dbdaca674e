/*
 * A Runnable that, when run, reports the stored IOException through the wrapper's
 * callBack.onFailure, so the failure report can be handed off and run later.
 */
package unnamed;

import java.io.IOException;

public class ErrorNotifier implements Runnable {
    public final RequestCallbackWrapper outer;
    public final IOException exception;

    public ErrorNotifier(RequestCallbackWrapper outer, IOException exception) {
        this.outer = outer;
        this.exception = exception;
    }

    @Override
    public void run() {
        outer.callBack.onFailure(this.exception);
    }
}
