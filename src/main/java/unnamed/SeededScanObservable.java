/*
 * A Single that calls seedSupplier again for every subscriber, so subscribers never share one seed
 * object. It then subscribes SeededScanSource.ScanSeedObserver to the source with that subscriber,
 * the accumulator and the seed.
 */
package unnamed;

import io.reactivex.ObservableSource;
import java.util.concurrent.Callable;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.ObservableSource;

public final class SeededScanObservable<T, R> extends Single<R> {

    public final ObservableSource<T> source;
    public final Callable<R> seedSupplier;
    public final BiFunction<R, ? super T, R> accumulator;

    public SeededScanObservable(ObservableSource<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> t) {
        R seedValue;
        // If the supplier throws or the null check fails, the subscriber gets onError through
        // EmptyDisposable.error and the source is never subscribed. throwIfFatal rethrows fatal
        // errors instead of delivering them.
        try {
            seedValue = seedSupplier.call();
            ObjectUtils.requireNonNull(seedValue, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, t);
            return;
        }
        source.subscribe(new SeededScanSource.ScanSeedObserver<>(t, accumulator, seedValue));
    }

}
