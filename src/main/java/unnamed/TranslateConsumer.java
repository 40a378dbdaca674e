/*
 * Takes each text translation response from an RxJava stream and posts it through the customer
 * care view model into its translate live data.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;
import com.obnotro.seeme.model.response.TranslateTextResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts each translation to the customer care screen.
 */
public final class TranslateConsumer<T> implements Consumer<TranslateTextResponse> {
    public final CustomerCareViewModel viewModel;

    public TranslateConsumer(CustomerCareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(TranslateTextResponse it) {
        CustomerCareViewModel.postResult(viewModel, viewModel.getTranslateLiveData(), it);
    }
}
