package unnamed;

import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription, marks the gold packages as loading in the Premium view model.
 */
public final class PlayStoreSubscribeAction<T> implements Consumer<Disposable> {
    public final PremiumMemberViewModel viewModel;

    public PlayStoreSubscribeAction(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        PremiumMemberViewModel.postLoadingState(viewModel, viewModel.getDiamondGPStoreLiveData());
    }
}
