/*
 * Pull-to-refresh handler for one board page. Each swipe calls loadRankData, which shows the
 * spinner and asks the view model for the list again.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh reloads the page's board.
 */
public final class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RankItemFragment fragment;

    public RankRefreshListener(RankItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        RankItemFragment.loadRankDataOf(this.fragment);
    }
}
