/*
 * Forwards each received Payload to the static MatchViewModel.observeData, passing that same view
 * model and its invite LiveData, so how the payload is handled is decided entirely there.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.mvvm.match.MatchViewModel;
import io.reactivex.functions.Consumer;

public final class MatchListConsumer<T> implements Consumer<Payload> {
    public final MatchViewModel viewModel;

    @Override
    public final void accept(Payload it) {
        MatchViewModel model = viewModel;
        MutableLiveData<Resource<Payload>> data = model.getInviteLiveData();
        MatchViewModel.observeData(model, data, it);
    }

    public MatchListConsumer(MatchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
