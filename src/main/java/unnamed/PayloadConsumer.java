package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class PayloadConsumer<T> implements Consumer<Payload> {
    public final PayloadViewModel viewModel;

    @Override
    public final void accept(Payload it) {
        PayloadViewModel model = this.viewModel;
        MutableLiveData<Resource<Payload>> data = model.getPayloadLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        PayloadViewModel.dispatchPayload(model, data, it);
    }

    public PayloadConsumer(PayloadViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
