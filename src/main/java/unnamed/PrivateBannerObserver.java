/*
 * Takes a banner response emitted by an RxJava stream and hands it to the view model, which posts
 * it into its banner LiveData through postResult.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.PrivateBannerResponse;

public final class PrivateBannerObserver<T> implements Consumer<PrivateBannerResponse> {

    public final EditHeaderViewModel vm;

    public PrivateBannerObserver(EditHeaderViewModel $vm) {
        this.vm = $vm;
    }

    @Override
    public final void accept(PrivateBannerResponse it) {
        EditHeaderViewModel editHeaderViewModel = this.vm;
        MutableLiveData<Resource<PrivateBannerResponse>> resultLiveData = editHeaderViewModel.getBannerLiveData();
        // A null emission fails here with an exception before anything is posted.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        EditHeaderViewModel.postResult(editHeaderViewModel, resultLiveData, it);
    }
}
