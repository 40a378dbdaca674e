package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The feedback was received: posts it to the feedback LiveData.
 */
public final class FeedSuccessConsumer implements Consumer<Payload> {
    public final FeedViewModel viewModel;

    public FeedSuccessConsumer(FeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Payload payload) {
        FeedViewModel.access$postSuccess(this.viewModel, this.viewModel.getLiveData(), payload);
    }
}
