/*
 * Pushes each Mobikwik order an RxJava stream emits into the store view model's Mobikwik live
 * data.
 */
package unnamed;

import com.obnotro.seeme.model.response.MobikwikResponse;
import com.obnotro.seeme.mvvm.store.StoreViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the Mobikwik order to the store view model's live data.
 */
public final class MobikwikResponseConsumer implements Consumer<MobikwikResponse> {
    public final StoreViewModel viewModel;

    public MobikwikResponseConsumer(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(MobikwikResponse response) {
        // The static helper takes the view model and its live data as explicit arguments.
        StoreViewModel.postModelValue(viewModel, viewModel.getMobikwikLiveData(), response);
    }
}
