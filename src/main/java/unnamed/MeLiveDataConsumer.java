/*
 * Ignores the Disposable it receives. Each call has the view model bind its own live data through
 * the static MeViewModel.bindLiveData, so repeated calls bind the same live data again.
 */
package unnamed;

import com.obnotro.seeme.mvvm.me.MeViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class MeLiveDataConsumer<T> implements Consumer<Disposable> {
  public final MeViewModel viewModel;

  @Override
  public final void accept(Disposable disposable) {
    MeViewModel.bindLiveData(viewModel, viewModel.getLiveData());
  }

  public MeLiveDataConsumer(MeViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
