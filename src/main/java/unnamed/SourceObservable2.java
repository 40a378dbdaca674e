package unnamed;

import io.reactivex.ObservableSource;

/**
 * Passes each subscriber straight to the wrapped source and adds nothing of its own.
 */
public final class SourceObservable2<T> extends ObservableBase<T> {
    public final ObservableSource<T> source;

    public SourceObservable2(ObservableSource<T> source2) {
        this.source = source2;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(observer);
    }
}
