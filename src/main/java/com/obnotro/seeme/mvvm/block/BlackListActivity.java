/*
 * Shows the blocked users in a paged, pull-to-refresh list backed by BlockViewModel. initData sets
 * up the adapter and loads the first page, refresh and retry reload from page one, and scrolling
 * to the end asks for the next page. Two LiveData streams are observed: the list pages and the
 * result of blockUser calls.
 */
package com.obnotro.seeme.mvvm.block;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.seeme.ui.adapter.BlockRecordAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import unnamed.BaseMvvmActivity;
import unnamed.BlackListItemClickListener;
import unnamed.BlackListResponseHandler;
import unnamed.BlockResultHandler;
import unnamed.BlockUnblockCallback;
import unnamed.BlockViewModel;
import unnamed.Resource;

/**
 * The users the signed-in user has blocked, page by page; each row unblocks its user, a tap opens
 * the user's home page.
 */
public final class BlackListActivity extends BaseMvvmActivity<BlockViewModel> {
    public static final Companion Companion = new Companion();
    public BlockRecordAdapter adapter;

    public static final class Companion {
        /**
         * Starts the screen with a plain Intent and no extras, so the list always opens on its
         * first page.
         */
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, BlackListActivity.class));
        }
    }

    /**
     * These static accessors let the listener and handler classes outside the activity reach its
     * adapter, warning view and view model.
     */
    public static BlockRecordAdapter getAdapter(BlackListActivity activity) {
        return activity.adapter;
    }

    public static WarningView getWarningView(BlackListActivity activity) {
        return activity.getWarningView();
    }

    public static BlockViewModel getPresenter(BlackListActivity activity) {
        return activity.getViewModel();
    }

    /** A failed unblock: its message is shown. */
    public static void handleBlockResult(BlackListActivity activity, Resource<?> resource) {
        activity.onError(resource);
    }

    /** Unblocks the user of a row. */
    public final void unblock(String aid) {
        // Passes the aid to the view model's blockUser; the outcome arrives on getBlockLiveData,
        // which observeViewModel watches.
        getViewModel().blockUser(aid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_block_list;
    }

    @Override
    public Class<BlockViewModel> getViewModelClass() {
        return BlockViewModel.class;
    }

    @Override
    public void initData() {
        setTitle(R.string.setting_blocked);
        showArrowBackIcon(R.color.white);
        adapter = new BlockRecordAdapter();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BlackListItemClickListener(this));
        // Load-more passes false so the view model fetches the next page rather than starting
        // over; the first fetch below passes true.
        adapter.setOnLoadMoreListener(() -> getViewModel().fetchList(false), getRecyclerView().getRecyclerView());
        getViewModel().fetchList(true);
    }

    @Override
    public void loadData() {
        getViewModel().fetchList(true);
    }

    @Override
    public void onRefresh() {
        getViewModel().fetchList(true);
    }

    @Override
    public void showLoading(String message) {
        getRecyclerView().setRefreshing(true);
    }

    @Override
    public void hideLoading(String message) {
        getRecyclerView().setRefreshing(false);
    }

    @Override
    public void observeViewModel() {
        // On a failed page the error is shown and the warning view switches to its no-network
        // state; a successful page goes to BlackListResponseHandler.
        observe(getViewModel().getLiveData(), new BlackListResponseHandler(this), resource -> {
            onError((Resource) resource);
            getWarningView().showNoNetwork();
            return kotlin.Unit.INSTANCE;
        });
        observe(getViewModel().getBlockLiveData(), new BlockUnblockCallback(this), new BlockResultHandler(this));
    }
}
