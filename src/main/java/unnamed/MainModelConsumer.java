/*
 * RxJava consumer run with a subscription's Disposable; each call ignores the disposable and
 * passes the main view model's promise live data to the model's access$postEmptyFor accessor.
 */
package unnamed;

import com.obnotro.seeme.mvvm.main.MainViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class MainModelConsumer<T> implements Consumer<Disposable> {
   public final MainViewModel viewModel;

   public MainModelConsumer(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Disposable disposable) {
      MainViewModel model = this.viewModel;
      MainViewModel.access$postEmptyFor(model, model.getPromiseLiveData());
   }
}
