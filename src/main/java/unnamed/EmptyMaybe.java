package unnamed;

import io.reactivex.Observable;

/**
 * Shared source that completes each observer at once without emitting anything; call() always
 * returns null.
 */
public final class EmptyMaybe extends Observable<Object> implements SinglePostCompleteSubscriber<Object> {
    public static final Observable<Object> INSTANCE;

    @Override
    public void subscribeActual(Observer2<? super Object> callback) {
        NoopHelper.completeObserver(callback);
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
