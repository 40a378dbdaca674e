/*
 * RxJava consumer that posts each response into the store view model's payment LiveData.
 */
package unnamed;

import com.obnotro.seeme.model.response.PayssionResponse;
import com.obnotro.seeme.mvvm.store.StoreViewModel;
import io.reactivex.functions.Consumer;

public final class PayssionResponseConsumer<T> implements Consumer<PayssionResponse> {
    /**
     * This model supplies both the target LiveData and the postModelValue helper.
     */
    public final StoreViewModel model;

    @Override
    public final void accept(PayssionResponse response) {
        StoreViewModel.postModelValue(this.model, this.model.getPayssionLiveData(), response);
    }

    public PayssionResponseConsumer(StoreViewModel model) {
        this.model = model;
    }
}
