/*
 * Compares two observable sources element by element and emits one Boolean. The result is true
 * when both complete with equal lengths and every pair passes the comparer, and false at the first
 * mismatch. An error comes from either source or the comparer. Each source feeds its own inner
 * observer and queue, and every signal calls the coordinator's drain. Drain pairs the queue heads
 * under a work-in-progress counter, so one thread compares at a time. Disposal cancels both
 * upstream subscriptions and clears the queues.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.operators.observable.ObservableSequenceEqual;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class SequenceEqualObservable<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final BiPredicate<? super T, ? super T> comparer;
    public final ObservableSource<? extends T> first;
    /**
     * Initial capacity for each of the two per-source queues; the linked queue grows past it as
     * needed.
     */
    public final int bufferSize;
    public final ObservableSource<? extends T> second;

    public SequenceEqualObservable(ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        // When fused into an Observable chain, the same comparison runs as the library's
        // ObservableSequenceEqual operator, passed through the assembly hook.
        return RxJavaPlugins.onAssembly(new ObservableSequenceEqual(first, second, comparer, bufferSize));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        SequenceEqualObservable.SequenceEqualCoordinator<T> ec = new SequenceEqualObservable.SequenceEqualCoordinator<>(observer, bufferSize, first, second, comparer);
        // onSubscribe comes before either source is subscribed, so the downstream can dispose
        // before any item arrives.
        observer.onSubscribe(ec);
        ec.subscribe();
    }

    /**
     * The AtomicInteger value is the drain work count. A drain call that raises it from 0 owns the
     * loop; later calls only add to it, so the owner loops again.
     */
    static final class SequenceEqualCoordinator<T> extends AtomicInteger implements Disposable {
        public static final long serialVersionUID = -6178010334400373240L;
        public final ObservableSource<? extends T> first;
        /**
         * Set by dispose or before a terminal result; the drain loop stops once it is true.
         */
        public volatile boolean cancelled;
        public final BiPredicate<? super T, ? super T> comparer;
        public final ArrayCompositeDisposable resources;
        public final ObservableSource<? extends T> second;
        public final SingleObserver<? super Boolean> downstream;
        /**
         * Index 0 observes the first source and index 1 the second; the index also picks the
         * disposable slot.
         */
        public final SequenceEqualInnerObserver<T>[] observers;
        /**
         * Pending head item from each side, kept across drain passes until the other side has a
         * partner. Null means nothing is pending.
         */
        public T v1;
        public T v2;

        public SequenceEqualCoordinator(SingleObserver<? super Boolean> actual, int bufferSize, ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparer) {
            this.downstream = actual;
            this.first = first;
            this.second = second;
            this.comparer = comparer;
            SequenceEqualInnerObserver<T>[] as = new SequenceEqualInnerObserver[2];
            this.observers = as;
            as[0] = new SequenceEqualInnerObserver<>(this, 0, bufferSize);
            as[1] = new SequenceEqualInnerObserver<>(this, 1, bufferSize);
            this.resources = new ArrayCompositeDisposable(2);
        }

        @Override
        public void dispose() {
            // Only the first dispose does the work; later calls see cancelled and return.
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                // Queues are cleared here only if no drain is running. Otherwise the running drain
                // sees cancelled, leaves its loop and clears them itself.
                if (getAndIncrement() == 0) {
                    SequenceEqualInnerObserver<T>[] as = this.observers;
                    as[0].queue.clear();
                    as[1].queue.clear();
                }

            }
        }

        /**
         * Marks the coordinator cancelled and empties both queues before a terminal signal is
         * sent.
         */
        public void cancelAndClear(SpscLinkedArrayQueue<T> s1, SpscLinkedArrayQueue<T> s2) {
            this.cancelled = true;
            s1.clear();
            s2.clear();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        /**
         * Stores each inner subscription in the slot for its observer index, so dispose cancels
         * both.
         */
        public boolean setInner(Disposable d, int index) {
            return this.resources.setResource(index, d);
        }

        /**
         * The first source is subscribed first. A synchronous first source can queue all its items
         * before the second emits any.
         */
        public void subscribe() {
            SequenceEqualInnerObserver<T>[] as = this.observers;
            this.first.subscribe(as[0]);
            this.second.subscribe(as[1]);
        }

        public void drain() {
            // Only the caller that moves the counter from 0 runs the loop; other callers just
            // record missed work.
            if (this.getAndIncrement() == 0) {
                SequenceEqualInnerObserver<T>[] as = this.observers;
                SequenceEqualInnerObserver<T> s1 = as[0];
                SpscLinkedArrayQueue<T> q1 = s1.queue;
                SequenceEqualInnerObserver<T> s2 = as[1];
                SpscLinkedArrayQueue<T> q2 = s2.queue;
                // Number of drain requests this pass must account for before it may exit.
                int missed = 1;

                while(!this.cancelled) {
                    // done is read before the queue is polled, so done together with an empty
                    // queue means that source has finished.
                    boolean d1 = s1.done;
                    Throwable ex;
                    if (d1) {
                        ex = s1.error;
                        if (ex != null) {
                            this.cancelAndClear(q1, q2);
                            this.downstream.onError(ex);
                            return;
                        }
                    }

                    boolean d2 = s2.done;
                    if (d2) {
                        ex = s2.error;
                        if (ex != null) {
                            this.cancelAndClear(q1, q2);
                            this.downstream.onError(ex);
                            return;
                        }
                    }

                    // A head is polled only when none is pending, so an unmatched item waits for
                    // its partner.
                    if (this.v1 == null) {
                        this.v1 = q1.poll();
                    }

                    boolean e1 = this.v1 == null;
                    if (this.v2 == null) {
                        this.v2 = q2.poll();
                    }

                    boolean e2 = this.v2 == null;
                    boolean c;
                    // Example: both sources emit 1, 2 and complete. After two matched pairs both
                    // are done and empty, so the result is true.
                    if (d1 && d2 && e1 && e2) {
                        this.downstream.onSuccess(true);
                        return;
                    }

                    // Both sources finished but only one still has an item, so the lengths differ;
                    // for example, 1, 2 against 1 gives false.
                    if (d1 && d2 && e1 != e2) {
                        this.cancelAndClear(q1, q2);
                        this.downstream.onSuccess(false);
                        return;
                    }

                    // Both heads are present and get compared. A comparer exception is reported as
                    // the error after fatal errors are rethrown.
                    if (!e1 && !e2) {
                        try {
                            c = this.comparer.test(this.v1, this.v2);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            this.cancelAndClear(q1, q2);
                            this.downstream.onError(e);
                            return;
                        }

                        if (!c) {
                            this.cancelAndClear(q1, q2);
                            this.downstream.onSuccess(false);
                            return;
                        }

                        // Clearing both heads lets the next iteration poll the following pair.
                        this.v1 = null;
                        this.v2 = null;
                    }

                    // The loop exits only when one side has nothing to pair. It subtracts the
                    // handled requests and keeps looping if more drain calls arrived meanwhile.
                    if (e1 || e2) {
                        missed = this.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                    }
                }

                // Reached only after cancellation, so leftover queued items are dropped.
                q1.clear();
                q2.clear();
            }
        }
    }

    /**
     * Per-source observer that queues items, records completion or error, and then asks the
     * coordinator to drain; the comparing is left to the coordinator.
     */
    static final class SequenceEqualInnerObserver<T> implements Observer<T> {
        public volatile boolean done;
        public Throwable error;
        public final int index;
        public final SequenceEqualCoordinator<T> parent;
        public final SpscLinkedArrayQueue<T> queue;

        public SequenceEqualInnerObserver(SequenceEqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Hands the upstream disposable to the coordinator's slot for this index.
            this.parent.setInner(d, this.index);
        }

        @Override
        public void onNext(T value) {
            this.queue.offer(value);
            this.parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            // The error is stored before the volatile done flag is set, so a drain that sees done
            // also sees the error.
            this.error = e;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }
    }
}
