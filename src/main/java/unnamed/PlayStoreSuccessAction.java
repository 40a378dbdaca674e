package unnamed;

import com.obnotro.seeme.model.response.DiamondGPStoreResponse;
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

import io.reactivex.functions.Consumer;

/**
 * The gold packages arrived: their SKUs are asked from Play, then they are posted with Play's
 * prices (StorePostCoroutine).
 */
public final class PlayStoreSuccessAction implements Consumer<DiamondGPStoreResponse> {
    public final PremiumMemberViewModel viewModel;

    public PlayStoreSuccessAction(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(DiamondGPStoreResponse response) {
        viewModel.postStoreResponse(response);
    }
}
