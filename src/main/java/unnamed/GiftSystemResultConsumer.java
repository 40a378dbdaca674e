package unnamed;

import com.obnotro.seeme.model.response.GiftSystemResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts the gifts in the backpack.
 */
public final class GiftSystemResultConsumer implements Consumer<GiftSystemResponse> {
    public final GiftViewModel viewModel;

    public GiftSystemResultConsumer(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(GiftSystemResponse response) {
        GiftViewModel.access$publish(viewModel, viewModel.getLiveData(), response);
    }
}
