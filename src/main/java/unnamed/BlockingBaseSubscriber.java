package unnamed;

import java.util.concurrent.CountDownLatch;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Requests everything, holds the value or error a subclass records, and releases waiters when the
 * stream ends.
 */
public abstract class BlockingBaseSubscriber<T> extends CountDownLatch implements Subscriber<T> {
    public T value;
    public Throwable error;

    public BlockingBaseSubscriber() {
        super(1);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
