package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An abstract Observer that transforms its items of type T into items of type R with support
 * for fusion.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 *
 */
public abstract class FuseableObserver<T, R> implements Observer2<T>, QueueDisposable<R> {
    /**
     * The downstream subscriber.
     */
    public final Observer2<? super R> downstream;

    /**
     * The upstream disposable.
     */
    public Disposable upstream;

    /**
     * The fuseable cast of the upstream disposable, null otherwise.
     */
    public QueueDisposable<T> queue;

    /**
     * Set once a terminal event has been received.
     */
    public boolean done;

    /**
     * Indicates the fusion-mode of the upstream.
     */
    public int sourceMode;

    public FuseableObserver(Observer2<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Override this to customize the logic required before the {@link #downstream}'s
     * {@link #onSubscribe} method.
     * @return false to prevent the call to the downstream's onSubscribe method
     */
    public boolean shouldForwardSubscribe() {
        return true;
    }

    public void onAfterSubscribe() {
        // no-op by default.
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only a subscription that validate accepts is stored and forwarded.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // queue stays null for a non-fuseable upstream, and isEmpty and clear require it to be
            // set.
            if (d instanceof QueueDisposable) {
                @SuppressWarnings("unchecked")
                QueueDisposable<T> qd = (QueueDisposable<T>) d;
                this.queue = qd;
            }

            // When this returns false, the downstream never receives onSubscribe and
            // onAfterSubscribe is skipped.
            if (shouldForwardSubscribe()) {
                downstream.onSubscribe(this);

                onAfterSubscribe();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the first terminal event reaches downstream. A later error goes to
        // ModuleRegistry.onError instead.
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        // Completion after a terminal event is dropped silently.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /**
     * Fail with the given Throwable.
     * @param t the throwable.
     */
    public final void fail(Throwable t) {
        // Fatal throwables are rethrown before anything is disposed.
        Exceptions.throwIfFatal(t);
        // Upstream is disposed before the error is signalled, and it must already be set by
        // onSubscribe.
        upstream.dispose();
        onError(t);
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // This method should not even be called
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {
        queue.clear();
    }

    /**
     * Requests fusion from the upstream queue unless the mode has the boundary flag (4) set.
     * @return the granted fusion mode, 0 if none
     */
    public final int requestUpstreamFusion(int mode) {
        QueueDisposable<T> qs = queue;
        // A missing fuseable upstream also yields 0. sourceMode changes only when a nonzero mode
        // is granted.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }
}
