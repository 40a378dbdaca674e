package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * An Observable that never emits any event and never terminates.
 */
public final class EmptyObservable extends Observable<Object> {
  public static final Observable<Object> INSTANCE = new EmptyObservable();

  @Override
  public void subscribeActual(Observer<? super Object> observer) {
    // Only onSubscribe is called. No item, completion or error ever follows.
    observer.onSubscribe(EmptyDisposable.NEVER);
  }
}
