/*
 * RxJava subscription hook: when handed the Disposable, it calls ViewModelHolder.observeLiveData
 * with the held view model and that model's own live data, and it ignores the Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LiveDataObserver3<T> implements Consumer<Disposable> {
   @Override
   public final void accept(Disposable handle) {
      ViewModelHolder.observeLiveData(this.viewModel, this.viewModel.getLiveData());
   }

   public LiveDataObserver3(ViewModelHolder viewModel) {
      this.viewModel = viewModel;
   }

   public final ViewModelHolder viewModel;
}
