/*
 * Provides a shared Observable that emits nothing and completes at once on subscribe. As a
 * ScalarCallable it reports null from call(), which RxJava operators read as an empty source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyMaybe extends Observable<Object> implements ScalarCallable<Object> {
    public static final Observable<Object> INSTANCE;

    @Override
    public void subscribeActual(Observer<? super Object> callback) {
        EmptyDisposable.complete(callback);
    }

    @Override
    public Object call() {
        return null;
    }

    static {
        EmptyMaybe emptyMaybe = new EmptyMaybe();
        INSTANCE = emptyMaybe;
    }
}
