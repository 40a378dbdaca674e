package unnamed;

import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription to a purchase verification, marks the customer-care pay result as loading.
 */
public final class PurchaseSubscribeConsumer<T> implements Consumer<Disposable> {
    public final CustomerCareViewModel viewModel;

    public PurchaseSubscribeConsumer(CustomerCareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        CustomerCareViewModel.postEmpty(viewModel, viewModel.getPayLiveData());
    }
}
