/*
 * Fills the daily reward screen from a task list response: the list goes to the adapter, then both
 * summary texts are built from one pass over the same tasks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.model.response.DailyRewardResponse;
import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;
import com.obnotro.seemeandroid.R;

/**
 * Shows the day's tasks, the gold they give together and how many are done.
 */
public final class DailyRewardObserver extends Lambda implements Function1 {
    public final DailyRewardActivity activity;

    public DailyRewardObserver(DailyRewardActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onTasks(ApiResponse<DailyRewardResponse> tasks) {
        IntrinsicsKt.checkParameterNotNull(tasks, "it");
        DailyRewardActivity.access$getAdapter$p(activity).setNewData(tasks.getList());
        // reward sums the reward of every task, claimed or not, while done counts only tasks whose
        // isReceived is 1; e.g. rewards 10, 20 and 5 with one claimed give "35" and "1" of "3".
        int reward = 0;
        int done = 0;
        for (DailyRewardResponse task : tasks.getList()) {
            reward += task.getReward();
            if (task.isReceived() == 1) {
                done++;
            }
        }
        DailyRewardActivity.access$getMTvTaskGift$p(activity).setText(activity.getString(R.string.daily_total_reward, String.valueOf(reward)));
        DailyRewardActivity.access$getMTvTaskVideo$p(activity).setText(activity.getString(R.string.daily_tasks_done, String.valueOf(done), String.valueOf(tasks.getList().size())));
    }

    @Override
    public Object invoke(Object value) {
        // Unchecked cast: a value of any other type throws ClassCastException here.
        onTasks((ApiResponse<DailyRewardResponse>) value);
        return Unit.INSTANCE;
    }
}
