package unnamed;

import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class BuyVideoConsumer<T> implements Consumer<Payload> {
    public final VideoPlayViewModel viewModel;

    public BuyVideoConsumer(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Payload it) {
        VideoPlayViewModel.postLiveData(viewModel, viewModel.getBuyVideoLiveData(), it);
    }
}
