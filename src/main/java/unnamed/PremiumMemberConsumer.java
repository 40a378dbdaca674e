package unnamed;

import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

/**
 * On subscription, posts the view model's current loading state back through postLoadingState.
 */
public final class PremiumMemberConsumer<T> implements ValueConsumer<SubscriptionHandle> {
    public final PremiumMemberViewModel viewModel;

    @Override
    public final void accept(SubscriptionHandle subscription) {
        PremiumMemberViewModel.postLoadingState(this.viewModel, this.viewModel.getLoadingState());
    }

    public PremiumMemberConsumer(PremiumMemberViewModel premiumMemberViewModel) {
        this.viewModel = premiumMemberViewModel;
    }
}
