/*
 * An RxJava consumer that forwards each UserInfoResponse to its MatchViewModel. It passes the
 * response, together with the view model's user-info LiveData, to observeData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.match.MatchViewModel;
import io.reactivex.functions.Consumer;

public final class MatchUserInfoConsumer<T> implements Consumer<UserInfoResponse> {
    public final MatchViewModel this$0;

    public MatchUserInfoConsumer(MatchViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final void accept(UserInfoResponse it) {
        MatchViewModel matchViewModel = this.this$0;
        MutableLiveData<Resource<UserInfoResponse>> userInfoLiveData = matchViewModel.getUserInfoLiveData();
        // The emitted value is checked for null before it reaches the view model.
        IntrinsicsKt.checkNotNullMessage(it, "it");
        MatchViewModel.observeData(matchViewModel, userInfoLiveData, it);
    }
}
