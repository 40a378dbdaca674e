package unnamed;

import com.obnotro.seeme.model.response.HostIncomeResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts each chat report (cached copy first, then the network's) to the income LiveData.
 */
public final class ChartResultObserver implements Consumer<HostIncomeResponse> {
    public final HostIncomeViewModel viewModel;

    public ChartResultObserver(HostIncomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(HostIncomeResponse response) {
        HostIncomeViewModel.postValue(this.viewModel, this.viewModel.getLiveData(), response);
    }
}
