/*
 * Callback contract for a stream's values, completion, errors and its Disposable subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> {
    public void onNext(T value);

    public void onComplete();

    public void onError(Throwable error);

    public void onSubscribe(Disposable disposable);
}
