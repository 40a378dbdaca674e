/*
 * An RxJava operator that drops source items while the predicate holds. It then forwards the first
 * item the predicate rejects and every later item without testing them. subscribeActual wraps the
 * downstream observer in FilterObserver and subscribes that wrapper to the source. The wrapper
 * passes itself downstream as the Disposable, so disposing downstream reaches the upstream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class FilterObservable<T> extends SourcedOperator<T, T> {
    public final Predicate<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    static final class FilterObserver<T> implements Observer2<T>, Disposable {
        public final Observer<? super T> downstream;
        public boolean done;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        public void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription and disposes the new disposable, so upstream
            // is set only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public void onNext(T t) {
            // Once the predicate has failed, items skip it. With predicate x < 3 and input 1, 2,
            // 5, 1, only 5 and 1 reach downstream.
            if (this.done) {
                this.downstream.onNext(t);
                return;
            }
            boolean booleanValue;
            try {
                booleanValue = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown. Any other error cancels the upstream and ends the
                // stream with that error.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                this.downstream.onError(th);
                return;
            }
            // Items that pass the predicate before the first failure are dropped.
            if (!booleanValue) {
                this.done = true;
                this.downstream.onNext(t);
            }
        }

        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void dispose() {
            this.upstream.dispose();
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
