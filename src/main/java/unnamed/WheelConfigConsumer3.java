/*
 * Receives a WheelConfigResponse and hands it to MeViewModel.bindLiveData together with the view
 * model's live data, whose value type is Resource<WheelConfigResponse>.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.mvvm.me.MeViewModel;

public final class WheelConfigConsumer3<T> implements Consumer<WheelConfigResponse> {
    public final MeViewModel viewModel;

    public WheelConfigConsumer3(MeViewModel meViewModel) {
        this.viewModel = meViewModel;
    }

    @Override
    public final void accept(WheelConfigResponse wheelConfigResponse) {
        MeViewModel model = this.viewModel;
        MutableLiveData<Resource<WheelConfigResponse>> liveData = model.getLiveData();
        // A null response throws here, after the live data is read but before bindLiveData is
        // called.
        Intrinsics.checkNotNullParameter(wheelConfigResponse, "it");
        MeViewModel.bindLiveData(model, liveData, wheelConfigResponse);
    }
}
