package unnamed;

import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.mvvm.me.MeViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the spin's prize to the me tab.
 */
public final class StartLuckyWheelConsumer implements Consumer<VipLuckyWheelResponse> {
    public final MeViewModel viewModel;

    public StartLuckyWheelConsumer(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(VipLuckyWheelResponse value) {
        MeViewModel.bindLiveData(this.viewModel, this.viewModel.getVipLuckyWheelLiveData(), value);
    }
}
