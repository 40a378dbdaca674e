/*
 * Forwards the SwipeRefreshLayout pull-to-refresh callback to the captured UserListFragment2's own
 * onRefresh.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public final void onRefresh() {
        fragment.onRefresh();
    }

    public RefreshListener2(UserListFragment2 fragment) {
        this.fragment = fragment;
    }

    public final UserListFragment2 fragment;
}
