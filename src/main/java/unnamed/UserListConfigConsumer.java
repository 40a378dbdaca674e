/*
 * Rx consumer that passes each config response, along with the stored view model and that model's
 * config live data, to a static helper on the view model.
 */
package unnamed;

import com.obnotro.seeme.model.response.UserListConfigResponse;
import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;
import io.reactivex.functions.Consumer;

public final class UserListConfigConsumer<T> implements Consumer<UserListConfigResponse> {
    public UserListConfigConsumer(UserListViewModel fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void accept(UserListConfigResponse t) {
        // Each response is posted into the view model's list-options live data.
        UserListViewModel.forwardWithPayload(this.fragment, fragment.getConfigLiveData(), t);
    }

    /**
     * Despite its name, this field holds the view model, not a fragment.
     */
    public final UserListViewModel fragment;
}
