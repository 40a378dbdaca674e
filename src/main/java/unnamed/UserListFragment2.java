/*
 * Shows a paged, two-column staggered grid of users for one area. The area comes from the
 * arguments written by Companion.newInstance, and an EventBus event can replace it later, which
 * reloads the first page. loadData and loadMore share the isLoading flag, so only one request
 * starts at a time. The flag is cleared by hideLoading, onUserListLoaded, onPause and the static
 * setLoading. Results come in through the LiveData observed in initObservers. onUserListLoaded
 * replaces the adapter data on a refresh; for later pages it drops blocked and already shown users
 * before appending.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;
import com.obnotro.seeme.ui.adapter.HotUserListAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public final class UserListFragment2 extends BaseViewModelFragment<UserListViewModel> {
    public static final Companion Companion = new Companion(null);

    @Override
    public void restoreState(final Bundle bundle) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_userlist;
    }

    /**
     * May be null; clearCache checks for that before clearing.
     */
    public HashMap cache;

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
    /**
     * Area id used in requests, the page name and analytics events; it stays 0 when the arguments
     * lack the key.
     */
    public int area;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public HotUserListAdapter mAdapter;
    public WarningView warningView;
    /**
     * Set before any fetch and checked first by loadData and loadMore, so a second call while a
     * request runs does nothing.
     */
    public boolean isLoading;

    @Override
    public String getPageName() {
        // For example, area 3 gives the base page name followed by "-3".
        return super.getPageName() + "-" + area;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // generic "not empty" check; for a Bundle only the null check has an effect
        if (arguments != null && ((Object) arguments instanceof String
                ? ((CharSequence) (Object) arguments).length() != 0
                : (Object) arguments instanceof Collection ? !((Collection) (Object) arguments).isEmpty()
                : !((Object) arguments instanceof Map) || !((Map) (Object) arguments).isEmpty())) {
            // Defaults to 0 when the key is absent.
            area = arguments.getInt("area", 0);
        }
        this.warningView = (WarningView) findViewById(R.id.warningview);
        if (this.warningView != null) {
            this.warningView.setRetryListener(new SingleClickListener(this));
        }
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        if (this.refreshLayout != null) {
            this.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // mAdapter is set without conditions here, and the load and click methods below use it
        // without null checks, so they depend on this having run.
        this.mAdapter = new HotUserListAdapter();
        this.mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(view, position));
        this.mAdapter.setOnItemChildClickListener(new UserListItemClickListener(this));
        if (this.refreshLayout != null) {
            this.refreshLayout.setOnRefreshListener(new RefreshListener2(this));
        }
        this.mAdapter.setOnLoadMoreListener(new LoadMoreListener(this), this.recyclerView);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        if (this.recyclerView != null) {
            this.recyclerView.setLayoutManager(manager);
        }
        if (this.recyclerView != null) {
            this.recyclerView.setAdapter(this.mAdapter);
        }
        if (this.recyclerView != null) {
            // The span count 2 here matches the two columns of the layout manager.
            this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dpToPx(10.0F),
                    DensityUtil.dpToPx(10.0F), false));
        }
    }

    /**
     * Loads the first page. A female session uses the general list; any other uses the list for
     * the current area. It passes true where loadMore passes false, and returns at once while a
     * request is running.
     */
    public final void loadData() {
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        if (UserSessionManager.INSTANCE.isFemale()) {
            this.getViewModel().fetchUserList(true);
        } else {
            this.getViewModel().fetchUsersByArea(true, this.area);
        }
    }

    @Override
    public Class<UserListViewModel> getViewModelClass() {
        return UserListViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.loadData();
    }

    /**
     * Delivered on the main thread. The event id becomes the new area before loading. If a request
     * is still running, loadData returns early, so the new area is used only by the next load.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(EventMessage event) {
        this.area = event.getId();
        Logger3.debug("www", "area===" + this.area);
        this.loadData();
    }

    @Override
    public void onPause() {
        // Clearing the flag on pause lets a load after resume go ahead even if the earlier
        // response never arrived.
        super.onPause();
        this.isLoading = false;
    }

    /**
     * Pull-to-refresh hides any warning before reloading the first page.
     */
    public final void onRefresh() {
        WarningView warning = this.warningView;
        if (warning != null) {
            warning.hide();
        }

        this.loadData();
    }

    @Override
    public void initObservers() {
        // Both streams go through the static fetchData helper with false, 8 and null. The main
        // LiveData gets this fragment's success and error handlers; the secondary stream gets
        // shared singleton callbacks.
        BaseViewModelFragment.fetchData(this, ((UserListViewModel) this.getViewModel()).getLiveData(),
                new UserListSuccessCallback(this), new UserListErrorHandler(this), false, 8, null);
        BaseViewModelFragment.fetchData(this, ((UserListViewModel) this.getViewModel()).getSecondaryLiveData(),
                SecondarySuccessCallback.INSTANCE, SecondaryErrorCallback.INSTANCE, false, 8, null);
    }

    /**
     * Only the refresh spinner shows loading; the message is not used.
     */
    @Override
    public void showLoading(String message) {
        WarningView warning = this.warningView;
        if (warning != null) {
            warning.hide();
        }

        SwipeRefreshLayout refresh = this.refreshLayout;
        if (refresh != null) {
            refresh.setRefreshing(true);
        }

    }

    /**
     * Same routing as loadData with false instead of true, guarded by the same flag.
     */
    public final void loadMore() {
        if (!this.isLoading) {
            this.isLoading = true;
            if (UserSessionManager.INSTANCE.isFemale()) {
                ((UserListViewModel) this.getViewModel()).fetchUserList(false);
            } else {
                ((UserListViewModel) this.getViewModel()).fetchUsersByArea(false, this.area);
            }

        }
    }

    @Override
    public void hideLoading(String message) {
        this.isLoading = false;
        WarningView warning = this.warningView;
        if (warning != null) {
            warning.hide();
        }

        SwipeRefreshLayout refresh = this.refreshLayout;
        if (refresh != null) {
            refresh.setRefreshing(false);
        }

    }

    /**
     * The flag is cleared first, so the loadMore call near the end is not blocked.
     */
    public final void onUserListLoaded(boolean refresh, ApiResponse<UserListResponse.SingleChatBean> response) {
        Analytics.getInstance().logEvent("user_list_succeed");
        this.isLoading = false;
        if (refresh) {
            // A refresh with an empty list shows the network error warning, but the empty list
            // still replaces the data.
            if (response.getList().isEmpty()) {
                WarningView warning = this.warningView;
                if (warning != null) {
                    warning.showWarning(R.mipmap.net_error, R.string.discover_net_error);
                }
            }
            this.mAdapter.setNewData(response.getList());
        } else {
            // Copies the page so filtering leaves the response list as it is. Each new user is
            // compared with every shown user, so the cost grows with both sizes.
            List<UserListResponse.SingleChatBean> list = CollectionsKt.toMutableList(response.getList());
            Iterator<UserListResponse.SingleChatBean> iterator = list.iterator();
            // drop blocked users and users that are already shown
            while (iterator.hasNext()) {
                UserListResponse.SingleChatBean bean = iterator.next();
                if (UserSessionManager.INSTANCE.isBlocked(bean.aid)) {
                    iterator.remove();
                    continue;
                }
                // Matches on aid. If the grid holds A and B and the page brings B and C, only C is
                // appended.
                for (UserListResponse.SingleChatBean shown : (List<UserListResponse.SingleChatBean>) this.mAdapter.getData()) {
                    if (TextUtils.equals(bean.aid, shown.aid)) {
                        iterator.remove();
                        break;
                    }
                }
            }
            this.mAdapter.addData(list);
        }
        // With no more pages, load-more is ended and turned off. With more pages but an empty page
        // as sent, the next page is requested at once. That check uses the unfiltered response, so
        // a page emptied only by filtering does not trigger it.
        if (!response.getHasMore()) {
            this.mAdapter.loadMoreEnd();
            this.mAdapter.setEnableLoadMore(false);
        } else {
            this.mAdapter.loadMoreComplete();
            this.mAdapter.setEnableLoadMore(true);
            if (response.getList().isEmpty()) {
                loadMore();
            }
        }
    }

    public final void onItemClick(View view, int position) {
        // Out-of-range positions and null items are skipped without navigating.
        if (position >= 0 && position < this.mAdapter.getData().size()) {
            UserListResponse.SingleChatBean bean = (UserListResponse.SingleChatBean) this.mAdapter.getData().get(position);
            if (bean != null) {
                String aid = bean.aid;
                LoginManager.getInstance().goHomePage(getContext(), aid);
                // The event name ends with the area; for example, area 2 logs
                // user_list_item_click_area_2.
                Analytics.getInstance().logEvent("user_list_item_click_area_" + this.area);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    /**
     * Static bridges to instance members; each takes the fragment as its argument.
     */
    public static final void accessOnRefresh(UserListFragment2 fragment) {
        fragment.onRefresh();
    }

    public static final void invokeLoadMore(UserListFragment2 fragment) {
        fragment.loadMore();
    }

    public static final void setLoading(UserListFragment2 fragment, boolean loading) {
        fragment.isLoading = loading;
    }

    public static final void invokeFetchFirstPage(UserListFragment2 fragment) {
        fragment.loadData();
    }

    public static final HotUserListAdapter requireAdapter(UserListFragment2 fragment) {
        return fragment.mAdapter;
    }

    public static final WarningView getWarningView(UserListFragment2 fragment) {
        return fragment.warningView;
    }

    public static final class Companion {

        /**
         * initViews reads the area back under the same "area" key.
         */
        public final UserListFragment2 newInstance(int area) {
            Bundle bundle = new Bundle();
            bundle.putInt("area", area);
            UserListFragment2 fragment = new UserListFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
