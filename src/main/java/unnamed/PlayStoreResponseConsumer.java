package unnamed;

import com.obnotro.seeme.model.response.DiamondGPStoreResponse;
import com.obnotro.seeme.mvvm.store.StoreViewModel;

import io.reactivex.functions.Consumer;

/**
 * The gold packages arrived: their SKUs are asked from Play first, then the packages are posted
 * with Play's prices (SaveDiamondStoreCoroutine).
 */
public final class PlayStoreResponseConsumer implements Consumer<DiamondGPStoreResponse> {
    public final StoreViewModel viewModel;

    public PlayStoreResponseConsumer(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(DiamondGPStoreResponse response) {
        StoreViewModel.access$saveDiamondStore(viewModel, response);
    }
}
