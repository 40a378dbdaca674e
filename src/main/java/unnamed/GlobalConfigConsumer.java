/*
 * RxJava consumer that checks each global config response as non-null under the name "it" and
 * stores it in the view model's live data through GlobalConfigViewModel.setLiveValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.GlobalConfigResponse;
import io.reactivex.functions.Consumer;

public final class GlobalConfigConsumer<T> implements Consumer<GlobalConfigResponse> {
    public GlobalConfigConsumer(GlobalConfigViewModel viewModel) {
     this.viewModel = viewModel;
  }

  @Override
  public final void accept(GlobalConfigResponse shareId) {
    MutableLiveData<Resource<GlobalConfigResponse>> liveData = viewModel.getLiveData();
    IntrinsicsKt.checkNotNullExpressionValue(shareId, "it");
    GlobalConfigViewModel.setLiveValue(viewModel, liveData, shareId);
  }

  public final GlobalConfigViewModel viewModel;
}
