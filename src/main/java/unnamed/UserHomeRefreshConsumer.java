/*
 * RxJava consumer run with a subscription's Disposable; each call ignores the disposable and
 * passes the view model's user video list live data to the model's access$postLiveData accessor.
 */
package unnamed;

import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class UserHomeRefreshConsumer<T> implements Consumer<Disposable> {
   public final UserHomePageViewModel viewModel;

   public UserHomeRefreshConsumer(UserHomePageViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Disposable disposable) {
      UserHomePageViewModel model = this.viewModel;
      UserHomePageViewModel.access$postLiveData(model, model.getUserVideoListLiveData());
   }
}
