/*
 * Rx consumer that forwards each private banner response to the view model, which posts it through
 * postLiveData into the LiveData from getPrivateBannerLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.PrivateBannerResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import io.reactivex.functions.Consumer;

public final class PrivateBannerCallback<T>
  implements Consumer<PrivateBannerResponse> {

  public final UserHomePageViewModel viewModel;

  @Override
  public final void accept(PrivateBannerResponse it) {
    UserHomePageViewModel.postLiveData(viewModel, viewModel.getPrivateBannerLiveData(), it);
  }

  public PrivateBannerCallback(UserHomePageViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
