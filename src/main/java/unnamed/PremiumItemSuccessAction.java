/*
 * An RxJava success consumer: each PremiumItemResponse it receives is handed, together with the
 * view model's premium-item live data, to the static PremiumMemberViewModel.postResource.
 */
package unnamed;

import com.obnotro.seeme.model.PremiumItemResponse;
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the Premium products to the view model's live data.
 */
public final class PremiumItemSuccessAction implements Consumer<PremiumItemResponse> {
    public final PremiumMemberViewModel viewModel;

    public PremiumItemSuccessAction(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(PremiumItemResponse response) {
        // The live data is looked up at each call, not captured when the consumer is built.
        PremiumMemberViewModel.postResource(viewModel, viewModel.getPremiumItemLiveData(), response);
    }
}
