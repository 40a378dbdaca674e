/*
 * Swipe-to-refresh listener that calls SearchActivity.refresh on its activity each time the
 * SwipeRefreshLayout fires a refresh.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.mvvm.search.SearchActivity;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchActivity activity;

    @Override
    public final void onRefresh() {
        SearchActivity.refresh(this.activity);
    }

    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }
}
