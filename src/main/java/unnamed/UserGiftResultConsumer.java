package unnamed;

import com.obnotro.seeme.model.response.HomePageGiftResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts the gifts a user received or sent.
 */
public final class UserGiftResultConsumer implements Consumer<HomePageGiftResponse> {
    public final GiftViewModel viewModel;

    public UserGiftResultConsumer(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(HomePageGiftResponse response) {
        GiftViewModel.access$publish(viewModel, viewModel.getHomePageGiftLiveData(), response);
    }
}
