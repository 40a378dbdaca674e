/*
 * RxJava subscription hook for the match screen: once subscribed, it calls
 * MatchViewModel.observeLiveData with the held view model and its own live data; the Disposable
 * argument is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.match.MatchViewModel;

public final class MatchObserver<T> implements Consumer<Disposable> {
   @Override
   public final void accept(Disposable handle) {
      MatchViewModel.observeLiveData(this.viewModel, this.viewModel.getLiveData());
   }

   public MatchObserver(MatchViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final MatchViewModel viewModel;
}
