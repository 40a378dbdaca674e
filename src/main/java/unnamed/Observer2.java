/*
 * An RxJava Observer that redeclares its four callbacks with unchanged signatures.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public interface Observer2<T> extends Observer<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
