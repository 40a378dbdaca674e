/*
 * Maps each source item to a SingleSource and emits only the result of the Single for the latest
 * item, cancelling the previous Single whenever a new item arrives. SwitchMapSingleObserver
 * subscribes to the source and keeps the current inner observer in one atomic slot. It serializes
 * every emission, error and completion through drain, which may be entered from any thread. Inner
 * observers store their success value and call drain, and they report errors through innerError.
 * With delayErrors false the first error ends the stream at once; with it true, errors are
 * collected and reported after the source ends and no inner Single is pending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

public final class SwitchMapSingleObservable<T, R> extends Observable<R> {

    public final Observable<T> source;

    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public final boolean delayErrors;

    public SwitchMapSingleObservable(Observable<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        if (!ScalarHelper.tryScalarSubscribe(source, mapper, observer)) {
            source.subscribe(new SwitchMapSingleObserver<>(observer, mapper, delayErrors));
        }
    }

    /**
     * The AtomicInteger value is the drain work counter. Zero means nobody is draining; a drain
     * call that finds it non-zero only increments it, so the running drain loops once more.
     */
    static final class SwitchMapSingleObserver<T, R> extends AtomicInteger implements Observer2<T>, Disposable {

        public static final long serialVersionUID = -5402190102429853762L;

        /**
         * A sentinel left in the inner slot after disposal or a mapper failure. Once onNext sees
         * it, no new inner observer is installed, and drain treats it like an empty slot.
         */
        public static final SwitchMapSingleInnerObserver<Object> CANCELLED = new SwitchMapSingleInnerObserver<>(null);

        public final Observer<? super R> downstream;

        public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        public final boolean delayErrors;

        public final AtomicThrowable errors;

        /**
         * Holds the inner observer for the latest item. It becomes null once that observer's value
         * has been taken or the observer has failed.
         */
        public final AtomicReference<SwitchMapSingleInnerObserver<R>> inner;

        public volatile boolean cancelled;

        public volatile boolean done;

        public Disposable upstream;

        public SwitchMapSingleObserver(Observer<? super R> downstream, Function<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.inner = new AtomicReference<>();
        }

        /**
         * getAndSet leaves CANCELLED in the slot for good, because no path replaces it, so a late
         * onNext cannot start another inner Single. The previous inner, if it is a real observer,
         * is disposed.
         */
        public void disposeInner() {
            SwitchMapSingleInnerObserver<R> inner = this.inner.getAndSet((SwitchMapSingleInnerObserver<R>) CANCELLED);
            if (inner != null && inner != CANCELLED) {
                inner.dispose();
            }
        }

        @Override
        public void dispose() {
            // cancelled is set first so that a drain running on another thread stops before
            // emitting anything more.
            this.cancelled = true;
            this.upstream.dispose();
            disposeInner();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        public void drain() {
            // Worked case: while drain is running, a second call raises the counter from 1 to 2
            // and returns. The loop later subtracts missed=1, leaving 1, so it runs again; it then
            // subtracts 1 to reach 0 and exits.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            Observer<? super R> actual = this.downstream;
            AtomicThrowable errors = this.errors;
            AtomicReference<SwitchMapSingleInnerObserver<R>> inner = this.inner;

            for (;;) {
                if (this.cancelled) {
                    return;
                }

                // Without delayErrors, the first stored error is sent as soon as the loop sees it,
                // even if an inner value is waiting.
                if (errors.get() != null) {
                    if (!this.delayErrors) {
                        actual.onError(errors.terminate());
                        return;
                    }
                }

                boolean d = this.done;
                SwitchMapSingleInnerObserver<R> current = inner.get();
                boolean empty = current == null || current == CANCELLED;

                // The stream ends only when the source is done and no inner Single is outstanding.
                // errors.terminate returns the collected error, or null for a normal completion.
                if (d && empty) {
                    Throwable ex = errors.terminate();
                    if (ex != null) {
                        actual.onError(ex);
                    } else {
                        actual.onComplete();
                    }
                    return;
                }

                // An installed inner that has not succeeded yet gives nothing to emit; its
                // onSuccess will call drain again.
                if (empty || current.item == null) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    // The slot is cleared before onNext so that the same value is not emitted
                    // again on the next pass of the loop.
                    inner.compareAndSet(current, null);

                    actual.onNext(current.item);
                }
            }
        }

        public void innerError(SwitchMapSingleInnerObserver<R> sender, Throwable ex) {
            // An error counts only if the sender is still the current inner and the errors have
            // not already been terminated. Otherwise, for example when the error comes from an
            // inner replaced by a newer item, it goes to RxJavaPlugins.onError.
            if (inner.compareAndSet(sender, null) && errors.addThrowable(ex)) {
                if (!delayErrors) {
                    upstream.dispose();
                    disposeInner();
                }
                drain();
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // The previous inner Single is disposed before the mapper runs, so switching cancels
            // the older work even when the mapper then fails.
            SwitchMapSingleInnerObserver<R> current = inner.get();
            if (current != null) {
                current.dispose();
            }

            SingleSource<? extends R> ss;

            try {
                ss = mapper.apply(t);
                ObjectUtils.requireNonNull(ss, "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                // Marking the slot CANCELLED before onError stops any concurrent onNext from
                // subscribing a new inner.
                inner.getAndSet((SwitchMapSingleInnerObserver<R>) CANCELLED);
                onError(ex);
                return;
            }

            SwitchMapSingleInnerObserver<R> observer = new SwitchMapSingleInnerObserver<>(this);

            // A concurrent disposeInner may swap the slot between get and compareAndSet, hence the
            // retry. The new inner is subscribed only after it is installed, and never once
            // CANCELLED has been seen.
            for (;;) {
                current = inner.get();
                if (current == CANCELLED) {
                    break;
                }
                if (inner.compareAndSet(current, observer)) {
                    ss.subscribe(observer);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // With delayErrors, the running inner Single is left alone and may still emit its
            // value before the error is reported.
            if (this.errors.addThrowable(t)) {
                if (!delayErrors) {
                    disposeInner();
                }
                this.done = true;
                drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // drain completes the stream only after the current inner Single, if there is one, has
            // delivered its value or failed.
            this.done = true;
            drain();
        }

        /**
         * Extends AtomicReference to hold its own upstream Disposable, which is set in onSubscribe
         * and disposed by dispose.
         */
        static final class SwitchMapSingleInnerObserver<R> extends AtomicReference<Disposable> implements SingleObserver<R> {

            public static final long serialVersionUID = 8042919737683345351L;

            public final SwitchMapSingleObserver<?, R> parent;

            /**
             * Volatile so that a drain on another thread sees the value written by onSuccess; null
             * means there is no result yet.
             */
            public volatile R item;

            public SwitchMapSingleInnerObserver(SwitchMapSingleObserver<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.set(this, d);
            }

            @Override
            public void onSuccess(R t) {
                this.item = t;
                parent.drain();
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(this, e);
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
