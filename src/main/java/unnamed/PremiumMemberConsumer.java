/*
 * Runs when an Rx stream is subscribed and posts the view model's loading state through
 * PremiumMemberViewModel.postLoadingState; the Disposable is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

public final class PremiumMemberConsumer<T> implements Consumer<Disposable> {
    public final PremiumMemberViewModel viewModel;

    @Override
    public final void accept(Disposable subscription) {
        PremiumMemberViewModel.postLoadingState(this.viewModel, this.viewModel.getLoadingState());
    }

    public PremiumMemberConsumer(PremiumMemberViewModel premiumMemberViewModel) {
        this.viewModel = premiumMemberViewModel;
    }
}
