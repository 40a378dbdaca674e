/*
 * Maps each upstream item to an inner ObservableSource and subscribes to up to maxConcurrency of
 * them at once. Values are emitted strictly in upstream item order, and values from later inners
 * stay buffered until earlier inners finish. Upstream items and the signals from both sides meet
 * in the main observer's drain loop, which its AtomicInteger work counter serializes so one thread
 * emits at a time. The callbacks that take an InnerObserver carry inner completion, values and
 * errors into that loop. SwitchTiming decides when a recorded error stops the stream: at once,
 * between inners, or, for any other mode, only once upstream and all inners are done.
 */
package unnamed;

import io.reactivex.ObservableSource;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Objects;
import io.reactivex.ObservableSource;

public final class ObservableFlatMap<T, R> extends SourcedOperator<T, R> {
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
    /**
     * Upper bound on inner sources subscribed at once; drain relies on index never passing it.
     */
    public final int maxConcurrency;
    public final SwitchTiming errorMode;
    /**
     * Used as the chunk size of the unfused upstream queue and handed to each InnerObserver.
     */
    public final int prefetch;

    /**
     * The AtomicInteger value counts pending drain requests: whoever raises it from 0 runs the
     * loop, and others only add to it.
     */
    static final class FlatMapMainObserver<T, R> extends AtomicInteger implements Observer2<T>, Disposable, DrainingSubscriber<R> {

        public static final long serialVersionUID = 8080567949447303262L;
        public final Observer<? super R> downstream;
        public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
        public final int maxConcurrency;
        public final AtomicThrowable error;
        public volatile boolean cancelled;
        public final SwitchTiming errorMode;
        public Disposable upstream;
        /**
         * Subscribed inners waiting to be emitted, in upstream order; the head becomes current
         * when the previous inner finishes.
         */
        public final ArrayDeque<InnerObserver<R>> innerObservers;
        public final int prefetch;
        public volatile boolean done;
        /**
         * 0 when not fused, 1 for sync and 2 for async, as granted by requestFusion in
         * onSubscribe.
         */
        public int fusionMode;
        public SimpleQueue<T> queue;
        /**
         * The inner whose values are emitted now; null between inners.
         */
        public InnerObserver<R> current;
        /**
         * Slots in use, counting current plus the inners waiting in innerObservers; drain
         * subscribes more only while it is below maxConcurrency.
         */
        public int index;

        public FlatMapMainObserver(Observer<? super R> downstream, Function<? super T, ? extends ObservableSource<? extends R>> mapper, int maxConcurrency, int prefetch, SwitchTiming errorMode) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
            this.prefetch = prefetch;
            this.errorMode = errorMode;
            this.error = new AtomicThrowable();
            this.innerObservers = new ArrayDeque<>();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void onNext(T t) {
            // In fused modes the item already sits in the upstream queue, so onNext only triggers
            // a drain.
            if (this.fusionMode == 0) {
                this.queue.offer(t);
            }
            drain();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                if (d instanceof QueueDisposable) {
                    QueueDisposable<T> qd = (QueueDisposable<T>) d;
                    // Asks for any fusion mode (3). In sync mode the queue already holds every
                    // item, so done is set at once and a drain starts; async mode waits for onNext
                    // signals.
                    int m = qd.requestFusion(3);
                    if (m == 1) {
                        this.fusionMode = m;
                        this.queue = qd;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    } else if (m == 2) {
                        this.fusionMode = m;
                        this.queue = qd;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                // Unfused: an unbounded linked queue with prefetch-sized chunks.
                this.queue = new SpscLinkedArrayQueue<>(this.prefetch);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            // addThrowable fails once the error has been terminated and handed downstream, so
            // later errors go to the global handler instead.
            if (this.error.addThrowable(t)) {
                this.done = true;
                drain();
                return;
            }
            RxJavaPlugins.onError(t);
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
                // Cleans up through the work counter; if a drain is running, it sees cancelled and
                // clears and disposes itself.
                clearAndDispose();
            }
        }

        public void clearAndDispose() {
            // Only the caller that raises the counter from 0 clears; the loop repeats while more
            // requests arrived in the meantime.
            if (getAndIncrement() == 0) {
                do {
                    this.queue.clear();
                    disposeInners();
                } while (decrementAndGet() != 0);
            }
        }

        /**
         * Marks the given inner done and drains, so the loop can move past it once its queue is
         * empty.
         */
        @Override
        public void onSubscribe2(InnerObserver<R> inner) {
            inner.setDone();
            drain();
        }

        @Override
        public void onNext2(InnerObserver<R> inner, R value) {
            // Buffers the value in the inner's own queue; drain emits it only once this inner
            // becomes current.
            inner.getQueue().offer(value);
            drain();
        }

        @Override
        public void onError2(InnerObserver<R> inner, Throwable e) {
            // In IMMEDIATE mode the upstream is cut at once; in every mode the inner is marked
            // done so drain can move past it.
            if (this.error.addThrowable(e)) {
                if (this.errorMode == SwitchTiming.IMMEDIATE) {
                    this.upstream.dispose();
                }
                inner.setDone();
                drain();
                return;
            }
            RxJavaPlugins.onError(e);
        }

        // Subscribes to up to maxConcurrency inner sources, then emits the items of the oldest one in order
        @Override
        public void drain() {
            // A thread that finds the counter nonzero leaves, and the running loop goes round
            // again for it.
            if (getAndIncrement() != 0) {
                return;
            }
            SimpleQueue<T> svq = this.queue;
            ArrayDeque<InnerObserver<R>> innerObservers = this.innerObservers;
            Observer<? super R> a = this.downstream;
            SwitchTiming errorMode = this.errorMode;
            int missing = 1;
            outer:
            while (true) {
                int i;
                // Example with maxConcurrency 2 and upstream items A, B and C. The first pass
                // subscribes inners for A and B (index 2) and leaves C queued. When A's inner
                // finishes, index drops to 1 and the next pass subscribes C.
                for (i = this.index; i != this.maxConcurrency; i++) {
                    if (this.cancelled) {
                        svq.clear();
                        disposeInners();
                        return;
                    }
                    if (errorMode == SwitchTiming.IMMEDIATE && this.error.get() != null) {
                        svq.clear();
                        disposeInners();
                        a.onError(this.error.terminate());
                        return;
                    }
                    ObservableSource<? extends R> inner;
                    try {
                        // A null poll means no upstream item is ready, and the free slot waits for
                        // the next drain.
                        T t = svq.poll();
                        if (t == null) {
                            break;
                        }
                        Object o = this.mapper.apply(t);
                        Objects.requireNonNull(o, "The mapper returned a null ObservableSource");
                        inner = (ObservableSource<? extends R>) o;
                    } catch (Throwable e) {
                        // A mapper failure ends the stream at once in every error mode, cutting
                        // the upstream and all inners.
                        Exceptions.throwIfFatal(e);
                        this.upstream.dispose();
                        svq.clear();
                        disposeInners();
                        this.error.addThrowable(e);
                        a.onError(this.error.terminate());
                        return;
                    }
                    InnerObserver<R> innerSubscriber = new InnerObserver<>(this, this.prefetch);
                    innerObservers.offer(innerSubscriber);
                    inner.subscribe(innerSubscriber);
                }
                this.index = i;
                if (this.cancelled) {
                    svq.clear();
                    disposeInners();
                    return;
                }
                if (errorMode == SwitchTiming.IMMEDIATE && this.error.get() != null) {
                    svq.clear();
                    disposeInners();
                    a.onError(this.error.terminate());
                    return;
                }
                InnerObserver<R> innerSubscriber2 = this.current;
                if (innerSubscriber2 == null) {
                    // BOUNDARY delivers a recorded error only between inners, after the current
                    // one has been fully emitted.
                    if (errorMode == SwitchTiming.BOUNDARY && this.error.get() != null) {
                        svq.clear();
                        disposeInners();
                        a.onError(this.error.terminate());
                        return;
                    }
                    boolean d = this.done;
                    innerSubscriber2 = innerObservers.poll();
                    boolean empty = innerSubscriber2 == null;
                    // Upstream is finished and no inner remains, so the stream ends with any
                    // recorded error, in any mode, or with onComplete.
                    if (d && empty) {
                        if (this.error.get() != null) {
                            svq.clear();
                            disposeInners();
                            a.onError(this.error.terminate());
                        } else {
                            a.onComplete();
                        }
                        return;
                    }
                    if (!empty) {
                        this.current = innerSubscriber2;
                    }
                }
                if (innerSubscriber2 != null) {
                    SimplePlainQueue<R> q = innerSubscriber2.getQueue();
                    while (true) {
                        if (this.cancelled) {
                            svq.clear();
                            disposeInners();
                            return;
                        }
                        // done is read before polling, so a true value followed by an empty poll
                        // means the inner really has no more values.
                        boolean d2 = innerSubscriber2.isDone();
                        if (errorMode == SwitchTiming.IMMEDIATE && this.error.get() != null) {
                            svq.clear();
                            disposeInners();
                            a.onError(this.error.terminate());
                            return;
                        }
                        R p;
                        try {
                            p = q.poll();
                        } catch (Throwable e2) {
                            // A failed poll records the error and drops this inner, freeing its
                            // slot; the error then surfaces according to errorMode.
                            Exceptions.throwIfFatal(e2);
                            this.error.addThrowable(e2);
                            this.current = null;
                            this.index--;
                            continue outer;
                        }
                        boolean empty2 = p == null;
                        if (d2 && empty2) {
                            // The current inner source is finished; free its slot and move on
                            this.current = null;
                            this.index--;
                            continue outer;
                        }
                        // No value yet but the inner is still running: stop here and wait for its
                        // next signal.
                        if (empty2) {
                            break;
                        }
                        a.onNext(p);
                    }
                }
                // Subtracts the requests this pass handled; a nonzero result means more signals
                // arrived, so the loop runs again.
                missing = addAndGet(-missing);
                if (missing == 0) {
                    return;
                }
            }
        }

        /**
         * Disposes the current inner and then every waiting one, leaving innerObservers empty.
         */
        public void disposeInners() {
            InnerObserver<R> c = this.current;
            if (c != null) {
                c.dispose();
            }
            while (true) {
                InnerObserver<R> o = this.innerObservers.poll();
                if (o != null) {
                    o.dispose();
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Takes errorMode before maxConcurrency and prefetch, an order unlike FlatMapMainObserver's
     * constructor.
     */
    public ObservableFlatMap(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper, SwitchTiming errorMode, int maxConcurrency, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    /**
     * Each subscriber gets its own main observer, so no drain state is shared between
     * subscriptions.
     */
    @Override
    public void subscribeActual(Observer<? super R> observer) {
        this.source.subscribe(new FlatMapMainObserver<>(observer, this.mapper, this.maxConcurrency, this.prefetch, this.errorMode));
    }
}
