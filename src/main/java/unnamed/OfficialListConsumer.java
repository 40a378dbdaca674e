/*
 * Passes each page of official messages that an RxJava stream emits to the view model's live data,
 * through its static post helper.
 */
package unnamed;

import com.obnotro.seeme.model.response.OfficialResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts each loaded page of official messages.
 */
public final class OfficialListConsumer<T> implements Consumer<ApiResponse<OfficialResponse>> {
    public final OfficialListViewModel viewModel;

    public OfficialListConsumer(OfficialListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ApiResponse<OfficialResponse> it) {
        OfficialListViewModel.access$postData(viewModel, viewModel.getLiveData(), it);
    }
}
