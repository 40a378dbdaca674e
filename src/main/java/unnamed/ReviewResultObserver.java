/*
 * RxJava consumer that publishes each review response it receives to the view model's review
 * LiveData, through the view model's static postValue helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.ReviewResponse;
import io.reactivex.functions.Consumer;

public final class ReviewResultObserver<T> implements Consumer<ReviewResponse> {
    public final HostIncomeViewModel viewModel;

    @Override
    public final void accept(ReviewResponse it) {
        HostIncomeViewModel hostIncomeViewModel = this.viewModel;
        MutableLiveData<Resource<ReviewResponse>> reviewLiveData = hostIncomeViewModel.getReviewLiveData();
        IntrinsicsKt.checkNotNullMessage(it, "it");
        HostIncomeViewModel.postValue(hostIncomeViewModel, reviewLiveData, it);
    }

    public ReviewResultObserver(HostIncomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
