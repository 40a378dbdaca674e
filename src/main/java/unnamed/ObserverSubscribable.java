package unnamed;

/** A source that an observer can subscribe to. */
public interface ObserverSubscribable<T> {
    /**
     * Registers the observer to receive this source's results of type T.
     */
    void subscribe(ResultObserver<? super T> observer);
}
