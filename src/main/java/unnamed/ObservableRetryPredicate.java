/*
 * RxJava operator that subscribes its source through a DisposableLambdaObserver, so the Consumer
 * is given each subscription's Disposable when it starts and the Action runs when that
 * subscription is disposed, while events pass through to the downstream observer unchanged.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.DisposableLambdaObserver;

public final class ObservableRetryPredicate<T> extends SourcedOperator<T, T> {
   public final Consumer<? super Disposable> predicate;
   public final Action retryAction;

   public ObservableRetryPredicate(Observable<T> source, Consumer<? super Disposable> predicate, Action retryAction) {
      super(source);
      this.predicate = predicate;
      this.retryAction = retryAction;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(new DisposableLambdaObserver<>(observer, this.predicate, this.retryAction));
   }
}
