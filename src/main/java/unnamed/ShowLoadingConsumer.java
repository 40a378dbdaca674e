package unnamed;

import com.obnotro.seeme.mvvm.rank.RankViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Marks the request's live data as loading when the request is subscribed.
 */
public final class ShowLoadingConsumer<T> implements Consumer<Disposable> {
    public final RankViewModel viewModel;

    public ShowLoadingConsumer(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        RankViewModel.access$postLoading(viewModel, viewModel.getSendHiLiveData());
    }
}
