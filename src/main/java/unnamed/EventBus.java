/*
 * Subscription contract that registers a subscriber for one event type, optionally with an
 * executor or as sticky.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface EventBus {
   <T> void subscribe(Class<T> type, Subscriber<? super T> subscriber);

   <T> void subscribe(Class<T> type, Executor executor, Subscriber<? super T> subscriber);

   <T> void subscribeSticky(Class<T> type, Subscriber<? super T> subscriber);
}
