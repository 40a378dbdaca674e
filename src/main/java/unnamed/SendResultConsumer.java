package unnamed;

import com.obnotro.seeme.mvvm.rank.RankViewModel;
import com.obnotro.seeme.model.response.SendMsgResponse;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class SendResultConsumer<T> implements Consumer<SendMsgResponse> {
    public final RankViewModel viewModel;

    public SendResultConsumer(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(SendMsgResponse it) {
        RankViewModel.postRankResult(viewModel, viewModel.getSendHiLiveData(), it);
    }
}
