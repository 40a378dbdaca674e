/*
 * Rx operator that lets through at most one item per timeout window. The first item passes at
 * once, items that arrive inside the window overwrite a single pending slot, and when the window's
 * timer fires the pending item is sent and a new window opens. Each subscriber gets its own
 * ThrottleLatestObserver and scheduler worker. Upstream signals and timer ticks all go through
 * drain, which a counter serialises so only one thread emits at a time. An item still pending at
 * completion is sent only when emitLast is set.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class ObservableThrottleLatest<T> extends SourcedOperator<T, T> {

    public final Scheduler scheduler;
    public final boolean emitLast;
    public final TimeUnit unit;

    public final long timeout;

    /**
     * Its AtomicInteger value is the drain counter: whoever raises it from 0 runs the loop, while
     * other callers only bump it so the running loop makes another pass.
     */
    static final class ThrottleLatestObserver<T> extends AtomicInteger implements Observer2<T>, Disposable, Runnable {
        public static final long serialVersionUID = -8296689127439125014L;
        public boolean throttled;
        public Disposable upstream;

        public final Observer<? super T> downstream;

        public final boolean emitLast;

        public final long timeout;

        public final TimeUnit unit;

        public final Scheduler.Worker worker;

        /**
         * Holds at most one pending item; null means empty, which works because Rx forbids null
         * items.
         */
        public final AtomicReference<T> latest;
        public volatile boolean timerFired;
        public volatile boolean done;
        public volatile boolean cancelled;
        public Throwable error;

        public ThrottleLatestObserver(Observer<? super T> downstream, long timeout, TimeUnit timeUnit, Scheduler.Worker worker, boolean emitLast) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = timeUnit;
            this.worker = worker;
            this.emitLast = emitLast;
            this.latest = new AtomicReference<>();
        }

        public void dispose() {
            this.cancelled = true;
            this.upstream.dispose();
            this.worker.dispose();
            // The slot is cleared here only if no drain is running; a running loop sees cancelled
            // and clears the slot itself when it exits.
            if (getAndIncrement() == 0) {
                this.latest.lazySet(null);
            }
        }

        public void drain() {
            if (getAndIncrement() == 0) {
                AtomicReference<T> atomicReference = this.latest;
                Observer<? super T> observer = this.downstream;
                int missed = 1;
                while (!this.cancelled) {
                    boolean isDone = this.done;
                    // Errors are checked first, so a pending item is dropped rather than sent
                    // before onError.
                    if (isDone && this.error != null) {
                        atomicReference.lazySet(null);
                        observer.onError(this.error);
                        this.worker.dispose();
                        return;
                    }
                    boolean isEmpty = atomicReference.get() == null;
                    if (isDone) {
                        T andSet = atomicReference.getAndSet(null);
                        if (!isEmpty && this.emitLast) {
                            observer.onNext(andSet);
                        }
                        observer.onComplete();
                        this.worker.dispose();
                        return;
                    } else if (isEmpty) {
                        // The timer ran out with nothing pending, so the next item may pass at once.
                        if (this.timerFired) {
                            this.throttled = false;
                            this.timerFired = false;
                        }
                    } else if (!this.throttled || this.timerFired) {
                        observer.onNext(atomicReference.getAndSet(null));
                        this.timerFired = false;
                        this.throttled = true;
                        this.worker.schedule(this, this.timeout, this.unit);
                        continue;
                    }
                    // If signals arrived during this pass the count stays nonzero and the loop
                    // runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
                atomicReference.lazySet(null);
            }
        }

        public boolean isDisposed() {
            return this.cancelled;
        }

        public void onComplete() {
            this.done = true;
            drain();
        }

        public void onError(Throwable th) {
            this.error = th;
            this.done = true;
            drain();
        }

        public void onNext(T t) {
            this.latest.set(t);
            drain();
        }

        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        /**
         * Timer tick: marks the window as ended and lets drain either send the pending item or
         * reopen the gate.
         */
        public void run() {
            this.timerFired = true;
            drain();
        }
    }

    public ObservableThrottleLatest(Observable<T> observable, long timeout, TimeUnit timeUnit, Scheduler scheduler, boolean emitLast) {
        super(observable);
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ThrottleLatestObserver<>(observer, this.timeout, this.unit, this.scheduler.createWorker(), this.emitLast));
    }
}
