/*
 * Resubscribes to a source Observable after each error for as long as a BiPredicate, given the
 * retry count and the error, returns true. subscribeActual hands downstream a single
 * AtomicDisposable, then RetryBiObserver subscribes itself to the source. Its onError tests the
 * predicate and either forwards the error or calls subscribeNext, which starts the next attempt.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.ObservableSource;

public final class ObservableRetryBiPredicate<T> extends SourcedOperator<T, T> {
    public final BiPredicate<? super Integer, ? super Throwable> predicate;

    public ObservableRetryBiPredicate(Observable<T> less, BiPredicate<? super Integer, ? super Throwable> predicate) {
        super(less);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        AtomicDisposable atomicDisposable = new AtomicDisposable();
        observer.onSubscribe(atomicDisposable);

        RetryBiObserver<T> s = new RetryBiObserver<T>(observer, this.predicate, atomicDisposable, this.source);
        s.subscribeNext();
    }

    static final class RetryBiObserver<T> extends AtomicInteger implements Observer2<T> {

        public static final long serialVersionUID = -7098360935104053232L;

        public final Observer<? super T> downstream;
        public final AtomicDisposable upstream;
        public final ObservableSource<? extends T> source;
        public final BiPredicate<? super Integer, ? super Throwable> predicate;
        /**
         * Incremented before each predicate test, so the first error is tested with a count of 1.
         */
        public int retryCount;

        public RetryBiObserver(Observer<? super T> actual, BiPredicate<? super Integer, ? super Throwable> predicate, AtomicDisposable sd, ObservableSource<? extends T> source) {
            this.downstream = actual;
            this.upstream = sd;
            this.source = source;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each new attempt's Disposable is placed into the holder that downstream received, so
            // disposing from downstream reaches the current attempt.
            this.upstream.replace(d);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            boolean shouldRetry;
            try {
                ++this.retryCount;
                shouldRetry = this.predicate.test(this.retryCount, t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Otherwise the original error and the predicate's
                // failure are delivered together, and no retry happens.
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(new CompositeException(new Throwable[]{t, ex}));
                return;
            }

            if (!shouldRetry) {
                this.downstream.onError(t);
            } else {
                this.subscribeNext();
            }

        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        public void subscribeNext() {
            // Only one resubscription loop runs at a time; missed requests are drained here
            if (this.getAndIncrement() == 0) {
                int missed = 1;

                do {
                    // Stops resubscribing once downstream has disposed.
                    if (this.upstream.isDisposed()) {
                        return;
                    }

                    this.source.subscribe(this);
                    // Example: a synchronous source that errors inside subscribe calls
                    // subscribeNext again, which only raises the counter from 1 to 2.
                    // addAndGet(-1) then leaves 1, so the loop subscribes once more instead of
                    // recursing.
                    missed = this.addAndGet(-missed);
                } while (missed != 0);
            }

        }
    }
}
