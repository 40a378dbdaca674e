/*
 * RxJava subscribe hook: when a subscription starts and hands over its Disposable, it posts a
 * loading state to the view model's diamond store live data. The disposable itself is not used.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;
import io.reactivex.disposables.Disposable;

public final class OwnerConsumer<T> implements Consumer<Disposable> {
    public final PremiumMemberViewModel owner;

    public OwnerConsumer(PremiumMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Disposable disposable) {
        PremiumMemberViewModel.postLoadingState(this.owner, this.owner.getDiamondGPStoreLiveData());
    }
}
