/*
 * Calls the host's load-more listener once scrolling comes to rest, but only if a load is pending
 * and a valid position is found. It then clears the pending flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LoadMoreHost host;

    public LoadMoreScrollListener(LoadMoreHost host) {
        super();
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A settling fling clears the pending flag, so a load requested before the fling does not
        // fire when it stops.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            LoadMoreHost.setLoadPending(host, false);
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE && LoadMoreHost.isLoadPending(host) && LoadMoreHost.getLoadMoreListener(host) != null) {
            int position = LoadMoreHost.findLoadPosition(host, recyclerView);
            // -1 means there is no position to load from. The flag is cleared either way, so each
            // pending request fires at most once.
            if (position != -1) {
                LoadMoreHost.getLoadMoreListener(host).onLoadMore(position);
            }
            LoadMoreHost.setLoadPending(host, false);
        }
    }
}
