package unnamed;

import com.obnotro.seeme.model.response.SendMsgResponse;
import com.obnotro.seeme.mvvm.rank.RankViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the say-hi send result to the view model's say-hi live data.
 */
public final class SendResultConsumer implements Consumer<SendMsgResponse> {
    public final RankViewModel viewModel;

    public SendResultConsumer(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SendMsgResponse response) {
        RankViewModel.postRankResult(this.viewModel, this.viewModel.getSendHiLiveData(), response);
    }
}
