/*
 * RxJava consumer bound to one MatchViewModel. It passes each MatchHostResponse it accepts,
 * together with that view model's MutableLiveData, to MatchViewModel.observeData. The type
 * parameter T is not used by the class.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.MatchHostResponse;
import com.obnotro.seeme.mvvm.match.MatchViewModel;

public final class MatchHostConsumer<T> implements Consumer<MatchHostResponse> {
    public final MatchViewModel this$0;

    public MatchHostConsumer(MatchViewModel matchViewModel) {
        this.this$0 = matchViewModel;
    }

    @Override
    public final void accept(MatchHostResponse it) {
        MatchViewModel matchViewModel = this.this$0;
        MutableLiveData<Resource<MatchHostResponse>> liveData = matchViewModel.getLiveData();
        MatchViewModel.observeData(matchViewModel, liveData, it);
    }
}
