/*
 * An Observable operator that maps each upstream item to an inner source and emits only the result
 * of the latest inner source. When a new upstream item arrives, the previous inner source is
 * disposed. The main observer extends AtomicInteger and uses it as the work counter for drain. The
 * field inner holds the active inner observer, null when there is none, or the INNER_DISPOSED
 * sentinel after shutdown. Errors from upstream, the mapper and inner sources collect in one
 * AtomicThrowable. delayErrors decides whether an error ends the stream at once or only after the
 * pending inner work finishes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

public final class SwitchMapMaybe<T, R> extends Observable<R> {
    public final boolean delayErrors;
    public final Function<? super T, ? extends ObserverSubscribable<? extends R>> mapper;
    public final Observable<T> source;

    public SwitchMapMaybe(Observable<T> source, Function<? super T, ? extends ObserverSubscribable<? extends R>> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // When trySubscribeDirect handles the subscription and returns true, no main observer is
        // created.
        if (!ScalarHelper.trySubscribeDirect(this.source, this.mapper, observer)) {
            this.source.subscribe(new SwitchMapMaybeMainObserver(observer, this.mapper, this.delayErrors));
        }
    }

    static final class SwitchMapMaybeMainObserver<T, R> extends AtomicInteger implements Observer2<T>, Disposable {
        /**
         * The sentinel has no parent. It is compared by identity, so a stored sentinel stops
         * onNext from installing any further inner observer.
         */
        public static final SwitchMapMaybeInnerObserver<Object> INNER_DISPOSED = new SwitchMapMaybeInnerObserver<>((SwitchMapMaybeMainObserver) null);
        public static final long serialVersionUID = -5402190102429853762L;
        public volatile boolean cancelled;
        public final boolean delayErrors;
        /**
         * Set when upstream terminates. The stream can only finish when this is true and no live
         * inner observer remains.
         */
        public volatile boolean done;
        public final Observer<? super R> downstream;
        public final AtomicThrowable errors = new AtomicThrowable();
        public final AtomicReference<SwitchMapMaybeInnerObserver<R>> inner = new AtomicReference<>();
        public final Function<? super T, ? extends ObserverSubscribable<? extends R>> mapper;
        /**
         * Assigned once in onSubscribe; validate rejects a second subscription.
         */
        public Disposable upstream;

        public SwitchMapMaybeMainObserver(Observer<? super R> downstream, Function<? super T, ? extends ObserverSubscribable<? extends R>> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
        }

        @Override
        public void dispose() {
            this.cancelled = true;
            // Upstream is disposed first, so no new item can install an inner observer after
            // disposeInner has stored the sentinel.
            this.upstream.dispose();
            disposeInner();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            SwitchMapMaybeInnerObserver<R> current = this.inner.get();
            if (current != null) {
                // Disposing the previous inner observer stops its source. The reference itself is
                // replaced by the compare-and-set loop below.
                current.dispose();
            }
            ObserverSubscribable<? extends R> observerSubscribable2;
            try {
                ObserverSubscribable<? extends R> observerSubscribable = this.mapper.apply(t);
                ObjectUtils.requireNonNull(observerSubscribable, "The mapper returned a null MaybeSource");
                observerSubscribable2 = observerSubscribable;
            } catch (Throwable ex) {
                // Fatal errors are rethrown. For any other error, upstream is cut and the sentinel
                // installed, because the old inner observer was already disposed above. The error
                // then takes the normal onError path.
                Exceptions.throwIfFatal(ex);
                this.upstream.dispose();
                this.inner.getAndSet((SwitchMapMaybeInnerObserver) INNER_DISPOSED);
                onError(ex);
                return;
            }
            SwitchMapMaybeInnerObserver<R> observer = new SwitchMapMaybeInnerObserver<>(this);
            SwitchMapMaybeInnerObserver<R> existing;
            // Install the new inner observer unless the main observer was disposed meanwhile.
            do {
                existing = this.inner.get();
                if (existing == INNER_DISPOSED) {
                    return;
                }
            } while (!this.inner.compareAndSet(existing, observer));
            // Subscribing only after installation means innerComplete and innerError of this
            // observer find it as the current one.
            observerSubscribable2.subscribe(observer);
        }

        @Override
        public void onError(Throwable t) {
            // addThrowable returns false once drain has terminated the error holder. A later error
            // then goes to the global RxJavaPlugins handler.
            if (!this.errors.addThrowable(t)) {
                RxJavaPlugins.onError(t);
                return;
            }
            // Without delayErrors the live inner observer is dropped, so drain reports the error
            // at once. With delayErrors it may still deliver its item first.
            if (!this.delayErrors) {
                disposeInner();
            }
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        public void disposeInner() {
            SwitchMapMaybeInnerObserver<R> o = this.inner.getAndSet((SwitchMapMaybeInnerObserver) INNER_DISPOSED);
            if (o != null && o != INNER_DISPOSED) {
                o.dispose();
            }
        }

        public void innerError(SwitchMapMaybeInnerObserver<R> innerObserver, Throwable ex) {
            // Only the current inner observer can report an error. A replaced one fails the
            // compare-and-set, and its error goes to RxJavaPlugins.
            if (this.inner.compareAndSet(innerObserver, null) && this.errors.addThrowable(ex)) {
                if (!this.delayErrors) {
                    this.upstream.dispose();
                    disposeInner();
                }
                drain();
                return;
            }
            RxJavaPlugins.onError(ex);
        }

        public void innerComplete(SwitchMapMaybeInnerObserver<R> innerObserver) {
            // A completion without an item only clears the slot if this is still the current inner
            // observer. A stale completion is ignored.
            if (this.inner.compareAndSet(innerObserver, null)) {
                drain();
            }
        }

        public void drain() {
            // Only the caller that raises the counter from 0 runs the loop. Concurrent callers
            // just increase the counter, which forces one more pass. For example, with missed 1
            // and one extra call during a pass, addAndGet(-1) leaves 1 and the loop repeats.
            if (getAndIncrement() == 0) {
                Observer<? super R> downstream = this.downstream;
                AtomicThrowable e = this.errors;
                AtomicReference<SwitchMapMaybeInnerObserver<R>> is = this.inner;
                int missed = 1;
                while (!this.cancelled) {
                    // An error is present and delayErrors is false, so the else branch reports it
                    // immediately.
                    if (e.get() == null || this.delayErrors) {
                        boolean d = this.done;
                        SwitchMapMaybeInnerObserver<R> current = is.get();
                        boolean empty = current == null || current == INNER_DISPOSED;
                        if (!d || !empty) {
                            // Nothing to emit yet. The pass ends, and the loop returns once no
                            // drain request arrived in the meantime.
                            if (empty || current.item == null) {
                                missed = addAndGet(-missed);
                                if (missed == 0) {
                                    return;
                                }
                            } else {
                                // The slot is cleared before emitting, so the same item is not
                                // emitted again on the next pass.
                                is.compareAndSet(current, null);
                                downstream.onNext(current.item);
                            }
                        } else {
                            // terminate hands back the collected error, or null when none was
                            // added. With delayErrors, this is where an earlier error finally
                            // surfaces.
                            Throwable ex = e.terminate();
                            if (ex != null) {
                                downstream.onError(ex);
                                return;
                            } else {
                                downstream.onComplete();
                                return;
                            }
                        }
                    } else {
                        downstream.onError(e.terminate());
                        return;
                    }
                }
            }
        }

        /**
         * Receives at most one result from one inner source. Its own AtomicReference holds the
         * subscription of that source, and it reports back to the parent.
         */
        static final class SwitchMapMaybeInnerObserver<R> extends AtomicReference<Disposable> implements ResultObserver<R> {
            public static final long serialVersionUID = 8042919737683345351L;
            public volatile R item;
            public final SwitchMapMaybeMainObserver<?, R> parent;

            public SwitchMapMaybeInnerObserver(SwitchMapMaybeMainObserver<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // If this observer was disposed before the subscription arrived, set disposes the
                // new disposable at once.
                DisposableHelper.set(this, d);
            }

            @Override
            public void onNext(R t) {
                // The item stays in this field until drain emits it and clears the slot.
                this.item = t;
                this.parent.drain();
            }

            @Override
            public void onError(Throwable t) {
                this.parent.innerError(this, t);
            }

            @Override
            public void onComplete() {
                this.parent.innerComplete(this);
            }

            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
