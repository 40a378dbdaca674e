/*
 * Shows the home page's videos and hands the list to the host activity, which owns the data,
 * loading, playback and long-press deletion. initData wires the adapter's callbacks to the
 * activity and swipe-to-refresh to a RefreshDataRunnable. The activity drives the spinner through
 * setRefreshing.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import com.obnotro.seeme.ui.adapter.PrivateVideoAdapter;
import com.obnotro.seemeandroid.R;

/**
 * The videos of a home page in a grid: pull to reload, scroll down for more, tap to play, long
 * press one's own private video to delete it.
 */
public final class UserVideoFragment extends BaseFragment {
    /**
     * Read from the activity in initData, so the fragment uses the activity's view model rather
     * than its own.
     */
    public UserHomePageViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Static accessor that helper classes such as RefreshDataRunnable can use to reach the view
     * model.
     */
    public static UserHomePageViewModel access$getViewModel$p(UserVideoFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast assumes the fragment is hosted by a UserHomePageActivity.
        UserHomePageActivity activity = (UserHomePageActivity) getActivity();
        viewModel = UserHomePageActivity.getViewModel(activity);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.home_video_list);
        // Three videos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        PrivateVideoAdapter adapter = new PrivateVideoAdapter();
        recyclerView.setAdapter(adapter);
        // Only the tapped position goes to playVideo, so the activity's list order must match the
        // adapter's.
        adapter.setOnItemClickListener((a, view, position) -> activity.playVideo(position));
        adapter.setOnItemLongClickListener(new VideoLongClickListener(activity));
        // Load-more is bound to the recycler view and reported to the activity through
        // LoadMoreListener2.
        adapter.setOnLoadMoreListener(new LoadMoreListener2(activity), recyclerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.home_video_refresh);
        // The refresh work is posted to the refresh layout's queue instead of being run inside the
        // listener.
        refreshLayout.setOnRefreshListener(() -> refreshLayout.post(new RefreshDataRunnable(this)));
        // Gives the list, the adapter and the empty-state view to the activity, which fills the
        // adapter and decides when to show the empty view.
        activity.attachVideoList(recyclerView, adapter, findViewById(R.id.home_video_empty));
    }

    public final void setRefreshing(boolean refreshing) {
        // Calls made before initData has found the refresh layout are ignored.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }
}
