/*
 * Passes a BaseQuickAdapter load-more request on to UserListFragment2 by calling invokeLoadMore
 * with the fragment held since construction.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final UserListFragment2 fragment;

    public LoadMoreListener(UserListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        UserListFragment2.invokeLoadMore(
                fragment
        );
    }
}
