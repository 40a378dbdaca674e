package unnamed;

import com.obnotro.seeme.model.response.MatchHistoryResponse;
import com.obnotro.seeme.mvvm.match.MatchViewModel;

import io.reactivex.functions.Consumer;

/**
 * Each page of the match history is posted into the view model's history live data.
 */
public final class MatchHistoryConsumer implements Consumer<ApiResponse<MatchHistoryResponse>> {
    public final MatchViewModel viewModel;

    public MatchHistoryConsumer(MatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ApiResponse<MatchHistoryResponse> it) {
        MatchViewModel.observeData(viewModel, viewModel.getMatchHistoryLiveData(), it);
    }
}
