/*
 * Connects a RecyclerView's scroll events to the customer care screen. Each start of a drag asks
 * the screen's view model for the next page. While load-more is enabled, reaching the top of the
 * list turns the pull-to-refresh layout off and clears its refreshing state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;

public final class CustomerCareScrollListener extends RecyclerView.OnScrollListener {
    public final CustomerCareActivity activity;

    public CustomerCareScrollListener(CustomerCareActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        IntrinsicsKt.checkParameterNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == 1) {
            // This runs on every change into the dragging state, so each new drag gesture requests
            // another page.
            CustomerCareActivity.getViewModel(this.activity).loadNextPage();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        IntrinsicsKt.checkParameterNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(-1) returns false only when the list cannot move any further up,
        // that is, when it is at its top.
        if (CustomerCareActivity.isLoadMoreEnabled(this.activity) && !recyclerView.canScrollVertically(-1)) {
            CustomerCareActivity.getRefreshLayout(this.activity).setEnabled(false);
            CustomerCareActivity.setRefreshing(this.activity, false);
        }

    }
}
