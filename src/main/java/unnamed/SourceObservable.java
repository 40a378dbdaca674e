/*
 * Adapts a SingleSource to an Observable. Each subscriber gets a SourceObserver that turns
 * onSuccess into one item followed by completion, and onError into an error.
 * DeferredScalarDisposable holds the downstream and tracks the single emission and disposal;
 * dispose also cancels the Single's own subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SourceObservable<T> extends Observable<T> {
    public final SingleSource<? extends T> source;

    public static <T> SingleObserver<T> wrapObserver(Observer<? super T> downstream) {
        return new SourceObserver<>(downstream);
    }

    public SourceObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription subscribes to the SingleSource again, with a new observer.
        this.source.subscribe(wrapObserver(observer));
    }

    static final class SourceObserver<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {
        public static final long serialVersionUID = 3786543492451018833L;
        public Disposable upstream;

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void dispose() {
            super.dispose();
            this.upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable, so a repeated onSubscribe cannot replace
            // upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // The downstream receives this observer, so disposing it cancels both the pending
                // emission and the Single.
                this.downstream.onSubscribe(this);
            }
        }

        public SourceObserver(Observer<? super T> observer) {
            super(observer);
        }
    }
}
