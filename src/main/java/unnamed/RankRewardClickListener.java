package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.seeme.model.response.SystemNotificationData;

/**
 * Get button of the rank reward dialog: closes it and asks for the reward of this message.
 */
public final class RankRewardClickListener implements View.OnClickListener {
    public final DialogFactory.RewardReceiveListener listener;
    public final SystemNotificationData data;
    public final AlertDialog dialog;

    public RankRewardClickListener(DialogFactory.RewardReceiveListener listener, SystemNotificationData data, AlertDialog dialog) {
        this.listener = listener;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onReceive(data.getMid());
    }
}
