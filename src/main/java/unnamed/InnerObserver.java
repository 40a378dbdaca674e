/*
 * An RxJava observer that forwards each item and error to its DrainingSubscriber parent, tagged
 * with itself. As an AtomicReference, it holds its upstream Disposable, and it exposes a queue and
 * a done flag through getQueue, isDone and setDone.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

/**
 * Buffers the items of one inner source for its parent, which drains them in order.
 */
public final class InnerObserver<T> extends AtomicReference<Disposable> implements Observer2<T>, Disposable {
    public final DrainingSubscriber<T> parent;
    /**
     * A single-producer, single-consumer queue that grows in linked chunks sized from prefetch, so
     * an offer never fails for lack of room.
     */
    public final SimplePlainQueue<T> queue;
    /**
     * Volatile, so a done set on one thread is seen by a read on another.
     */
    public volatile boolean done;

    public InnerObserver(DrainingSubscriber<T> parent, int prefetch) {
        this.parent = parent;
        this.queue = new SpscLinkedArrayQueue<>(prefetch);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream; a second one is disposed and reported as a
        // protocol violation.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        this.parent.onNext2(this, t);
    }

    @Override
    public void onError(Throwable e) {
        this.parent.onError2(this, e);
    }

    @Override
    public void onComplete() {
        this.parent.onSubscribe2(this);
    }

    @Override
    public void dispose() {
        // Swaps in the disposed marker atomically and disposes whatever upstream was held.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    public SimplePlainQueue<T> getQueue() {
        return this.queue;
    }

    public boolean isDone() {
        return this.done;
    }

    public void setDone() {
        this.done = true;
    }
}
