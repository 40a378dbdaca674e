/*
 * Combines the latest item from each of several observable sources: once every source has produced
 * at least one value, each new value from any source snapshots the current values into a queue,
 * and a single drain loop passes each snapshot through the combiner and emits the result
 * downstream. subscribeActual collects the sources into an array and hands them to a coordinator,
 * which subscribes one inner observer per source; each inner observer forwards its signals, tagged
 * with its index, back to the coordinator. The coordinator's monitor guards the values array and
 * counters, while its own atomic integer lets only one thread drain at a time.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inputs come from either sources or sourceIterable: subscribeActual uses the array when it is
 * non-null and otherwise walks the iterable again on every subscription.
 */
public final class CombineLatestObservable<T, R> extends Observable<R> {
    public final ObservableSource<? extends T>[] sources;
    public final Iterable<? extends ObservableSource<? extends T>> sourceIterable;
    /**
     * Receives an array holding one latest value per source, in source order.
     */
    public final Function<? super Object[], ? extends R> combiner;
    public final int bufferSize;
    public final boolean delayErrors;

    public CombineLatestObservable(ObservableSource<? extends T>[] sources, Iterable<? extends ObservableSource<? extends T>> iterable, Function<? super Object[], ? extends R> combiner, int bufferSize, boolean delayErrors) {
        this.sources = sources;
        this.sourceIterable = iterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        ObservableSource<? extends T>[] sources = this.sources;
        int count = 0;
        if (sources == null) {
            // Starts with room for eight and grows by a quarter when full, so capacity goes 8, 10,
            // 12, 15, 18; growth only happens at eight or more, so it always adds at least two
            // slots.
            sources = new ObservableSource[8];
            for (ObservableSource<? extends T> source : this.sourceIterable) {
                if (count == sources.length) {
                    ObservableSource<? extends T>[] grown = new ObservableSource[((count >> 2) + count)];
                    System.arraycopy(sources, 0, grown, 0, count);
                    sources = grown;
                }
                int next = count + 1;
                sources[count] = source;
                count = next;
            }
        } else {
            count = sources.length;
        }
        // With no sources nothing can be combined, so the observer gets onSubscribe and then
        // onComplete at once.
        if (count == 0) {
            EmptyDisposable.complete(observer);
            return;
        }
        // Passes count rather than sources.length because slots of a grown array past count stay
        // null.
        new CombineCoordinator<>(observer, this.combiner, count, this.bufferSize, this.delayErrors).subscribe(sources);
    }

    /**
     * The inherited integer is the drain work counter; this object is also the Disposable the
     * downstream receives.
     */
    static final class CombineCoordinator<T, R> extends AtomicInteger implements Disposable {
        public static final long serialVersionUID = 8567835998786448817L;
        /**
         * Number of sources that have emitted at least once; guarded by this object's monitor like
         * complete and values.
         */
        public int active;
        public volatile boolean cancelled;
        public final Function<? super Object[], ? extends R> combiner;
        public int complete;
        /**
         * Set once no further snapshots can be queued; drain ends the stream only when it sees
         * done and an empty queue.
         */
        public volatile boolean done;
        public final Observer<? super R> downstream;
        public final boolean delayErrors;
        public final CombineInnerObserver<T, R>[] innerObservers;
        public final SpscLinkedArrayQueue<Object[]> queue;
        public final AtomicThrowable errors = new AtomicThrowable();
        /**
         * A null slot means that source has not emitted yet; clearQueue nulls the whole array,
         * after which all inner signals are ignored.
         */
        public Object[] values;

        public CombineCoordinator(Observer<? super R> downstream, Function<? super Object[], ? extends R> combiner, int count, int bufferSize, boolean delayErrors) {
            this.downstream = downstream;
            this.combiner = combiner;
            this.delayErrors = delayErrors;
            this.values = new Object[count];
            CombineInnerObserver[] observers = new CombineInnerObserver[count];
            for (int i = 0; i < count; i++) {
                observers[i] = new CombineInnerObserver<>(this, i);
            }
            this.innerObservers = observers;
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        }

        public void subscribe(ObservableSource<? extends T>[] sources) {
            CombineInnerObserver<T, R>[] observers = this.innerObservers;
            int length = observers.length;
            // onSubscribe comes first so the downstream can dispose while sources are still being
            // subscribed, and the done check stops the loop when an earlier source has already
            // ended the stream synchronously.
            this.downstream.onSubscribe(this);
            for (int i = 0; i < length; i++) {
                if (this.done || this.cancelled) {
                    return;
                }
                sources[i].subscribe(observers[i]);
            }
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                cancelAll();
                // A zero count means no drain is running, so the queue is cleared here; otherwise
                // the running drain sees cancelled and clears on its way out.
                if (getAndIncrement() == 0) {
                    clearQueue(this.queue);
                }
            }
        }

        /**
         * Nulling values under the monitor is what makes late innerValue, innerComplete and
         * innerError calls return without effect.
         */
        public void clearQueue(SpscLinkedArrayQueue<?> queue) {
            synchronized (this) {
                this.values = null;
            }
            queue.clear();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        /**
         * With two sources, A emitting a1 raises active to 1 and queues nothing; B emitting b1
         * raises it to 2, equal to the length, and queues [a1, b1]; A then emitting a2 queues [a2,
         * b1].
         */
        public void innerValue(int index, T value) {
            boolean emit = false;
            synchronized (this) {
                Object[] values = this.values;
                if (values != null) {
                    Object previous = values[index];
                    int active = this.active;
                    if (previous == null) {
                        active++;
                        this.active = active;
                    }
                    values[index] = value;
                    if (active == values.length) {
                        // The clone is needed because values keeps changing after this snapshot is
                        // queued.
                        this.queue.offer(values.clone());
                        emit = true;
                    }
                }
            }
            // drain runs outside the monitor so downstream callbacks never run while it is held.
            if (emit) {
                drain();
            }
        }

        public void innerComplete(int index) {
            boolean cancelOthers;
            synchronized (this) {
                Object[] values = this.values;
                if (values == null) {
                    return;
                }
                // A source that completes without a value means nothing can be combined any more.
                cancelOthers = values[index] == null;
                if (cancelOthers || ++this.complete == values.length) {
                    this.done = true;
                }
            }
            if (cancelOthers) {
                cancelAll();
            }
            // Runs even when not done; with an empty queue and done unset it just returns.
            drain();
        }

        public void innerError(int index, Throwable error) {
            // When errors rejects this error, it goes to RxJavaPlugins.onError instead of
            // downstream.
            if (this.errors.addThrowable(error)) {
                boolean cancelOthers;
                // In delay mode an error is counted like a completion, so the error is only
                // delivered once done is set and the queue is drained.
                if (this.delayErrors) {
                    synchronized (this) {
                        Object[] values = this.values;
                        if (values == null) {
                            return;
                        }
                        cancelOthers = values[index] == null;
                        if (cancelOthers || ++this.complete == values.length) {
                            this.done = true;
                        }
                    }
                } else {
                    // Without delay every source is cancelled and the following drain sees the
                    // stored error and delivers it.
                    cancelOthers = true;
                }
                if (cancelOthers) {
                    cancelAll();
                }
                drain();
            } else {
                RxJavaPlugins.onError(error);
            }
        }

        public void cancelAll() {
            for (CombineInnerObserver<T, R> observer : this.innerObservers) {
                observer.dispose();
            }
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            SpscLinkedArrayQueue<Object[]> queue = this.queue;
            Observer<? super R> downstream = this.downstream;
            boolean delayErrors = this.delayErrors;
            // Each drain request while the loop runs bumps the counter; if two arrive, the counter
            // is 3, the first empty poll subtracts 1 leaving 2, another pass runs, and subtracting
            // 2 gives 0 and exits.
            int missed = 1;
            while (!this.cancelled) {
                // Checked before polling so that, without delay, queued snapshots are dropped once
                // any error is stored.
                if (!delayErrors && this.errors.get() != null) {
                    cancelAll();
                    clearQueue(queue);
                    downstream.onError(this.errors.terminate());
                    return;
                }
                // done is read before polling, so an empty poll together with done proves no
                // snapshot can still arrive.
                boolean done = this.done;
                Object[] values = queue.poll();
                boolean empty = values == null;
                if (done && empty) {
                    clearQueue(queue);
                    Throwable terminate = this.errors.terminate();
                    if (terminate == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(terminate);
                    }
                    return;
                }
                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    continue;
                }
                Object combined;
                try {
                    combined = this.combiner.apply(values);
                    ObjectHelper.requireNonNull(combined, "The combiner returned a null value");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    this.errors.addThrowable(th);
                    cancelAll();
                    clearQueue(queue);
                    downstream.onError(this.errors.terminate());
                    return;
                }
                downstream.onNext((R) combined);
            }
            // Reached only after cancellation.
            clearQueue(queue);
        }
    }

    /**
     * Holds its upstream Disposable in the inherited reference; index is the slot it fills in the
     * coordinator's values.
     */
    static final class CombineInnerObserver<T, R> extends AtomicReference<Disposable> implements Observer<T> {
        public static final long serialVersionUID = -4823716997131257941L;
        public final int index;
        public final CombineCoordinator<T, R> parent;

        public CombineInnerObserver(CombineCoordinator<T, R> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Keeps only the first upstream; one arriving after dispose is disposed straight away.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onNext(T t) {
            this.parent.innerValue(this.index, t);
        }

        @Override
        public void onError(Throwable th) {
            this.parent.innerError(this.index, th);
        }

        @Override
        public void onComplete() {
            this.parent.innerComplete(this.index);
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
