/*
 * Lists customer care conversations page by page. The view model's message LiveData delivers each
 * result; results that are no longer loading go to MessageListObserver, and setResponse fills or
 * extends the adapter. Pull-to-refresh, the adapter's load-more and the warning view's retry all
 * go through load, which sets loading and calls fetchList with the refresh flag. A tap on a row
 * that is not a customer row opens an ordinary chat instead.
 */
package com.obnotro.seeme.mvvm.msg.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.model.MessageListBean;
import com.obnotro.seeme.model.response.MessageResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.ui.adapter.MessageAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;

import unnamed.BaseVmActivity;
import unnamed.MessageListObserver;
import unnamed.Resource;

/**
 * The customer care conversations the server lists; a tap opens the customer care chat.
 */
public final class CustomerCareMessageActivity extends BaseVmActivity<CustomerCareMessageViewModel> {

    public MessageAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WarningView warningView;
    /**
     * Set by load when a request starts and changed afterwards only through setLoading.
     */
    public boolean loading;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CustomerCareMessageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public Class<CustomerCareMessageViewModel> getViewModelClass() {
        return CustomerCareMessageViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.customer_care_title);
        showArrowBackIcon(R.color.white);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        warningView = findViewById(R.id.warningview);
        adapter = new MessageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            MessageListBean bean = adapter.getItem(position);
            // A tap on a position with no item does nothing.
            if (bean == null) {
                return;
            }
            if (bean.isCustomer) {
                CustomerCareActivity.startActivity(this);
            } else {
                // An ordinary chat is opened with the row's aid, name, avatar and premium flag,
                // and an empty string as the fourth argument.
                ChatActivity.startActivity(this, bean.aid, bean.name, bean.head, "", bean.isPremium);
            }
        });
        // Reaching the list end asks for the next page; pull-down asks for a fresh first page.
        adapter.setOnLoadMoreListener(() -> load(false), recyclerView);
        refreshLayout.setOnRefreshListener(() -> load(true));
        warningView.setRetryListener(v -> {
            // The warning is hidden before the reload so the list is visible again while it runs.
            warningView.hide();
            load(true);
        });
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Loads the first page when the screen opens, through the view model's static helper.
        CustomerCareMessageViewModel.fetchListDefault(getViewModel(), false, 1, null);
    }

    @Override
    public void observeViewModel() {
        getViewModel().getMessageLiveData().observe(this, resource -> {
            // Loading states are skipped, so only a finished success or failure reaches the list.
            if (!resource.isLoading()) {
                new MessageListObserver(this).invoke(resource);
            }
        });
    }

    private void load(boolean refresh) {
        loading = true;
        getViewModel().fetchList(refresh);
    }

    /**
     * Shows a loaded page: a refresh replaces the list, a next page is appended.
     */
    public static void setResponse(CustomerCareMessageActivity activity, Resource<MessageResponse> resource) {
        // The spinner is stopped first, for both outcomes.
        activity.refreshLayout.setRefreshing(false);
        MessageResponse response = resource.getData();
        if (!resource.isSuccess() || response == null) {
            activity.adapter.loadMoreFail();
            // A failed load marks load-more as failed. The no-network view appears only when no
            // rows are shown, so a failed next page keeps the rows already loaded.
            if (activity.adapter.getData().isEmpty()) {
                activity.warningView.showNoNetwork();
            }
            activity.onError(resource);
            return;
        }
        activity.warningView.hide();
        if (response.isRefresh()) {
            // The refresh list is copied into a new ArrayList before it becomes the adapter's
            // data; a next page is appended instead.
            activity.adapter.setNewData(new ArrayList<>(response.getList()));
        } else {
            activity.adapter.addData(response.getList());
        }
        // hasMore decides whether load-more is re-armed for another page or shows that the list
        // has ended.
        if (response.getHasMore()) {
            activity.adapter.loadMoreComplete();
        } else {
            activity.adapter.loadMoreEnd();
        }
    }

    public static void setLoading(CustomerCareMessageActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static MessageAdapter getAdapter(CustomerCareMessageActivity activity) {
        return activity.adapter;
    }
}
