package unnamed;

import com.obnotro.seeme.mvvm.store.StoreViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription, marks the customer-care contact as loading in the store view model.
 */
public final class ContactLoadingConsumer<T> implements Consumer<Disposable> {
    public final StoreViewModel viewModel;

    public ContactLoadingConsumer(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        StoreViewModel.postModelLiveData(viewModel, viewModel.getContactLiveData());
    }
}
