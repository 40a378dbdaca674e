package unnamed;

import com.obnotro.seeme.model.response.HomePageGiftResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts the gifts a user received, for the user's home page.
 */
public final class UserGiftResultConsumer<T> implements Consumer<HomePageGiftResponse> {
    public final GiftViewModel viewModel;

    public UserGiftResultConsumer(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(HomePageGiftResponse it) {
        GiftViewModel.access$publish(viewModel, viewModel.getHomePageGiftLiveData(), it);
    }
}
