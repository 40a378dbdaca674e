/*
 * An RxJava consumer that hands each emitted Payload to PremiumMemberViewModel.postResource,
 * together with the view model's purchase-success LiveData. Observers of that LiveData therefore
 * see every purchase result delivered through this consumer.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

public final class PremiumMemberObserver<T> implements Consumer<Payload> {
    public final PremiumMemberViewModel viewModel;

    @Override
    public final void accept(Payload it) {
        PremiumMemberViewModel premiumMemberViewModel = this.viewModel;
        MutableLiveData<Resource<Payload>> purchaseSuccessLiveData = premiumMemberViewModel.getPurchaseSuccessLiveData();
        // A null payload is rejected here, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        PremiumMemberViewModel.postResource(premiumMemberViewModel, purchaseSuccessLiveData, it);
    }

    public PremiumMemberObserver(PremiumMemberViewModel premiumMemberViewModel) {
        this.viewModel = premiumMemberViewModel;
    }
}
