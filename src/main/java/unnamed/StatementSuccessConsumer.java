package unnamed;

import com.obnotro.seeme.model.response.StatementResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts a page of payment history to the statement view model's live data.
 */
public final class StatementSuccessConsumer implements Consumer<ApiResponse<StatementResponse>> {
    public final StatementViewModel viewModel;

    public StatementSuccessConsumer(StatementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ApiResponse<StatementResponse> page) {
        StatementViewModel.access$postSuccess(viewModel, viewModel.getLiveData(), page);
    }
}
