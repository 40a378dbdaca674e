/*
 * Restates the Reactive Streams Subscriber callbacks: onSubscribe comes first, then the onNext
 * items, then onComplete or onError.
 */
package unnamed;

import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;

public interface StreamSubscriber<T> extends Subscriber<T> {

  void onSubscribe(Subscription subscription);

  void onComplete();

  void onError(Throwable t);

  void onNext(T item);
}
