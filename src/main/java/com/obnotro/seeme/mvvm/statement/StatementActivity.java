/*
 * Shows the user's payment history as a paged list. The view model loads page one when the screen
 * starts and again on each pull to refresh. Reaching the end of the list asks for more through
 * StatementLoadMoreListener. Every state of the request goes through StatementHandler to onResult,
 * which drives the spinner and the footer, reports failures and replaces or appends rows.
 */
package com.obnotro.seeme.mvvm.statement;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.model.response.StatementResponse;
import com.obnotro.seeme.ui.adapter.StatementAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import unnamed.ApiResponse;
import unnamed.BaseVmActivity;
import unnamed.Resource;
import unnamed.StatementHandler;
import unnamed.StatementLoadMoreListener;
import unnamed.StatementViewModel;
import unnamed.ToastUtil;

/**
 * The user's payment history (GET /payment/history), a page at a time: pull to reload, scroll to
 * the end for the next page.
 */
public class StatementActivity extends BaseVmActivity<StatementViewModel> {
    public StatementAdapter mAdapter;
    public SwipeRefreshLayout mRefreshLayout;
    public WarningView mStateLayout;

    // Static accessors for the listener and observer classes
    public static final void handleResult(StatementActivity activity, Resource<ApiResponse<StatementResponse>> result) {
        activity.onResult(result);
    }

    public static final StatementAdapter getAdapter(StatementActivity activity) {
        return activity.mAdapter;
    }

    public static final WarningView getStateLayout(StatementActivity activity) {
        return activity.mStateLayout;
    }

    public static final StatementViewModel access$getViewModel(StatementActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    public Class<StatementViewModel> getViewModelClass() {
        return StatementViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.statement_title);
        showArrowBackIcon(R.color.white);
        mStateLayout = findViewById(R.id.warningview);
        mRefreshLayout = findViewById(R.id.statement_refresh);
        RecyclerView list = findViewById(R.id.statement_list);
        mAdapter = new StatementAdapter();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new StatementLoadMoreListener(this), list);
        mRefreshLayout.setOnRefreshListener(() -> getViewModel().refresh(true));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // The first page is asked for at start, so the screen fills without a pull gesture.
        getViewModel().refresh(true);
    }

    @Override
    public void observeViewModel() {
        // The handler gets every state of the page request, not only its data.
        StatementHandler handler = new StatementHandler(this);
        getViewModel().getLiveData().observe(this, handler::invoke);
    }

    /**
     * Loading turns the spinner on and returns at once, so the next state (failure or data) is the
     * one that turns it off.
     */
    public final void onResult(Resource<ApiResponse<StatementResponse>> result) {
        if (result.isLoading()) {
            mRefreshLayout.setRefreshing(true);
            return;
        }
        mRefreshLayout.setRefreshing(false);
        if (result.isFailed()) {
            // The load-more footer is marked as failed, so the user can try that page again. The
            // rows already shown stay in place.
            mAdapter.loadMoreFail();
            ToastUtil.show(result.getErrorMessage());
            return;
        }
        ApiResponse<StatementResponse> page = result.getData();
        mStateLayout.hide();
        // A refreshed first page replaces the rows; any later page is appended after them.
        if (page.isRefresh()) {
            mAdapter.setNewData(page.getList());
        } else {
            mAdapter.addData(page.getList());
        }
        // When no more pages are left, the footer is switched to its end state, so scrolling stops
        // asking for pages.
        if (page.getHasMore()) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
