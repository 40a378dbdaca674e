/*
 * Operator that passes its source's signals through unchanged and runs a given action once after
 * the stream ends, whether by error, completion, disposal or a sync-fused queue running dry.
 * DoFinallyObserver sits between source and downstream, forwarding each signal. When the upstream
 * supports queue fusion, it also forwards fusion calls to the upstream queue. Its inherited int
 * state guards the action so that it fires a single time.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.ObservableSource;

public final class ObservableDoFinally<T> extends SourcedOperator<T, T> {
    public final Action onFinally;

    static final class DoFinallyObserver<T> extends BasicIntQueueDisposable<T> implements Observer2<T> {

        public static final long serialVersionUID = 4109457741734051389L;
        public final Observer<? super T> actual;
        public final Action onFinally;
        /**
         * The upstream as a fusable queue, or null when the upstream does not support fusion.
         */
        public QueueDisposable<T> queueFuse;
        public boolean outputFused;
        public Disposable upstream;

        public DoFinallyObserver(Observer<? super T> actual, Action onFinally) {
            this.actual = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                if (d instanceof QueueDisposable) {
                    this.queueFuse = (QueueDisposable<T>) d;
                }
                this.actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.actual.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Downstream receives the terminal signal first, and the action runs afterwards.
            this.actual.onError(t);
            runFinally();
        }

        @Override
        public void onComplete() {
            this.actual.onComplete();
            runFinally();
        }

        @Override
        public void dispose() {
            // Disposal also runs the action, after cutting the upstream.
            this.upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void clear() {
            // Only reached once fusion has been granted, which requires queueFuse to be set.
            this.queueFuse.clear();
        }

        @Override
        public boolean isEmpty() {
            return this.queueFuse.isEmpty();
        }

        @Override
        public int requestFusion(int mode) {
            QueueDisposable<T> qd = this.queueFuse;
            // Declines fusion when the upstream cannot fuse, or when the caller sets the boundary
            // flag (4) of the fusion mode bits.
            if (qd == null || (mode & 4) != 0) {
                return 0;
            }
            int m = qd.requestFusion(mode);
            if (m != 0) {
                // In sync fusion (1), a null poll marks the end of the data, so poll must run the
                // action then; async fusion still ends through onComplete or onError.
                this.outputFused = m == 1;
            }
            return m;
        }

        @Override
        public T poll() throws Exception {
            T v = this.queueFuse.poll();
            if (v == null && this.outputFused) {
                runFinally();
            }
            return v;
        }

        // Runs the final action at most once
        public void runFinally() {
            // The state moves from 0 to 1 only for the first caller. A failing action goes to the
            // global Rx error handler instead of being thrown, and fatal errors are rethrown.
            if (compareAndSet(0, 1)) {
                try {
                    this.onFinally.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    public ObservableDoFinally(ObservableSource<T> source, Action onFinally) {
        super(source);
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DoFinallyObserver<>(observer, this.onFinally));
    }
}
