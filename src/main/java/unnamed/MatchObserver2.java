package unnamed;

import com.obnotro.seeme.mvvm.match.MatchViewModel;

public final class MatchObserver2<T> implements IIIlIIIllII<llIIlIIllI> {

	public final MatchViewModel viewModel;

	/**
	 * The argument is ignored; the current state is sent to updateState again.
	 */
	@Override
	public final void accept(llIIlIIllI disposable) {
		MatchViewModel.updateState(this.viewModel, this.viewModel.getCurrentState());
	}

	public MatchObserver2(MatchViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
