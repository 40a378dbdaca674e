/*
 * RxJava Consumer of a Disposable that ignores the Disposable it receives and calls postEmpty on
 * its view model, passing that view model's translate LiveData.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CustomerCareConsumer<T> implements Consumer<Disposable> {
    public final CustomerCareViewModel viewModel;

    @Override
    public final void accept(Disposable it) {
        CustomerCareViewModel.postEmpty(this.viewModel, this.viewModel.getTranslateLiveData());
    }

    public CustomerCareConsumer(CustomerCareViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
