package unnamed;

import java.io.IOException;

/**
 * Holds the callback a request's failure is passed to.
 */
public class RequestCallbackWrapper {
    public FailureCallback callBack;

    public interface FailureCallback {
        void onFailure(IOException exception);
    }
}
