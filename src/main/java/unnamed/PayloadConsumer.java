/*
 * RxJava consumer that hands each Payload, together with the view model's payload LiveData, to
 * PremiumMemberViewModel.postResource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

public final class PayloadConsumer<T> implements Consumer<Payload> {
    public final PremiumMemberViewModel viewModel;

    @Override
    public final void accept(Payload it) {
        PremiumMemberViewModel model = this.viewModel;
        MutableLiveData<Resource<Payload>> data = model.getPayloadLiveData();
        // A null payload throws here, so nothing is posted for it.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        PremiumMemberViewModel.postResource(model, data, it);
    }

    public PayloadConsumer(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
