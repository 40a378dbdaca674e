/*
 * Rx consumer that passes each WheelConfigResponse to the static
 * LuckyWheelViewModel.observeLiveDataFor, together with the stored view model and the live data
 * read from it at each call.
 */
package unnamed;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import io.reactivex.functions.Consumer;

public final class WheelConfigConsumer2<T> implements Consumer<WheelConfigResponse> {
    final public LuckyWheelViewModel viewModel;

    public WheelConfigConsumer2(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(WheelConfigResponse it) {
        LuckyWheelViewModel.observeLiveDataFor(this.viewModel
                , this.viewModel.getLiveData()
                , it);
    }
}
