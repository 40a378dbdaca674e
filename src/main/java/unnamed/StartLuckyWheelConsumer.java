package unnamed;

import com.obnotro.seeme.mvvm.me.MeViewModel;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class StartLuckyWheelConsumer<T> implements Consumer<VipLuckyWheelResponse> {
    public final MeViewModel viewModel;

    public StartLuckyWheelConsumer(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(VipLuckyWheelResponse it) {
        MeViewModel.bindLiveData(viewModel, viewModel.getVipLuckyWheelLiveData(), it);
    }
}
