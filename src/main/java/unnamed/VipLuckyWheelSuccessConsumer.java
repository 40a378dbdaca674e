package unnamed;

import com.obnotro.seeme.model.response.VipLuckyWheelResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts the VIP spin's result (the prize won and the new balance).
 */
public final class VipLuckyWheelSuccessConsumer implements Consumer<VipLuckyWheelResponse> {
    public final LuckyWheelViewModel viewModel;

    public VipLuckyWheelSuccessConsumer(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(VipLuckyWheelResponse response) {
        LuckyWheelViewModel.observeLiveDataFor(viewModel, viewModel.getVipLuckyWheelLiveData(), response);
    }
}
