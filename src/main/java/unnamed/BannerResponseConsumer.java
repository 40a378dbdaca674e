/*
 * RxJava consumer that passes each banner list response to postModelValue together with the store
 * view model's banner LiveData.
 */
package unnamed;

import com.obnotro.seeme.model.response.ListBannerResponse;
import com.obnotro.seeme.mvvm.store.StoreViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the banners to the store view model's live data.
 */
public final class BannerResponseConsumer implements Consumer<ListBannerResponse> {
    public final StoreViewModel viewModel;

    public BannerResponseConsumer(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ListBannerResponse response) {
        // The target LiveData is read from the same view model that is passed in.
        StoreViewModel.postModelValue(viewModel, viewModel.getBannerLiveData(), response);
    }
}
