/*
 * Callbacks by which inner observers report subscription, values and errors, plus drain.
 */
package unnamed;

public interface DrainingSubscriber<T> {
   void drain();

   void onError2(InnerObserver<T> inner, Throwable error);

   void onNext2(InnerObserver<T> inner, T value);

   void onSubscribe2(InnerObserver<T> inner);
}
