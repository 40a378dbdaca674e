package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.internal.observers.QueueDrainObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Splits the source into windows: each boundary item opens one, and the observable it maps to
 * closes it.
 */
public final class BufferObservable<T, B, V> extends SourcedOperator<T, ObservableSource<T>> {
    public final int bufferSize;
    public final ObservableSource<B> boundarySource;
    public final Function<? super B, ? extends ObservableSource<V>> close;

    public BufferObservable(ObservableSource<T> source2, ObservableSource<B> boundarySource2, Function<? super B, ? extends ObservableSource<V>> close2, int bufferSize2) {
        super(source2);
        this.boundarySource = boundarySource2;
        this.close = close2;
        this.bufferSize = bufferSize2;
    }

    @Override
    public void subscribeActual(Observer2<? super ObservableSource<T>> observer) {
        // Downstream is serialized because windows are emitted from the drain loop while other
        // callbacks can run concurrently.
        this.source.subscribe(new BufferMainObserver<>(new SerializedObserver<>(observer), this.boundarySource, this.close, this.bufferSize));
    }

    /**
     * Runs all window opens, closes and items through one queue drained by one thread at a time.
     */
    static final class BufferMainObserver<T, B, V> extends QueueDrainObserver<T, Object, ObservableSource<T>> implements Disposable {
        public final AtomicLong activeCount;
        public final ObservableSource<B> boundarySource;
        public final AtomicReference<Disposable> boundary;
        public final CompositeDisposable boundaryObserver;
        public final int bufferSize;
        public final Function<? super B, ? extends ObservableSource<V>> close;
        public final AtomicBoolean cancelled;
        public Disposable upstream;
        public final List<WindowSubject<T>> windows;

        public BufferMainObserver(Observer2<? super ObservableSource<T>> actual, ObservableSource<B> boundarySource2, Function<? super B, ? extends ObservableSource<V>> close2, int bufferSize2) {
            super(actual, new LinkedQueue<>());
            this.boundary = new AtomicReference<>();
            this.activeCount = new AtomicLong();
            this.cancelled = new AtomicBoolean();
            this.boundarySource = boundarySource2;
            this.close = close2;
            this.bufferSize = bufferSize2;
            this.boundaryObserver = new CompositeDisposable();
            this.windows = new ArrayList();
            // One count for the main source; each open window adds one. The boundary is torn down
            // only when it reaches zero.
            this.activeCount.lazySet(1);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
                // Downstream may dispose inside onSubscribe; then the boundary is never
                // subscribed. The compare-and-set subscribes it at most once.
                if (!this.cancelled.get()) {
                    BoundaryObserver<T, B> boundarySubscriber = new BoundaryObserver<>(this);
                    if (this.boundary.compareAndSet(null, boundarySubscriber)) {
                        this.boundarySource.subscribe(boundarySubscriber);
                    }
                }
            }
        }

        /**
         * Queued as a marker with no window, which the drain loop treats as a request to open one.
         */
        public void open(B b) {
            this.queue.offer(new BufferMarker(null, b));
            if (enter()) {
                drainLoop();
            }
        }

        public void onBoundaryClose(BufferCloseObserver<T, V> bufferCloseObserver) {
            // Removed from the bag first so a later disposal of the bag does not touch a finished
            // close observer.
            this.boundaryObserver.delete(bufferCloseObserver);
            this.queue.offer(new BufferMarker(bufferCloseObserver.w, null));
            if (enter()) {
                drainLoop();
            }
        }

        @Override
        public void onNext(T t) {
            // Fast path: with no drain in progress, items go straight to open windows. A nonzero
            // leave means work was queued meanwhile and must be drained.
            if (fastEnter()) {
                for (WindowSubject<T> onNext : this.windows) {
                    onNext.onNext(t);
                }
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                NotificationLite.next(t);
                this.queue.offer(t);
                if (!enter()) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error goes to the global handler instead of downstream.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.error = t;
            this.done = true;
            // Draining first lets open windows receive the error before downstream does.
            if (enter()) {
                drainLoop();
            }
            // Drops the main source's count; close observers are disposed only if no window is
            // still open.
            if (this.activeCount.decrementAndGet() == 0) {
                this.boundaryObserver.dispose();
            }
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                if (enter()) {
                    drainLoop();
                }
                if (this.activeCount.decrementAndGet() == 0) {
                    this.boundaryObserver.dispose();
                }
                this.downstream.onComplete();
            }
        }

        @Override
        public void accept(Observer2<? super ObservableSource<T>> observer, Object obj) {
        }

        @Override
        public void dispose() {
            // Only the first call counts. Upstream keeps running while windows remain open, so
            // they still receive items until closed.
            if (this.cancelled.compareAndSet(false, true)) {
                DisposableHelper.dispose(this.boundary);
                if (this.activeCount.decrementAndGet() == 0) {
                    this.upstream.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled.get();
        }

        public void disposeBoundary() {
            this.boundaryObserver.dispose();
            DisposableHelper.dispose(this.boundary);
        }

        /**
         * Cancels the main source and every pending close before signalling, so no further items
         * or closes arrive.
         */
        public void error(Throwable e) {
            this.upstream.dispose();
            this.boundaryObserver.dispose();
            onError(e);
        }

        public void drainLoop() {
            LinkedQueue<Object> queue = (LinkedQueue<Object>) this.queue;
            Observer2<? super ObservableSource<T>> observer = this.downstream;
            List<WindowSubject<T>> list = this.windows;
            // Missed-work counter: the loop exits only when leave reports no new work was added
            // during this pass.
            int missed = 1;
            while (true) {
                boolean done = this.done;
                Object poll = queue.poll();
                boolean empty = poll == null;
                // Done is read before polling, so completion is handled only once the queue is
                // drained.
                if (done && empty) {
                    disposeBoundary();
                    Throwable ex = this.error;
                    if (ex != null) {
                        for (WindowSubject<T> onError : list) {
                            onError.onError(ex);
                        }
                    } else {
                        for (WindowSubject<T> onComplete : list) {
                            onComplete.onComplete();
                        }
                    }
                    list.clear();
                    return;
                }
                if (empty) {
                    missed = leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else if (poll instanceof BufferMarker) {
                    BufferMarker<T, B> bufferMarker = (BufferMarker<T, B>) poll;
                    WindowSubject<T> w = bufferMarker.w;
                    if (w != null) {
                        // The remove check ignores a close for a window that is already gone, so
                        // the count is decremented once per window.
                        if (list.remove(w)) {
                            bufferMarker.w.onComplete();
                            if (this.activeCount.decrementAndGet() == 0) {
                                disposeBoundary();
                                return;
                            }
                        }
                    } else if (!this.cancelled.get()) {
                        WindowSubject<T> window = WindowSubject.create(this.bufferSize);
                        list.add(window);
                        observer.onNext(window);
                        ObservableSource<V> closeSource;
                        // A throwing or null selector stops new windows and errors downstream; the
                        // loop keeps draining what is queued.
                        try {
                            Object value = this.close.apply(bufferMarker.boundaryValue);
                            ObjectUtils.requireNonNull(value, "The ObservableSource supplied is null");
                            closeSource = (ObservableSource<V>) value;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            this.cancelled.set(true);
                            observer.onError(t);
                            continue;
                        }
                        BufferCloseObserver<T, V> bufferCloseObserver = new BufferCloseObserver<>(this, window);
                        // If the bag is already disposed the close source is not subscribed and
                        // the count stays unchanged.
                        if (this.boundaryObserver.add(bufferCloseObserver)) {
                            this.activeCount.getAndIncrement();
                            closeSource.subscribe(bufferCloseObserver);
                        }
                    }
                } else {
                    for (WindowSubject<T> onNext : list) {
                        NotificationLite.getValue(poll);
                        onNext.onNext((T) poll);
                    }
                }
            }
        }

        static final class BufferMarker<T, B> {
            public final B boundaryValue;
            public final WindowSubject<T> w;

            public BufferMarker(WindowSubject<T> w2, B boundaryValue2) {
                this.w = w2;
                this.boundaryValue = boundaryValue2;
            }
        }

        /**
         * Closes its window on the first item or on completion, whichever comes first.
         */
        static final class BufferCloseObserver<T, V> extends DisposableObserver<V> {
            public boolean done;
            public final BufferMainObserver<T, ?, V> parent;
            public final WindowSubject<T> w;

            public BufferCloseObserver(BufferMainObserver<T, ?, V> bufferMainObserver, WindowSubject<T> window) {
                this.parent = bufferMainObserver;
                this.w = window;
            }

            @Override
            public void onNext(V v) {
                // Stops listening before closing so later items from the close source are ignored.
                dispose();
                onComplete();
            }

            @Override
            public void onError(Throwable t) {
                // Errors after the window closed go to the global handler.
                if (this.done) {
                    RxJavaPlugins.onError(t);
                    return;
                }
                this.done = true;
                this.parent.error(t);
            }

            @Override
            public void onComplete() {
                if (!this.done) {
                    this.done = true;
                    this.parent.onBoundaryClose(this);
                }
            }
        }
    }

    /**
     * Turns each boundary item into a window open; its error or completion ends the whole
     * operator.
     */
    static final class BoundaryObserver<T, B> extends DisposableObserver<B> {
        public final BufferMainObserver<T, B, ?> parent;

        public BoundaryObserver(BufferMainObserver<T, B, ?> bufferMainObserver) {
            this.parent = bufferMainObserver;
        }

        @Override
        public void onNext(B b) {
            this.parent.open(b);
        }

        @Override
        public void onError(Throwable t) {
            this.parent.error(t);
        }

        @Override
        public void onComplete() {
            this.parent.onComplete();
        }
    }
}
