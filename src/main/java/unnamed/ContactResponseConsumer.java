/*
 * Success consumer of the customer-care contact request; each response is posted to the store view
 * model's contact live data.
 */
package unnamed;

import com.obnotro.seeme.model.response.ContactResponse;
import com.obnotro.seeme.mvvm.store.StoreViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the customer-care contact to the store view model's live data.
 */
public final class ContactResponseConsumer implements Consumer<ContactResponse> {
    public final StoreViewModel viewModel;

    public ContactResponseConsumer(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ContactResponse response) {
        StoreViewModel.postModelValue(viewModel, viewModel.getContactLiveData(), response);
    }
}
