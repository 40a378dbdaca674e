package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * An {@link AtomicReference}-based {@link Disposable} implementation.
 *
 */
public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    /**
     * AtomicReference is Serializable, so a fixed ID keeps the serialized form stable.
     */
    public static final long serialVersionUID = -754898800686245608L;

    /**
     * Creates an empty disposable.
     */
    public AtomicDisposable() {
        // Starts holding a null reference.
        super();
    }

    /**
     * Creates a disposable wrapping an initial {@link Disposable}.
     * @param actual the actual disposable, not {@code null} (not verified)
     */
    public AtomicDisposable(Disposable actual) {
        // lazySet stores actual without a full memory barrier, and actual is not null-checked.
        lazySet(actual);
    }

    public boolean replace(Disposable value) {
        return DisposableHelper.replace(this, value);
    }

    public boolean update(Disposable value) {
        return DisposableHelper.set(this, value);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
