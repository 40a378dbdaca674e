package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;
import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public final class SystemNotificationsScrollListener extends RecyclerView.OnScrollListener {
    public final SystemNotificationsActivity this$0;

    public SystemNotificationsScrollListener(SystemNotificationsActivity systemNotificationsActivity) {
        this.this$0 = systemNotificationsActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // A false result from canScrollVertically(-1) means the list is at its top. Refresh starts
        // only there, and only while more pages remain.
        if (SystemNotificationsActivity.accessHasMore(this.this$0) && !recyclerView.canScrollVertically(-1)) {
            SwipeRefreshLayout swipeToRefresh = SystemNotificationsActivity.accessRecyclerView(this.this$0).getSwipeToRefresh();
            Intrinsics.checkNotNullExpressionValue(swipeToRefresh, "mRecyclerView.swipeToRefresh");
            // Swipe refresh is turned off before the request. This listener never turns it back
            // on.
            swipeToRefresh.setEnabled(false);
            SystemNotificationsActivity.accessViewModel(this.this$0).refreshNotifications(false);
        }
    }
}
