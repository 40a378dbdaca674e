/*
 * A one-shot latch released when an Rx stream completes or errors. On error it stores the
 * throwable before counting down, so a thread returning from await sees it.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class ErrorAwaitLatch extends CountDownLatch implements Consumer<Throwable>, Action {
    public Throwable error;

    public ErrorAwaitLatch() {
        super(1);
    }

    @Override
    public void accept(Throwable throwable) {
        this.error = throwable;
        this.countDown();
    }

    @Override
    public void run() {
        this.countDown();
    }
}
