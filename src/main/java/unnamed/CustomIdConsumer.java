package unnamed;

import com.obnotro.seeme.mvvm.me.MeViewModel;
import com.obnotro.seeme.model.response.CustomIdResponse;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class CustomIdConsumer<T> implements Consumer<CustomIdResponse> {
    public final MeViewModel viewModel;

    public CustomIdConsumer(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(CustomIdResponse it) {
        MeViewModel.bindLiveData(viewModel, viewModel.getCustomIdLiveData(), it);
    }
}
