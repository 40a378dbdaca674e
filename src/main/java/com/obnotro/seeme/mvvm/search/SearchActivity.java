/*
 * Searches users by a typed key and pages through the results in a list. The activity reads the
 * key from the input box, remembers it, and asks SearchViewModel for page one or the next page.
 * The view model's live data comes back to observeViewModel, which replaces or appends rows,
 * updates the load-more footer and shows the empty or no-network warning. Pull to refresh, the
 * retry button, the search button and the keyboard's search action all start a new search from
 * page one. Scrolling to the end of the list goes on with the remembered key.
 */
package com.obnotro.seeme.mvvm.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.ui.adapter.FollowerAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;

import unnamed.ApiResponse;
import unnamed.BaseVmActivity;
import unnamed.Resource;
import unnamed.SearchClickListener;
import unnamed.SearchItemClickHandler;
import unnamed.SearchRefreshListener;

/**
 * Finds users by name or id: type a key and search; pull to search again, scroll for more, tap a
 * user to open the home page.
 */
public final class SearchActivity extends BaseVmActivity<SearchViewModel> {
    public FollowerAdapter adapter;
    public EditText mInput;
    public SwipeRefreshLayout mRefreshLayout;
    public WarningView mWarningView;
    /**
     * The last non-empty key sent to the view model. Load-more reuses it, so text typed after a
     * search does not change which results are paged.
     */
    private String mKey;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public static FollowerAdapter getAdapter(SearchActivity activity) {
        return activity.adapter;
    }

    public static WarningView getWarningView(SearchActivity activity) {
        return activity.mWarningView;
    }

    public static void refresh(SearchActivity activity) {
        activity.search(true);
    }

    public static void retrySearch(SearchActivity activity) {
        activity.search(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.search);
        showArrowBackIcon(R.color.white);
        mInput = findViewById(R.id.search_input);
        mRefreshLayout = findViewById(R.id.search_refresh);
        mWarningView = findViewById(R.id.warningview);
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowerAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchItemClickHandler(this));
        // Reaching the end of the list asks for the next page of the remembered key rather than of
        // the current input.
        adapter.setOnLoadMoreListener(() -> search(false), list);
        mRefreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
        mWarningView.setRetryListener(new SearchClickListener(this));
        findViewById(R.id.search_button).setOnClickListener(v -> search(true));
        // Returning true only for the search action consumes it; any other editor action falls
        // through to the default handling.
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(true);
                return true;
            }
            return false;
        });
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
    }

    /** Searches the typed key; an empty key searches nothing. */
    public final void search(boolean refresh) {
        // A refresh, or a load-more before any search, reads the input; any other load-more keeps
        // mKey. For example, after searching "ann" and then typing "bob", scrolling still fetches
        // page 2 of "ann".
        String key = refresh || mKey == null ? mInput.getText().toString().trim() : mKey;
        // The pull gesture may already have started the spinner, so it is stopped here even though
        // no request is made.
        if (TextUtils.isEmpty(key)) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        mKey = key;
        getViewModel().search(key, refresh);
    }

    @Override
    public void showLoading(String message) {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading(String message) {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void observeViewModel() {
        observe(getViewModel().getLiveData(), it -> {
            // observe hands the success value over untyped, so it is cast back to the page type
            // the view model posts.
            ApiResponse<UserListResponse.SingleChatBean> page = (ApiResponse<UserListResponse.SingleChatBean>) it;
            mWarningView.hide();
            if (page.isRefresh()) {
                adapter.setNewData(page.getList());
            } else {
                adapter.addData(page.getList());
            }
            // loadMoreComplete keeps the footer ready for another page; loadMoreEnd marks the last
            // page.
            if (page.getHasMore()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
            }
            // This checks everything the adapter holds, so an empty later page does not show the
            // warning over rows already loaded.
            if (adapter.getData().isEmpty()) {
                mWarningView.showWarning(R.mipmap.find_default, R.string.search_no_user);
            }
            return Unit.INSTANCE;
        }, resource -> {
            onError((Resource) resource);
            mWarningView.showNoNetwork();
            return Unit.INSTANCE;
        });
    }
}
