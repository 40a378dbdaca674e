/*
 * Pages through official messages from OfficialListViewModel. Its LiveData is observed with
 * OfficialResponseHandler and OfficialObserver. handleOfficialResponse applies a loaded page and
 * handleResponse a failed load. Pull-down and retry call fetchList with true; reaching the list
 * end calls it with false. The static getters let the separate handler classes reach the adapter
 * and the warning view.
 */
package com.obnotro.seeme.mvvm.official;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.model.response.OfficialResponse;
import com.obnotro.seeme.ui.adapter.OfficialAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;

import unnamed.ApiResponse;
import unnamed.BaseVmActivity;
import unnamed.OfficialItemClickListener;
import unnamed.OfficialListViewModel;
import unnamed.OfficialObserver;
import unnamed.OfficialResponseHandler;
import unnamed.Resource;

/**
 * The official messages (announcements), newest first; a message with a link opens it in the web
 * page screen. Pull down reloads, the end of the list loads the next page.
 */
public final class OfficialActivity extends BaseVmActivity<OfficialListViewModel> {

    public OfficialAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WarningView warningView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OfficialActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public Class<OfficialListViewModel> getViewModelClass() {
        return OfficialListViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.official_title);
        showArrowBackIcon(R.color.white);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        warningView = findViewById(R.id.warningview);
        adapter = new OfficialAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Taps are handled by OfficialItemClickListener, which gets this activity.
        adapter.setOnItemClickListener(new OfficialItemClickListener(this));
        adapter.setOnLoadMoreListener(() -> getViewModel().fetchList(false), recyclerView);
        refreshLayout.setOnRefreshListener(() -> getViewModel().fetchList(true));
        warningView.setRetryListener(v -> {
            // The warning is hidden before the reload so the list shows again.
            warningView.hide();
            getViewModel().fetchList(true);
        });
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Loads the first page when the screen opens, through the view model's static helper.
        OfficialListViewModel.fetchList$default(getViewModel(), false, 1, null);
    }

    @Override
    public void observeViewModel() {
        observe(getViewModel().getLiveData(), new OfficialResponseHandler(this), new OfficialObserver(this), false);
    }

    /**
     * A loaded page: a refresh replaces the list, a next page is appended.
     */
    public final void handleOfficialResponse(ApiResponse<OfficialResponse> response) {
        // The spinner and any warning are cleared because a page did arrive.
        refreshLayout.setRefreshing(false);
        warningView.hide();
        if (response.isRefresh()) {
            // A refresh copies the page into a new ArrayList as the adapter's data; otherwise the
            // page is appended.
            adapter.setNewData(new ArrayList<>(response.getList()));
        } else {
            adapter.addData(response.getList());
        }
        // hasMore chooses between re-arming load-more and marking the end of the list.
        if (response.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * A failed load.
     */
    public static void handleResponse(OfficialActivity activity, Resource<ApiResponse<OfficialResponse>> resource) {
        activity.refreshLayout.setRefreshing(false);
        // A failure keeps the rows already shown and moves load-more out of its loading state
        // before the error is reported.
        activity.adapter.loadMoreFail();
        activity.onError(resource);
    }

    public static OfficialAdapter getAdapter(OfficialActivity activity) {
        return activity.adapter;
    }

    public static WarningView getWarningView(OfficialActivity activity) {
        return activity.warningView;
    }
}
