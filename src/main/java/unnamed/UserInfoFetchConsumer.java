/*
 * RxJava consumer that ignores the emitted Long and asks the fragment's presenter to fetch user
 * info on each emission.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class UserInfoFetchConsumer<T> implements Consumer<Long> {
    public final FollowFragment fragment;

    @Override
    public final void accept(Long aLong) {
        FollowFragment.getPresenter(fragment).fetchUserInfo();
    }

    public UserInfoFetchConsumer(FollowFragment fragment) {
        this.fragment = fragment;
    }
}
