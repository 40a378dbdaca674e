/*
 * Observer that reduces a stream to one value for a SingleObserver. It starts from the seed,
 * applies the accumulator to each item and delivers the result on completion. The value field also
 * acts as the terminal flag: it becomes null once an error or the result is sent, so any later
 * signals are dropped.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Folds each item into the seed; the result goes to the single observer when the source completes.
 */
public final class SeededScanSource {

    static final class ScanSeedObserver<T, R> implements Observer<T>, Disposable {
        public final SingleObserver<? super R> downstream;
        public final BiFunction<R, ? super T, R> accumulator;
        /**
         * Non-null while the stream is running. A null seed means no item is ever folded and no
         * result is ever delivered.
         */
        public R value;
        public Disposable upstream;

        public ScanSeedObserver(SingleObserver<? super R> downstream, BiFunction<R, ? super T, R> accumulator, R value) {
            this.downstream = downstream;
            this.accumulator = accumulator;
            this.value = value;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream is accepted; the downstream gets this object as its
            // disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            R v = this.value;
            // A null value means the stream has already terminated, so later items are ignored.
            if (v != null) {
                try {
                    this.value = ObjectUtils.requireNonNull(this.accumulator.apply(v, t), "The accumulator returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // The source is stopped first, then onError clears the value and reports the
                    // error once.
                    this.upstream.dispose();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error after termination goes to RxJavaPlugins, so the downstream sees at most one
            // terminal signal.
            if (this.value != null) {
                this.value = null;
                this.downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            R v = this.value;
            if (v != null) {
                this.value = null;
                // For example, seed 0 with a summing accumulator and items 1, 2, 3 delivers 6.
                this.downstream.onSuccess(v);
            }
        }

        @Override
        public void dispose() {
            // Disposal state belongs entirely to the upstream.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
