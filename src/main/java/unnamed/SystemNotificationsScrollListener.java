/*
 * Scroll listener for the system notifications list. When the list reaches its top and the
 * activity reports that more data remains, it asks the activity's view model to refresh. It reads
 * the activity's state through the activity's static access methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;
import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public final class SystemNotificationsScrollListener extends RecyclerView.OnScrollListener {
    public final SystemNotificationsActivity activity;

    public SystemNotificationsScrollListener(SystemNotificationsActivity systemNotificationsActivity) {
        this.activity = systemNotificationsActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A null recyclerView throws here, before any other work.
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // A false result from canScrollVertically(-1) means the list is at its top. Refresh starts
        // only there, and only while more pages remain.
        if (SystemNotificationsActivity.accessHasMore(this.activity) && !recyclerView.canScrollVertically(-1)) {
            SwipeRefreshLayout swipeToRefresh = SystemNotificationsActivity.accessRecyclerView(this.activity).getSwipeToRefresh();
            Intrinsics.checkNotNullExpressionValue(swipeToRefresh, "mRecyclerView.swipeToRefresh");
            // Disabling the layout stops a swipe gesture from starting another refresh during this
            // request; nothing here turns it back on.
            swipeToRefresh.setEnabled(false);
            // Runs on every scroll event that meets the condition above, not only the first.
            SystemNotificationsActivity.accessViewModel(this.activity).refreshNotifications(false);
        }
    }
}
