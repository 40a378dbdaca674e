/*
 * Success consumer of the gift-list request: each GiftSystemResponse is passed with the view
 * model's LiveData to GiftViewModel.access$publish.
 */
package unnamed;

import com.obnotro.seeme.model.response.GiftSystemResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts the loaded gift list.
 */
public final class GiftSystemResultConsumer<T> implements Consumer<GiftSystemResponse> {
    public final GiftViewModel viewModel;

    public GiftSystemResultConsumer(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(GiftSystemResponse it) {
        GiftViewModel.access$publish(viewModel, viewModel.getLiveData(), it);
    }
}
