/*
 * Resubscribes to a source each time a handler-built observable emits after the source fails.
 * subscribeActual passes a serialized subject of errors to the handler, subscribes
 * RetryMainObserver's InnerObserver to the handler's result, and then subscribes to the source.
 * Each source error is fed into the subject, and the handler's output then drives innerNext to
 * retry, or ends downstream through innerError or innerComplete. The wip counter and the active
 * flag keep source subscriptions to one at a time and stop retries from recursing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.util.AtomicThrowable;

public final class RetryWhenObservable<T> extends SourcedOperator<T, T> {
    public final Function<? super Observable<Throwable>, ? extends ObservableSource<?>> handler;

    public RetryWhenObservable(ObservableSource<T> source,
            Function<? super Observable<Throwable>, ? extends ObservableSource<?>> handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        // toSerialized lets the subject accept errors from any thread, one at a time.
        Subject<Throwable> signaller = PublishSubject.<Throwable>create().toSerialized();

        ObservableSource<?> other;
        try {
            other = (ObservableSource) ObjectUtils.requireNonNull(this.handler.apply(signaller),
                    "The handler returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A handler that throws or returns null ends the downstream with that error before any
            // subscription is made.
            EmptyDisposable.error(e, s);
            return;
        }

        RetryMainObserver<T> parent = new RetryMainObserver(s, signaller, this.source);
        s.onSubscribe(parent);

        // The handler's observable is subscribed before the source so that a PublishSubject-based
        // handler sees the first error; a subject emission with no subscriber would be lost.
        other.subscribe(parent.otherObserver);

        parent.subscribeNext();
    }

    /**
     * The AtomicInteger it extends, together with error, is handed to every BackpressureHelper
     * emit call, so item and terminal signals to downstream share one coordination state.
     */
    static final class RetryMainObserver<T> extends AtomicInteger implements Observer2<T>, Disposable {

        public static final long serialVersionUID = 802743776666017014L;

        public final Observer<? super T> downstream;

        public final Subject<Throwable> signaller;

        public final ObservableSource<T> source;

        public final AtomicReference<Disposable> upstream;

        public final AtomicThrowable error;

        /**
         * Counts pending resubscribe requests for subscribeNext, kept separate from the
         * AtomicInteger base.
         */
        public final AtomicInteger wip;

        public final RetryMainObserver<T>.InnerObserver otherObserver;

        /**
         * True while a source subscription is live; volatile so that a retry on another thread
         * sees the reset made in onError.
         */
        public volatile boolean active;

        public RetryMainObserver(Observer<? super T> actual, Subject<Throwable> signaller, ObservableSource<T> source) {
            this.downstream = actual;
            this.signaller = signaller;
            this.source = source;
            this.wip = new AtomicInteger();
            this.error = new AtomicThrowable();
            this.otherObserver = new RetryMainObserver.InnerObserver();
            this.upstream = new AtomicReference();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.set(this.upstream, d);
        }

        @Override
        public void onNext(T t) {
            BackpressureHelper.emitNext(this.downstream, t, this, this.error);
        }

        @Override
        public void onError(Throwable e) {
            // Setting null releases the failed subscription without marking upstream disposed, so
            // isDisposed stays false and the next retry may subscribe.
            DisposableHelper.set(this.upstream, (Disposable) null);
            // Cleared before signalling, so a retry that the handler triggers synchronously finds
            // the observer inactive and subscribes again.
            this.active = false;
            this.signaller.onNext(e);
        }

        @Override
        public void onComplete() {
            // Source completion also ends the handler subscription, since no further errors can
            // arrive.
            DisposableHelper.dispose(this.otherObserver);
            BackpressureHelper.emitComplete(this.downstream, this, this.error);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.otherObserver);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        public void innerNext() {
            this.subscribeNext();
        }

        public void innerError(Throwable ex) {
            // An error or completion from the handler stops the current source subscription before
            // terminating downstream.
            DisposableHelper.dispose(this.upstream);
            BackpressureHelper.emitError(this.downstream, ex, this, this.error);
        }

        public void innerComplete() {
            DisposableHelper.dispose(this.upstream);
            BackpressureHelper.emitComplete(this.downstream, this, this.error);
        }

        public void subscribeNext() {
            // Only the caller that moves wip from 0 runs the loop; the others just bump it.
            // Example: if the source errors during subscribe and the handler emits at once, the
            // nested call raises wip to 2 and returns, and the outer loop then decrements it to 1
            // and resubscribes, so the stack does not grow.
            if (this.wip.getAndIncrement() == 0) {
                do {
                    if (this.isDisposed()) {
                        return;
                    }

                    if (!this.active) {
                        this.active = true;
                        this.source.subscribe(this);
                    }
                }
                while (this.wip.decrementAndGet() != 0);

            }
        }

        final class InnerObserver extends AtomicReference<Disposable> implements Observer2<Object> {
            public static final long serialVersionUID = 3254781284376480842L;

            public InnerObserver() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce accepts a single handler subscription.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(Object t) {
                RetryMainObserver.this.innerNext();
            }

            @Override
            public void onError(Throwable e) {
                RetryMainObserver.this.innerError(e);
            }

            @Override
            public void onComplete() {
                RetryMainObserver.this.innerComplete();
            }
        }
    }
}
