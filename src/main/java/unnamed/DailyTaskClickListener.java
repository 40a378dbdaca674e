/*
 * Decides from the tapped task's state whether to send a reward claim through the view model or to
 * hand the task type to the activity.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.DailyRewardResponse;
import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;

/**
 * A task's button: a finished task claims its reward, an unfinished one goes where it can be done.
 */
public final class DailyTaskClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final DailyRewardActivity activity;

    public DailyTaskClickListener(DailyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // Positions outside the data list are dropped, so a tap arriving while the list changes
        // cannot index past its end.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        DailyRewardResponse task = (DailyRewardResponse) adapter.getData().get(position);
        if (task.isReceived() == 1) {
            return;
        }
        // A target of 0 or less never counts as complete; e.g. process 3 with target 3 claims,
        // while process 2 with target 3, or any task with target 0, goes to handleAction.
        if (task.getTarget() > 0 && task.getProcess() >= task.getTarget()) {
            Analytics.getInstance().trackEvent("daily_reward_get_click");
            DailyRewardActivity.access$getViewModel(activity).receiveReward(task.getType());
        } else {
            DailyRewardActivity.access$handleAction(activity, task.getType());
        }
    }
}
