package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public final class ObservableRetryPredicate<T> extends SourcedOperator<T, T> {
   public final Consumer<? super SubscriptionToken> predicate;
   public final DisposeAction retryAction;

   public ObservableRetryPredicate(Observable<T> source, Consumer<? super SubscriptionToken> predicate, DisposeAction retryAction) {
      super(source);
      this.predicate = predicate;
      this.retryAction = retryAction;
   }

   @Override
   public void subscribeActual(Observer2<? super T> observer) {
      // Each subscription gets its own wrapper around the downstream observer, sharing the same
      // consumer and dispose action.
      this.source.subscribe(new LifecycleCallbackObserver<>(observer, this.predicate, this.retryAction));
   }
}
