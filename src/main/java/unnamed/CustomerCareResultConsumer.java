package unnamed;

import com.obnotro.seeme.model.response.MessageResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareMessageViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts a loaded page of conversations, marked as the first page when it was a refresh.
 */
public final class CustomerCareResultConsumer<T> implements Consumer<MessageResponse> {
    public final CustomerCareMessageViewModel viewModel;
    public final boolean isRefresh;

    public CustomerCareResultConsumer(CustomerCareMessageViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void accept(MessageResponse it) {
        it.setRefresh(isRefresh);
        CustomerCareMessageViewModel.callPostSuccess(viewModel, viewModel.getMessageLiveData(), it);
    }
}
