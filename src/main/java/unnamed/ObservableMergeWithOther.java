/*
 * Merges a main Observable with a second source into one downstream, giving the second source's
 * value a single-value slot. MergeWithObserver gets the main source's signals directly and the
 * other source's signals through its nested OtherObserver. Both paths feed a drain loop guarded by
 * the AtomicInteger work counter, so calls to downstream never overlap. Main items that cannot be
 * sent at once wait in a lazily created queue, and the other value waits in the item slot.
 * Downstream completes only when the main source is done, its queue is empty, and the other source
 * has emitted or completed; an error from either side cancels the other side.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableMergeWithOther<T> extends SourcedOperator<T, T> {

    public final ObserverSubscribable<? extends T> other;

    public ObservableMergeWithOther(Observable<T> source, ObserverSubscribable<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        MergeWithObserver<T> parent = new MergeWithObserver<>(observer);
        // Downstream receives its Disposable before either source is subscribed, so it can cancel
        // before any item arrives.
        observer.onSubscribe(parent);

        source.subscribe(parent);
        // The other source reports through otherObserver, which forwards each signal to the
        // parent's other* methods.
        other.subscribe(parent.otherObserver);
    }

    /**
     * Its integer value is the work-in-progress count. Zero means no thread is emitting; a
     * non-zero value means one thread owns emission, and the value counts the signals that thread
     * still has to re-check.
     */
    static final class MergeWithObserver<T> extends AtomicInteger implements Observer2<T>, Disposable {
        public static final long serialVersionUID = -4592979584110982903L;

        public final Observer<? super T> downstream;

        public final AtomicReference<Disposable> upstream;

        public final OtherObserver<T> otherObserver;

        public final AtomicThrowable error;

        public volatile boolean disposed;

        public volatile boolean done;

        public volatile SimplePlainQueue<T> queue;

        /**
         * Holds the other source's value when it arrives while another thread is emitting;
         * drainLoop reads it and then clears it.
         */
        public T item;

        /**
         * Starts at 0, meaning the other source has neither emitted nor completed, and this blocks
         * downstream completion.
         */
        public volatile int state;

        // state of the other source: its value is waiting / it is consumed or empty
        static final int NO_REQUEST_HAS_VALUE = 1;
        static final int HAS_REQUEST_NO_VALUE = 2;

        public MergeWithObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver<>(this);
            this.error = new AtomicThrowable();
        }

        @Override
        public void onNext(T t) {
            // Fast path: when no drain is running, moving the counter from 0 to 1 gives this
            // thread the right to emit directly. If the counter is still above 0 after the
            // decrement, more signals came in meanwhile and drainLoop handles them.
            if (compareAndSet(0, 1)) {
                downstream.onNext(t);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                // Slow path: the item is queued, and only the caller that moves the counter up
                // from 0 drains; every other caller leaves the item for the active drainer.
                SimplePlainQueue<T> q = getOrCreateQueue();

                q.offer(t);
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        public SimplePlainQueue<T> getOrCreateQueue() {
            SimplePlainQueue<T> q = queue;
            if (q == null) {
                // Creating the queue lazily means a merge whose items all take the fast path never
                // allocates it; only the main source's onNext offers to it.
                q = new SpscLinkedArrayQueue<T>(Observable.bufferSize());
                queue = q;
            }
            return q;
        }

        @Override
        public void onError(Throwable t) {
            // addThrowable returns false once the error holder has been terminated, and such a
            // late error goes to RxJavaPlugins. Otherwise the other source is cancelled.
            if (error.addThrowable(t)) {
                DisposableHelper.dispose(otherObserver);
                drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // Marks only the main source as finished; drainLoop decides when downstream may
            // complete.
            done = true;
            drain();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
            // The buffers are cleared here only if no drain is running. Otherwise the active
            // drainLoop sees disposed and clears them itself.
            if (getAndIncrement() == 0) {
                queue = null;
                item = null;
            }
        }

        @Override
        public boolean isDisposed() {
            // Reports only the main source's disposable, which dispose() sets to the disposed
            // marker.
            return DisposableHelper.isDisposed(upstream.get());
        }

        public void otherNext(T t) {
            // When emitting directly, the counter is not decremented here; drainLoop, which starts
            // with missed at 1, releases it and also picks up queued main items.
            if (compareAndSet(0, 1)) {
                downstream.onNext(t);
                state = HAS_REQUEST_NO_VALUE;
            } else {
                // item is written before the volatile write of state, so a drainer that reads
                // NO_REQUEST_HAS_VALUE also sees the value.
                item = t;
                state = NO_REQUEST_HAS_VALUE;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        public void otherError(Throwable t) {
            if (error.addThrowable(t)) {
                DisposableHelper.dispose(upstream);
                drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        public void otherComplete() {
            // This state is set whether or not a value came first, so an empty other source does
            // not hold up completion.
            state = HAS_REQUEST_NO_VALUE;
            drain();
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            drainLoop();
        }

        public void drainLoop() {
            Observer<? super T> downstream = this.downstream;
            // Accounts for the single increment this caller made when it claimed the counter.
            int missed = 1;

            for (;;) {

                if (disposed) {
                    item = null;
                    queue = null;
                    return;
                }

                // Errors are checked before values, so a pending item and any queued items are
                // dropped once an error is recorded.
                if (error.get() != null) {
                    item = null;
                    queue = null;
                    downstream.onError(error.terminate());
                    return;
                }

                // The local copy is updated after the pending value is emitted, so the completion
                // check below sees the consumed state.
                int state = this.state;
                if (state == NO_REQUEST_HAS_VALUE) {
                    T value = item;
                    item = null;
                    state = HAS_REQUEST_NO_VALUE;
                    this.state = state;
                    downstream.onNext(value);
                }

                boolean d = done;
                SimplePlainQueue<T> q = queue;
                T v = q != null ? q.poll() : null;

                boolean empty = v == null;

                // Example: the main source is done with an empty queue while the other source is
                // still running (state 0). The loop then exits via missed, and the later
                // otherComplete sets state 2 and drains, which completes downstream.
                if (d && empty && state == HAS_REQUEST_NO_VALUE) {
                    queue = null;
                    downstream.onComplete();
                    return;
                }

                if (empty) {
                    // Subtracts the signals already handled; a non-zero result means more arrived
                    // during this pass, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    downstream.onNext(v);
                }

            }
        }

        /**
         * As an AtomicReference it holds the other source's Disposable, which lets the parent
         * cancel it with DisposableHelper.dispose(otherObserver).
         */
        static final class OtherObserver<T> extends AtomicReference<Disposable>
                implements ResultObserver<T> {
            public static final long serialVersionUID = -2935427570954647017L;

            public final MergeWithObserver<T> parent;

            public OtherObserver(MergeWithObserver<T> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(T value) {
                parent.otherNext(value);
            }

            @Override
            public void onError(Throwable e) {
                parent.otherError(e);
            }

            @Override
            public void onComplete() {
                parent.otherComplete();
            }
        }
    }
}
