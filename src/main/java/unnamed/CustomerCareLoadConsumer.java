/*
 * Runs when an Rx stream is subscribed. On receiving the Disposable, it binds the view model's
 * message LiveData through the view model's static bindLiveData helper and ignores the Disposable
 * itself.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.customer.CustomerCareMessageViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class CustomerCareLoadConsumer<T> implements Consumer<Disposable> {
    public final CustomerCareMessageViewModel viewModel;

    public CustomerCareLoadConsumer (final CustomerCareMessageViewModel customerCareMessageViewModel) {
        this.viewModel = customerCareMessageViewModel;
    }

    @Override
    public final void accept (final Disposable disposable) {
        CustomerCareMessageViewModel.bindLiveData(this.viewModel, this.viewModel.getMessageLiveData());
    }
}
