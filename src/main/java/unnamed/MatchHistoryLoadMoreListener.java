/*
 * Load-more callback for a quick adapter list: each request looks up the match view model through
 * the activity and asks it for match history, passing false.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.mvvm.match.MatchHistoryActivity;
import com.obnotro.seeme.mvvm.match.MatchViewModel;

public final class MatchHistoryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    @Override
    public final void onLoadMoreRequested() {
        MatchViewModel historyViewModel = MatchHistoryActivity.getViewModelOf(activity);
        historyViewModel.getMatchHistory(false);
    }

    public MatchHistoryLoadMoreListener(MatchHistoryActivity activity) {
        this.activity = activity;
    }
    public final MatchHistoryActivity activity;
}
