/*
 * Rx success consumer that hands each ranking response to the rank view model, which posts it as a
 * result into the model's own live data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seeme.mvvm.rank.RankViewModel;
import io.reactivex.functions.Consumer;

public final class RankResultConsumer<T>
implements Consumer<RankResponse> {
    public final RankViewModel viewModel;

    @Override
    public final void accept(RankResponse rankResponse) {
        RankViewModel rankViewModel = this.viewModel;
        MutableLiveData<Resource<RankResponse>> mutableLiveData = rankViewModel.getLiveData();
        // A null response throws here, before anything is posted to observers.
        Intrinsics.checkExpressionValueIsNotNull(rankResponse, "it");
        RankViewModel.postRankResult(rankViewModel, mutableLiveData, rankResponse);
    }

    public RankResultConsumer(RankViewModel rankViewModel) {
        this.viewModel = rankViewModel;
    }
}
