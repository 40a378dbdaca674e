/*
 * RxJava consumer that, when handed a disposable, asks the match view model to observe live data
 * for its current state; the disposable itself is not used.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.obnotro.seeme.mvvm.match.MatchViewModel;

public final class MatchObserver2<T> implements Consumer<Disposable> {

	public final MatchViewModel viewModel;

	@Override
	public final void accept(Disposable disposable) {
		MatchViewModel.observeLiveData(this.viewModel, this.viewModel.getCurrentState());
	}

	public MatchObserver2(MatchViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
