package unnamed;

import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;

/**
 * The rank reward dialog's get button: the reward message is acknowledged through the view model.
 */
public final class RewardCallback implements DialogFactory.RewardReceiveListener {
    public final SystemNotificationsActivity activity;

    public RewardCallback(SystemNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(String activityId) {
        SystemNotificationsActivity.accessViewModel(activity).ackMessage(activityId);
    }
}
