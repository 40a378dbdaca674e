/*
 * Drives a paged follower list in an EasyRecyclerView from FollowersListViewModel.
 * Pull-to-refresh, the warning view's retry and reload() all ask for page 1, scrolling to the end
 * asks for the next page, and every page that arrives goes through showPage. Row taps go to
 * FollowersItemClickListener and row-button taps go to FollowersChildClickListener. Those
 * listeners reach this fragment's adapter, warning view, strings and error handling through the
 * static accessors. A failed list page goes to ChatListLoadedHandler, and follow and unfollow
 * failures go to ApiResultHandler.
 */
package com.obnotro.seeme.mvvm.followers;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.ui.adapter.MeFollowersListAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seeme.widgets.easyrecyclerview.EasyRecyclerView;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.ApiResultHandler;
import unnamed.ChatListLoadedHandler;
import unnamed.RefreshEventHandler;
import unnamed.Resource;
import unnamed.ApiResponse;
import unnamed.BaseViewModelFragment;
import unnamed.FollowersChildClickListener;
import unnamed.FollowersItemClickListener;

/**
 * The signed-in user's followers, page by page, each with a button to follow back or unfollow; a
 * tap opens the user's home page.
 */
public final class FollowersFragment extends BaseViewModelFragment<FollowersListViewModel> {
    public static final Companion Companion = new Companion();
    public MeFollowersListAdapter adapter;
    public EasyRecyclerView recyclerView;
    public WarningView warningView;

    public static final class Companion {
        public final FollowersFragment newInstance() {
            return new FollowersFragment();
        }
    }

    /**
     * getAdapter and getFollowersAdapter return the same adapter.
     */
    public static MeFollowersListAdapter getAdapter(FollowersFragment fragment) {
        return fragment.adapter;
    }

    public static MeFollowersListAdapter getFollowersAdapter(FollowersFragment fragment) {
        return fragment.adapter;
    }

    /**
     * This only records the follow-click analytics event.
     */
    public static void onFollow(FollowersFragment fragment, String aid) {
        Analytics.getInstance().trackEvent("follower_list_follow_click");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    public Class<FollowersListViewModel> getViewModelClass() {
        return FollowersListViewModel.class;
    }

    @Override
    public void initViews() {
        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerview);
        warningView = (WarningView) findViewById(R.id.warningview);
        adapter = new MeFollowersListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FollowersItemClickListener(this));
        adapter.setOnItemChildClickListener(new FollowersChildClickListener(this));
        // Load-more passes false so the view model continues past its current page. The listener
        // is attached to the inner RecyclerView of the EasyRecyclerView.
        adapter.setOnLoadMoreListener(() -> getViewModel().getFollowersList(false), recyclerView.getRecyclerView());
        recyclerView.setRefreshListener(() -> getViewModel().getFollowersList(true));
        // The warning is hidden before page 1 is requested again, so the list is visible while the
        // reload runs.
        warningView.setRetryListener(v -> {
            warningView.hide();
            getViewModel().getFollowersList(true);
        });
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        fetchData(getViewModel().getFollowersListLiveData(), it -> {
            showPage((ApiResponse<UserListResponse.SingleChatBean>) it);
            return Unit.INSTANCE;
        }, new ChatListLoadedHandler(this), false);
        // After a follow or unfollow the list is read again, so each row shows the server's state.
        fetchData(getViewModel().getFollowLiveData(), new RefreshEventHandler(this), new ApiResultHandler(this), false);
        fetchData(getViewModel().getUnFollowLiveData(), new RefreshEventHandler(this), new ApiResultHandler(this), false);
        // The first request is a refresh, so the initial page replaces any rows and is not
        // appended to them.
        getViewModel().getFollowersList(true);
    }

    public final void showPage(ApiResponse<UserListResponse.SingleChatBean> page) {
        // Every delivered page stops the refresh spinner and hides the warning, so an earlier
        // empty-state or error warning goes away once data arrives.
        recyclerView.setRefreshing(false);
        warningView.hide();
        // A refresh page replaces the rows and any other page is appended. For example, 20 rows
        // plus a next page of 20 gives 40, and a refresh that returns 20 rows brings the list back
        // to 20.
        if (page.isRefresh()) {
            adapter.setNewData(page.getList());
        } else {
            adapter.addData(page.getList());
        }
        // loadMoreEnd(true) ends paging with the footer hidden, while loadMoreComplete keeps
        // load-more armed for the next page.
        if (page.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
        // The check runs after the rows have been added, so the warning appears only when the
        // whole list is empty, not just the latest page.
        if (adapter.getData().isEmpty()) {
            warningView.showWarning(R.mipmap.find_default, R.string.follow_list_empty);
        }
    }

    /** A page that failed: the refresh ends and the error is told. */
    public static void showUserList(FollowersFragment fragment, Resource<?> resource) {
        fragment.recyclerView.setRefreshing(false);
        // loadMoreFail puts the adapter's footer into its failed state, so the user can try the
        // next page again.
        fragment.adapter.loadMoreFail();
        fragment.onError(resource);
    }

    public static WarningView getWarningView(FollowersFragment fragment) {
        return fragment.warningView;
    }

    /**
     * This gives the listeners the text of the follow-limit message.
     */
    public static String getFollowLimitMessage(FollowersFragment fragment) {
        return fragment.getString(R.string.follow_limit_content);
    }

    public static void handleError(FollowersFragment fragment, Resource<?> resource) {
        fragment.onError(resource);
    }

    public final void reload() {
        // This asks for page 1 again, the same as a pull-to-refresh.
        getViewModel().getFollowersList(true);
    }
}
