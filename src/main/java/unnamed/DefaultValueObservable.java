/*
 * Turns an ObservableSource into a Single that emits the last item the source produced, or the
 * given default when the source completes without items. The inner observer keeps only the most
 * recent onNext value and hands itself to the downstream as the Disposable. It settles the Single
 * once, on onComplete or onError. With no items and a null default, the downstream gets
 * NoSuchElementException.
 */
package unnamed;

import io.reactivex.ObservableSource;
import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;
import io.reactivex.ObservableSource;

public final class DefaultValueObservable<T> extends Single<T> {
    public final T defaultValue;
    public final ObservableSource<T> source;

    public DefaultValueObservable(ObservableSource<T> observable2, T t) {
        this.source = observable2;
        this.defaultValue = t;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        // Each subscription gets a fresh observer, so the last-value state is never shared between
        // subscribers.
        this.source.subscribe(new DefaultValueObserver<>(singleObserver, this.defaultValue));
    }

    static final class DefaultValueObserver<T> implements Observer2<T>, Disposable {
        public final T defaultValue;
        public final SingleObserver<? super T> downstream;
        /**
         * Overwritten by every onNext, so after items 1, 2, 3 it holds 3, and 3 is what onSuccess
         * receives.
         */
        public T value;
        public Disposable upstream;

        @Override
        public boolean isDisposed() {
            // Both dispose and either terminal event store DISPOSED, so this reports true after
            // any of them.
            return this.upstream == DisposableHelper.DISPOSED;
        }

        public DefaultValueObserver(SingleObserver<? super T> singleObserver, T t) {
            this.downstream = singleObserver;
            this.defaultValue = t;
        }

        @Override
        public void dispose() {
            // upstream is null until onSubscribe has run, so this requires a prior subscription.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription while one is held, so downstream.onSubscribe
            // runs at most once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.value = t;
        }

        @Override
        public void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            // Drops the held item so the observer stops referencing it after failing.
            this.value = null;
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            T obj = this.value;
            if (obj != null) {
                this.value = null;
                this.downstream.onSuccess(obj);
                return;
            }
            // Reached only when no item arrived; the default, if non-null, becomes the success
            // value.
            obj = this.defaultValue;
            if (obj != null) {
                this.downstream.onSuccess(obj);
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }
    }
}
