/*
 * Keeps only the latest value from onNext; onError drops it, stores the error and counts down
 * once.
 */
package unnamed;

public final class BlockingSubscriber<T> extends BlockingBaseSubscriber<T> {
    @Override
    public void onNext(T t) {
        this.value = t;
    }

    @Override
    public void onError(Throwable e) {
        this.value = null;
        this.error = e;
        this.countDown();
    }
}
