package unnamed;

import com.obnotro.seeme.model.response.SystemNotificationData;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page of system notifications: a refresh replaces the list, a later page is added to it; the
 * screen keeps whether more pages remain.
 */
public final class NotificationListObserver implements Function1<ApiResponse<SystemNotificationData>, Unit> {
    public final SystemNotificationsActivity activity;

    public NotificationListObserver(SystemNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ApiResponse<SystemNotificationData> it) {
        if (it.isRefresh()) {
            SystemNotificationsActivity.accessAdapter(activity).setNewData(it.getList());
        } else {
            SystemNotificationsActivity.accessAdapter(activity).addData(it.getList());
        }
        SystemNotificationsActivity.accessSetHasMore(activity, it.getHasMore());
        return Unit.INSTANCE;
    }
}
