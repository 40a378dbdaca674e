package unnamed;

import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription, marks the Premium purchase as loading in the Premium view model.
 */
public final class BuyPremiumSubscribeAction<T> implements Consumer<Disposable> {
    public final PremiumMemberViewModel viewModel;

    public BuyPremiumSubscribeAction(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        PremiumMemberViewModel.postLoadingState(viewModel, viewModel.getPayloadLiveData());
    }
}
