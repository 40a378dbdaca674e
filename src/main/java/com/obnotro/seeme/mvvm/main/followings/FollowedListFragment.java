/*
 * Lists followed users in pages through a FollowedListViewModel that the fragment only ever calls
 * with fetchFollowedList. Passing true starts over from the first page (first load,
 * pull-to-refresh, retry), and false asks for the next page (load-more). Every page arrives on the
 * view model's LiveData: a success is merged into the adapter, and a failure goes through
 * ChatListLoadHandler to applyChatList. The warning view is used both for an empty list and for a
 * failure with nothing shown.
 */
package com.obnotro.seeme.mvvm.main.followings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.ui.adapter.FollowerAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seeme.widgets.easyrecyclerview.EasyRecyclerView;
import com.obnotro.seemeandroid.R;

import java.util.List;

import kotlin.Unit;

import unnamed.ApiResponse;
import unnamed.BaseViewModelFragment;
import unnamed.ChatListLoadHandler;
import unnamed.Resource;
import unnamed.FollowedListClickListener;

/**
 * The users the signed-in user follows, page by page; a tap opens the user's home page.
 */
public final class FollowedListFragment extends BaseViewModelFragment<FollowedListViewModel> {
    public static final Companion Companion = new Companion();
    public FollowerAdapter adapter;
    public EasyRecyclerView recyclerView;
    public WarningView warningView;

    public static final class Companion {
        /** isMain: shown as a tab of the main screen rather than of the watchlist. */
        public final FollowedListFragment create(boolean isMain) {
            // Passes the isMain flag in the arguments, so the fragment still has it after being
            // recreated.
            FollowedListFragment fragment = new FollowedListFragment();
            Bundle args = new Bundle();
            args.putBoolean("isMain", isMain);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Static accessor to the adapter's rows, which the click listener can use to find the tapped
     * user.
     */
    public static List getUserList(FollowedListFragment fragment) {
        return fragment.adapter.getData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    public Class<FollowedListViewModel> getViewModelClass() {
        return FollowedListViewModel.class;
    }

    @Override
    public void initViews() {
        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerview);
        warningView = (WarningView) findViewById(R.id.warningview);
        adapter = new FollowerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        FollowedListClickListener clickListener = new FollowedListClickListener(this);
        // The head reports a child click; a tap elsewhere on the row opens the page as well.
        adapter.setOnItemChildClickListener(clickListener);
        // The method reference fits the item-click callback to the child-click handler, so both
        // kinds of tap take the same path.
        adapter.setOnItemClickListener(clickListener::onItemChildClick);
        adapter.setOnLoadMoreListener(() -> getViewModel().fetchFollowedList(false), recyclerView.getRecyclerView());
        recyclerView.setRefreshListener(() -> getViewModel().fetchFollowedList(true));
        // The warning is hidden before the refetch so the list shows again while the first page
        // reloads.
        warningView.setRetryListener(v -> {
            warningView.hide();
            getViewModel().fetchFollowedList(true);
        });
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        // A refresh page replaces the rows and any other page is appended. hasMore chooses between
        // letting load-more fire again and ending it.
        fetchData(getViewModel().getLiveData(), it -> {
            ApiResponse<UserListResponse.SingleChatBean> page = (ApiResponse<UserListResponse.SingleChatBean>) it;
            recyclerView.setRefreshing(false);
            warningView.hide();
            if (page.isRefresh()) {
                adapter.setNewData(page.getList());
            } else {
                adapter.addData(page.getList());
            }
            if (page.getHasMore()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
            }
            // Checked after the merge, so an empty first page shows the empty-list warning. A
            // later empty page does not, as long as rows already exist.
            if (adapter.getData().isEmpty()) {
                warningView.showWarning(R.mipmap.find_default, R.string.follow_list_empty);
            }
            return Unit.INSTANCE;
        }, new ChatListLoadHandler(this), false);
        // Requested after the observer is registered, so the first page's result reaches the
        // handler.
        getViewModel().fetchFollowedList(true);
    }

    /** A page that failed: the refresh ends and the error is told. */
    public static void applyChatList(FollowedListFragment fragment, Resource<?> resource) {
        // Besides stopping the refresh spinner, loadMoreFail puts the load-more footer into a
        // failed state so that page can be asked for again.
        fragment.recyclerView.setRefreshing(false);
        fragment.adapter.loadMoreFail();
        fragment.onError(resource);
    }

    /** With nothing listed, the warning offers to try again. */
    public final void onError() {
        // Existing rows stay on screen after a failure; the no-network warning appears only when
        // there is nothing to show.
        if (adapter.getData().isEmpty()) {
            warningView.showNoNetwork();
        }
    }
}
