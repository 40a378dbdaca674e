/*
 * For each Long it receives, ignores the value and has the fragment's view model, read through
 * FollowFragment.getViewModel, run fetchUserInfo.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class UserInfoFetchConsumer2<T> implements Consumer<Long> {
  public final FollowFragment fragment;

  @Override
  public final void accept(Long aLong) {
    FollowFragment.getViewModel(fragment).fetchUserInfo();
  }

  public UserInfoFetchConsumer2(FollowFragment fragment) {
    this.fragment = fragment;
  }
}
