/*
 * RxJava consumer that ignores the Disposable it receives and has MatchViewModel observe its
 * invite LiveData.
 */
package unnamed;

import com.obnotro.seeme.mvvm.match.MatchViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class MatchModelConsumer<T> implements Consumer<Disposable> {
    public final MatchViewModel model;

    @Override
    public final void accept(Disposable i) {
        MatchViewModel viewModel = this.model;
        MatchViewModel.observeLiveData(viewModel, viewModel.getInviteLiveData());
    }

    public MatchModelConsumer(MatchViewModel model) {
        this.model = model;
    }
}
