/*
 * Turns a swipe-to-refresh gesture into a page refresh: each pull calls the page's refreshData and
 * does nothing else.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshForwarder implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshablePage target;

    public SwipeRefreshForwarder(RefreshablePage page) {
        this.target = page;
    }

    @Override
    public final void onRefresh() {
        this.target.refreshData();
    }
}
