/*
 * Connects the swipe-to-refresh gesture of the daily reward screen to the activity's view model,
 * which is looked up again on every pull.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;

/**
 * Pull to refresh loads the day's tasks again.
 */
public final class DailyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DailyRewardActivity activity;

    public DailyRefreshListener(DailyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        DailyRewardActivity.access$getViewModel(activity).refresh();
    }
}
