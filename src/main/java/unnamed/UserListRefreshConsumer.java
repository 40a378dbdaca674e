/*
 * Runs when a user list request is subscribed. When built with shouldRefresh true, it passes the
 * view model's live data to its forwarding helper; otherwise it does nothing.
 */
package unnamed;

import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class UserListRefreshConsumer<T> implements Consumer<Disposable> {
   public final UserListViewModel this$0;
   public final boolean shouldRefresh;

   public UserListRefreshConsumer(UserListViewModel viewModel, boolean shouldRefresh) {
      this.this$0 = viewModel;
      this.shouldRefresh = shouldRefresh;
   }

   @Override
   public final void accept(Disposable disposable) {
      // The Disposable argument is not used; only the flag captured at construction decides.
      if (this.shouldRefresh) {
         UserListViewModel viewModel = this.this$0;
         UserListViewModel.forwardToLiveData(viewModel, viewModel.getLiveData());
      }

   }
}
