/*
 * Called with a Disposable it ignores; it hands the view model and its VIP lucky wheel live data
 * to the view model's static bindLiveData method.
 */
package unnamed;

import com.obnotro.seeme.mvvm.me.MeViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class MeRefreshConsumer<T> implements Consumer<Disposable> {
    public final MeViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        MeViewModel.bindLiveData(this.viewModel, this.viewModel.getVipLuckyWheelLiveData());
    }

    public MeRefreshConsumer(MeViewModel meViewModel) {
        this.viewModel = meViewModel;
    }
}
