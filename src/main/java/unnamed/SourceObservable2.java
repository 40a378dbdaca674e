package unnamed;

/**
 * Passes each subscriber straight to the wrapped source and adds nothing of its own.
 */
public final class SourceObservable2<T> extends ObservableBase<T> {
    public final Observable2<T> source;

    public SourceObservable2(Observable2<T> source2) {
        this.source = source2;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(observer);
    }
}
