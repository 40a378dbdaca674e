package unnamed;

import com.obnotro.seeme.model.response.UserListConfigResponse;
import io.reactivex.functions.Consumer;

public final class UserListConfigConsumer<T> implements Consumer<UserListConfigResponse> {
    public UserListConfigConsumer(UserListFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void accept(UserListConfigResponse t) {
        // Each response is passed to postResult together with the fragment's user list live data.
        UserListFragment.postResult(this.fragment, fragment.getUserListLiveData(), t);
    }

    public final UserListFragment fragment;
}
