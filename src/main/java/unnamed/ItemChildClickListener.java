package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.response.SystemNotificationData;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;

/**
 * A tap on a child view of a system notification row goes to the screen with the row's data.
 */
public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SystemNotificationsActivity activity;

    public ItemChildClickListener(SystemNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onItemChildClick((SystemNotificationData) adapter.getItem(position), view);
    }
}
