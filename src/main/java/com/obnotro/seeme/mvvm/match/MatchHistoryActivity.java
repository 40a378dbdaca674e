/*
 * Shows match history in pages through a MatchViewModel. getMatchHistory(true) asks for the first
 * page; it is called from initData, loadData and onRefresh. MatchHistoryLoadMoreListener fetches
 * later pages as the list scrolls. observeViewModel sends each page to showHistory and each
 * failure to the error lambda. The base class's showLoading and hideLoading calls drive the list's
 * refresh spinner.
 */
package com.obnotro.seeme.mvvm.match;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.MatchHistoryResponse;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import unnamed.ApiResponse;
import unnamed.BaseMvvmActivity;
import unnamed.MatchHistoryLoadMoreListener;
import unnamed.Resource;
import unnamed.ViewUtils2;

/**
 * The hosts the user was matched with, newest first, page by page (GET /match/history); a tap
 * opens the host's home page.
 */
public final class MatchHistoryActivity extends BaseMvvmActivity<MatchViewModel> {
    public static final Companion Companion = new Companion();
    public MatchHistoryAdapter adapter;

    public static final class Companion {
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, MatchHistoryActivity.class));
        }
    }

    /**
     * Static accessor that gives code outside this class, such as the load-more listener, this
     * screen's view model.
     */
    public static MatchViewModel getViewModelOf(MatchHistoryActivity activity) {
        return activity.getViewModel();
    }

    /**
     * A refresh replaces the rows and a later page is appended.
     */
    public final void showHistory(ApiResponse<MatchHistoryResponse> response) {
        // For example, three appended pages followed by a pull-to-refresh leave only the refreshed
        // page's rows.
        if (response.isRefresh()) {
            adapter.setNewData(response.getList());
        } else {
            adapter.addData(response.getList());
        }
        // When the server reports no more pages, load-more is ended so the last page is not
        // requested again.
        if (response.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        if (adapter.getData().isEmpty()) {
            getWarningView().showWarning(R.mipmap.block_empty, R.string.no_match_record);
        } else {
            // Hidden whenever rows exist, so a warning left by an earlier empty or failed load
            // disappears once data arrives.
            ViewUtils2.hideView(getWarningView());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_history;
    }

    @Override
    public Class<MatchViewModel> getViewModelClass() {
        return MatchViewModel.class;
    }

    @Override
    public void initData() {
        setTitle(R.string.match_record_title);
        adapter = new MatchHistoryAdapter();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Checks the position against the current rows so a tap on a row that no longer exists
            // opens nothing.
            if (position < adapter.getData().size()) {
                LoginManager.getInstance().goHomePage(this, adapter.getData().get(position).aid);
            }
        });
        adapter.setOnLoadMoreListener(new MatchHistoryLoadMoreListener(this), getRecyclerView().getRecyclerView());
        getViewModel().getMatchHistory(true);
    }

    @Override
    public void loadData() {
        getViewModel().getMatchHistory(true);
    }

    @Override
    public void onRefresh() {
        getViewModel().getMatchHistory(true);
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
        observe(getViewModel().getMatchHistoryLiveData(), it -> {
            showHistory((ApiResponse<MatchHistoryResponse>) it);
            return Unit.INSTANCE;
        }, resource -> {
            // After a failure the spinner stops and the footer shows the failed load so it can be
            // retried. The no-network warning appears only when no rows are listed.
            onError((Resource) resource);
            getRecyclerView().setRefreshing(false);
            adapter.loadMoreFail();
            if (adapter.getData().isEmpty()) {
                getWarningView().showNoNetwork();
            }
            return Unit.INSTANCE;
        });
    }
}
