package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for more items once it is scrolled to its end.
 */
public class LoadMoreHost {
    public boolean loadPending;
    public OnLoadMoreListener loadMoreListener;

    public static void setLoadPending(LoadMoreHost host, boolean pending) {
        host.loadPending = pending;
    }

    public static boolean isLoadPending(LoadMoreHost host) {
        return host.loadPending;
    }

    public static OnLoadMoreListener getLoadMoreListener(LoadMoreHost host) {
        return host.loadMoreListener;
    }

    /**
     * The last visible position when it is the list's last item, else -1.
     */
    public static int findLoadPosition(LoadMoreHost host, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (last != RecyclerView.NO_POSITION && last == layoutManager.getItemCount() - 1) {
                return last;
            }
        }
        return -1;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }
}
