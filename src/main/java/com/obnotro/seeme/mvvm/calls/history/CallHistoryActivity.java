/*
 * Shows the call history in a paged, pull-to-refresh list backed by CallHistoryViewModel. initData
 * sets up the adapter and fetches page one, onRefresh and loadData do the same, and the load-more
 * listener asks for later pages. The observed history LiveData is handed to CallHistoryCallback
 * and CallHistoryResultHandler, and showHistory and handleHistoryResult update the list and the
 * warning view.
 */
package com.obnotro.seeme.mvvm.calls.history;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.seeme.model.response.CallHistoryResponse;
import com.obnotro.seeme.ui.adapter.CallHistoryAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import unnamed.ApiResponse;
import unnamed.BaseMvvmActivity;
import unnamed.CallHistoryCallback;
import unnamed.CallHistoryItemClickListener;
import unnamed.CallHistoryLoadMoreListener;
import unnamed.CallHistoryResultHandler;
import unnamed.Resource;
import unnamed.ViewUtils2;

/**
 * The user's calls, newest first, page by page (GET /chat/history); a tap opens the other user's
 * home page.
 */
public final class CallHistoryActivity extends BaseMvvmActivity<CallHistoryViewModel> {
    public static final Companion Companion = new Companion();
    public CallHistoryAdapter adapter;

    public static final class Companion {
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, CallHistoryActivity.class));
        }
    }

    public static CallHistoryAdapter getAdapter(CallHistoryActivity activity) {
        return activity.adapter;
    }

    public static WarningView getWarningView(CallHistoryActivity activity) {
        return activity.getWarningView();
    }

    /**
     * A failed page: its message is shown and the list stops loading.
     */
    public static void handleHistoryResult(CallHistoryActivity activity, Resource<ApiResponse<CallHistoryResponse>> result) {
        activity.onError(result);
        // Both the pull-to-refresh spinner and the load-more footer are reset, so neither keeps
        // spinning after the error; loadMoreFail leaves the footer in its failed state so the page
        // can be asked for again.
        activity.getRecyclerView().setRefreshing(false);
        activity.adapter.loadMoreFail();
    }

    /**
     * A refresh replaces the rows and a later page is appended.
     */
    public final void showHistory(ApiResponse<CallHistoryResponse> response) {
        // isRefresh marks a first page: setNewData drops the old rows, so a refresh never
        // duplicates entries, while later pages are appended after them.
        if (response.isRefresh()) {
            adapter.setNewData(response.getList());
        } else {
            adapter.addData(response.getList());
        }
        // loadMoreComplete keeps load-more armed for another page; loadMoreEnd stops further
        // requests once the response reports no more.
        if (response.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // This is checked after the update, so an empty first page, or an empty refresh over old
        // rows, shows the empty-history warning, and any rows hide it.
        if (adapter.getData().isEmpty()) {
            getWarningView().showWarning(R.mipmap.block_empty, R.string.no_call_record);
        } else {
            ViewUtils2.hideView(getWarningView());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_history;
    }

    @Override
    public Class<CallHistoryViewModel> getViewModelClass() {
        return CallHistoryViewModel.class;
    }

    @Override
    public void initData() {
        setTitle(R.string.calls_record_title);
        adapter = new CallHistoryAdapter();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new CallHistoryItemClickListener(this));
        // Later pages go through CallHistoryLoadMoreListener, unlike the first fetch below, which
        // passes true for page one.
        adapter.setOnLoadMoreListener(new CallHistoryLoadMoreListener(this), getRecyclerView().getRecyclerView());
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
        observe(getViewModel().getHistoryLiveData(), new CallHistoryCallback(this), new CallHistoryResultHandler(this));
    }
}
