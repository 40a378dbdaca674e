/*
 * Feeds each gift system response from an RxJava stream into the main view model's gift list live
 * data, using the view model's static postResultFor helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.mvvm.main.MainViewModel;
import io.reactivex.functions.Consumer;

public final class GiftSystemConsumer<T> implements Consumer<GiftSystemResponse> {
  public final MainViewModel viewModel;

  @Override
  public final void accept(GiftSystemResponse giftSystemResponse) {
    MainViewModel model = viewModel;
    MutableLiveData<Resource<GiftSystemResponse>> liveData = model.getGiftListLiveData();
    // A null emission fails here with an exception, before anything reaches the live data.
    Intrinsics.checkNotNullExpressionValue(giftSystemResponse, "it");
    MainViewModel.postResultFor(model, liveData, giftSystemResponse);
  }

  public GiftSystemConsumer(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
