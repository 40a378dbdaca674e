/*
 * Holds one IOException and one callback so the failure can be handed to any executor or handler,
 * and is delivered through onFailure when run.
 */
package unnamed;

import java.io.IOException;

public final class  FailureNotifier implements Runnable {
        public FailureNotifier(
                ResultCallback4 callBack, IOException exception) {
            this.callBack = callBack;
            this.exception = exception;
        }
        private final ResultCallback4 callBack;
        private final IOException exception;

        @Override
        public void run() {
            callBack.onFailure(exception);
        }
    }
