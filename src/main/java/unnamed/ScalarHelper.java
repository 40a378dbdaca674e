/*
 * Both helpers treat a source that is a Callable as holding at most one value. They call it, map a
 * non-null item to an inner source and subscribe that source to the observer. They return true
 * whenever they handled the source: on an error, on an empty source, or once the inner source is
 * subscribed. trySubscribeDirect bridges through ResultToObserver, while tryScalarSubscribe uses
 * SourceObservable.wrapObserver.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.observers.DeferredScalarDisposable;

/**
 * Shortcuts for switch-mapping a source that holds at most one value known at subscription
 * time: the value is mapped at once and the mapped source is subscribed directly.
 */
public final class ScalarHelper {

    /**
     * Returns false if the source is not such a scalar source; nothing is subscribed then.
     */
    public static <T, R> boolean trySubscribeDirect(Object source, Function<? super T, ? extends ObserverSubscribable<? extends R>> mapper, Observer<? super R> observer) {
        // Being a Callable is the only test for a scalar source.
        if (!(source instanceof Callable)) {
            return false;
        }
        ObserverSubscribable<? extends R> inner = null;
        try {
            // A null item means the source is empty; the mapper is not applied then.
            T item = ((Callable<T>) source).call();
            if (item != null) {
                inner = ObjectUtils.requireNonNull(mapper.apply(item), "The mapper returned a null MaybeSource");
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other error goes to the observer, and true still
            // tells the caller not to subscribe normally.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return true;
        }
        // An empty source completes the observer at once, with no value.
        if (inner == null) {
            EmptyDisposable.complete(observer);
        } else {
            inner.subscribe(new ResultToObserver<R>(observer));
        }
        return true;
    }

    /**
     * Same flow as trySubscribeDirect, but the mapper yields a SingleSource.
     */
    public static <T, R> boolean tryScalarSubscribe(Object source, Function<? super T, ? extends SingleSource<? extends R>> mapper, Observer<? super R> observer) {
        if (!(source instanceof Callable)) {
            return false;
        }
        SingleSource<? extends R> inner = null;
        try {
            T item = ((Callable<T>) source).call();
            if (item != null) {
                inner = ObjectUtils.requireNonNull(mapper.apply(item), "The mapper returned a null SingleSource");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return true;
        }
        if (inner == null) {
            EmptyDisposable.complete(observer);
        } else {
            inner.subscribe(SourceObservable.wrapObserver(observer));
        }
        return true;
    }

    /**
     * Emits the one result of the inner source to the observer, then completes it.
     */
    static final class ResultToObserver<R> extends DeferredScalarDisposable<R> implements ResultObserver<R> {
        /**
         * Set in onSubscribe; dispose reads it, so dispose assumes onSubscribe has already run.
         */
        public Disposable upstream;

        public ResultToObserver(Observer<? super R> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate keeps only the first upstream, and the downstream receives this object as
            // its disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(R value) {
            // The inner source emits at most one value, so the value and completion go downstream
            // together.
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onComplete() {
            // An inner source that ends without a value completes the downstream with none.
            complete();
        }

        @Override
        public void dispose() {
            // Disposes this object's own state, then cancels the inner source.
            super.dispose();
            this.upstream.dispose();
        }
    }
}
