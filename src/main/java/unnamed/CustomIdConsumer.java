package unnamed;

import com.obnotro.seeme.model.response.CustomIdResponse;
import com.obnotro.seeme.mvvm.me.MeViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the customer-care account to the me tab.
 */
public final class CustomIdConsumer implements Consumer<CustomIdResponse> {
    public final MeViewModel viewModel;

    public CustomIdConsumer(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CustomIdResponse value) {
        MeViewModel.bindLiveData(this.viewModel, this.viewModel.getCustomIdLiveData(), value);
    }
}
