package unnamed;

import com.obnotro.seeme.mvvm.rank.RankViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the say-hi live data as loading when the send starts.
 */
public final class ShowLoadingConsumer<T> implements Consumer<Disposable> {
    public final RankViewModel viewModel;

    public ShowLoadingConsumer(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        RankViewModel.access$postLoading(this.viewModel, this.viewModel.getSendHiLiveData());
    }
}
