/*
 * Shows one ranking list in a swipe-to-refresh RecyclerView, set up by the pos, type and from
 * arguments that Companion.newInstance puts in its bundle. initViews reads those arguments and
 * wires up the adapter and listeners. Every onResume calls loadRankData, which starts the spinner
 * and asks the view model for the list. initObservers sends the view model's two live data streams
 * to handler objects, and a refreshed RankResponse ends in handleRankResponse, which trims the
 * board, posts empty, header and reward events on EventBus and fills the adapter. View clicks pass
 * through the repeat-click check before reaching handleClick.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seeme.mvvm.rank.RankViewModel;
import com.obnotro.seeme.ui.adapter.RankingAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RankItemFragment extends BaseViewModelFragment<RankViewModel> implements View.OnClickListener {
    /**
     * Built once when the class loads, through the marker constructor, which just delegates to the
     * no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    public ArrayList<RankResponse.RankBean> rankBeans;
    public RankingAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;
    /**
     * Position from the latest PositionEvent, or 0 until one arrives. It is stamped on every
     * RankDataHolder that gets posted.
     */
    public int mPosition;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public int mType;
    public int mFrom;
    public WarningView warningView;
    /**
     * Stays empty only when the fragment has no arguments. Otherwise initViews sets it, with "d"
     * as the default.
     */
    public String mPos = "";

    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public static void initJoinPoints() {
        Factory aspectFactory = new Factory("RankingChildFragment.kt", RankItemFragment.class);
        // Describes onClick(View) for the aspect. It is built in the static initializer, before
        // any click can reach onClick.
        joinPointStaticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.obnotro.seeme.mvvm.rank.RankingChildFragment", "android.view.View", "view", "", "void"),0);
    }

    /**
     * Static forwarders that take the fragment as an argument, letting code outside it reach the
     * view model, its fields, loading and response handling.
     */
    public static final RankViewModel getLoader(RankItemFragment fragment) {
        return fragment.getViewModel();
    }

    public static final int getRankType(RankItemFragment fragment) {
        return fragment.mType;
    }

    public static final String getRankPage(RankItemFragment fragment) {
        return fragment.mPos;
    }

    public static final void loadRankDataOf(RankItemFragment fragment) {
        fragment.loadRankData();
    }

    public static final RankingAdapter getAdapter(RankItemFragment fragment) {
        return fragment.mAdapter;
    }

    public static final void updateRank(RankItemFragment fragment, boolean isRefresh, RankResponse response) {
        fragment.handleRankResponse(isRefresh, response);
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to pos "d", type 2 and from 1. With no arguments at all, the
            // fields keep "", 0 and 0.
            mPos = arguments.getString("fragment_rank_pos", "d");
            mType = arguments.getInt("fragment_rank_type", 2);
            mFrom = arguments.getInt("fragment_rank_from", 1);
        }

        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.refresh_layout);
        if(swipeRefreshLayout != null) {
			swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        }

        recyclerView = (RecyclerView)findViewById(R.id.recyclerview);
        warningView = (WarningView)findViewById(R.id.rank_empty);
        // The adapter is built with mType, so the arguments above must be read first.
        mAdapter = new RankingAdapter(mType);
        mAdapter.setOnItemClickListener(new RankItemClickListener(this));
        if(swipeRefreshLayout != null) {
			swipeRefreshLayout.setOnRefreshListener(new RankRefreshListener(this));
        }

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if(recyclerView != null) {
            recyclerView.setLayoutManager(mLayoutManager);
        }

        if(recyclerView != null) {
            recyclerView.setAdapter(mAdapter);
        }
        
    }

    @Override
    public void showLoading(String loadingMsg) {
        // showLoading and hideLoading only toggle the refresh spinner and ignore the message.
        if(swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void initObservers() {
        // 12 leaves the last two parameters at their defaults
        BaseViewModelFragment.fetchData(this, getViewModel().getLiveData(), new RankResponseHandler(this), null, false, 12, null);
        BaseViewModelFragment.fetchData(this, getViewModel().getRankBeanLiveData(), new RankBeanHandler(this), null, false, 12, null);
    }

    public final void handleRankResponse(boolean isRefresh, RankResponse it) {
        // A null board leaves the screen as it is. A non-refresh response is trimmed but otherwise
        // ignored.
        if(it.board != null) {
            // For from 2 the board is capped at ten entries: 25 entries become the first 10, while
            // 8 entries stay 8.
            if(it.board.size() > 10 && mFrom == 2) {
                it.board = it.board.subList(0, 10);
            }

            if(isRefresh) {
                // The empty or filled state goes out on EventBus as a BooleanHolder (true when
                // empty), and the warning view is shown or hidden to match.
                if(it.board.isEmpty()) {
                    BooleanHolder emptyHolder = new BooleanHolder();
                    emptyHolder.setValue(true);
                    EventBus.getDefault().post(emptyHolder);
                    if(warningView != null) {
                        warningView.setVisibility(View.VISIBLE);
                    }

                    if(warningView != null) {
                        warningView.showWarning(R.mipmap.rank_empty, R.string.rank_empty_data);
                    }
                } else {
                    BooleanHolder filledHolder = new BooleanHolder();
                    filledHolder.setValue(false);
                    if(warningView != null) {
                        warningView.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().post(filledHolder);
                }

                Logger3.log("www", "rank=======" + it.board.size());
                rankBeans = new ArrayList<>();
                // The first three entries are taken out of the list and posted to the ranking tab's
                // header; the daily rank screen (from 2) has no header and lists them all.
                Iterator<RankResponse.RankBean> iterator = it.board.iterator();
                // mFrom is checked on every pass, so from 2 moves nothing. With from 1 and 10
                // entries, three move to rankBeans and the adapter gets the other 7. The empty
                // check above ran on the full board, so a board of 1 to 3 entries leaves the
                // adapter empty without showing the warning.
                for(int index = 0; mFrom != 2 && iterator.hasNext() && index < 3; ++index) {
                    RankResponse.RankBean bean = iterator.next();
                    if(rankBeans != null) {
                        rankBeans.add(bean);
                    }

                    // Removing through the iterator keeps the header entries out of the list shown
                    // below.
                    iterator.remove();
                }

                ArrayList<RankResponse.RankBean> topBeans = rankBeans;
                // No header event is posted when nothing was moved, as with from 2.
                if(topBeans != null && !topBeans.isEmpty()) {
                    postRankData(topBeans);
                }

                // The reward event goes out only for type 1 on pos "d", and only when the response
                // has a reward.
                if(mType == 1 && TextUtils.equals(mPos, "d") && it.reward != null) {
                    EventBus.getDefault().post(new RewardEvent(it.reward));
                }

                mAdapter.setNewData(it.board);
                if(mType != 2 && !UserSessionManager.INSTANCE.isFemale()) {
                    // The own entry is read here but not shown
                    RankResponse.RankBean self = it.self;
                }
            }
        }

    }

    public final void postRankData(ArrayList<RankResponse.RankBean> t) {
        RankDataHolder it = new RankDataHolder();
        it.setData(t);
        it.setPosition(mPosition);
        EventBus.getDefault().post(it);
    }

    public final void loadRankData() {
        // For type 2 and pos "d", the event name is rank_fragment_enter_type_2_d.
        AnalyticsTracker.getInstance().trackEvent("rank_fragment_enter_type_" + mType + "_" + mPos);
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        getViewModel().loadRankList(mType, mPos);
    }

    @Override
    public void hideLoading(String loadingMsg) {
        if(swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public Class<RankViewModel> getViewModelClass() {
        return RankViewModel.class;
    }

    @Override
    public int getLayoutResId() {
       return R.layout.fragment_child_rank; 
    }  

    @Override
    public void restoreState(Bundle savedInstanceState) {
        
    }


    @Override
    public void onClick(View view) {
        // Builds the join point with the clicked view as its only argument, which findView in
        // onClickAround searches.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    @Override
    public boolean isEventBusEnabled() {
        // onEvent is a Subscribe method, so this returns true so that the fragment takes part in
        // EventBus.
        return true;
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onEvent(PositionEvent event) {
        // Delivered on the main thread, as the Subscribe mode sets.
        mPosition = event.position;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so coming back to the screen refreshes the
        // list and logs the analytics event again.
        loadRankData();
    }

    // Lets a click through only when the last click on the same view is far enough back
    public static final void onClickAround(RankItemFragment fragment, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPointContext) {
        if(SingleClickAspect.isEnabled(aspect)) {
            // Set once the handler starts, so the catch rethrows handler errors and falls back to
            // handling the click only when the check itself failed.
            boolean ran = false;
            try {
                Signature signature = joinPointContext.getSignature();
                if(signature instanceof MethodSignature) {
                    Method method = ((MethodSignature)signature).getMethod();
                    // A method carrying SingleClick bypasses throttling.
                    if(method != null && method.isAnnotationPresent(SingleClick.class)) {
                        ran = true;
                        handleClick(fragment, view, joinPoint);
                        return;
                    }
                }

                // If there is no View among the arguments, the click cannot be throttled and goes
                // straight through.
                View target = SingleClickAspect.findView(aspect, joinPointContext.getArgs());
                if(target == null) {
                    ran = true;
                    handleClick(fragment, view, joinPoint);
                    return;
                }

                // The previous accepted click time is kept as a tag on the view, so each view has
                // its own timer.
                Long lastClickTime = (Long)target.getTag(R.string.singleclick_tag_key);
                if(lastClickTime == null) {
                    target.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                    ran = true;
                    handleClick(fragment, view, joinPoint);
                    return;
                }

                // When the interval has not passed, no branch calls handleClick, so the click is
                // dropped.
                if(SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                    target.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                    ran = true;
                    handleClick(fragment, view, joinPoint);
                    return;
                }
            } catch (Throwable e) {
                if (ran) {
                    throw e;
                }
                e.printStackTrace();
                handleClick(fragment, view, joinPoint);
            }

        } else {
            handleClick(fragment, view, joinPoint);
        }
    }

    static {
        
        // Runs when the class loads, so joinPointStaticPart is set before onClick builds any join
        // point.
        initJoinPoints();
    }

    public static final void handleClick(RankItemFragment fragment, View view, JoinPoint joinPoint) {
        view.getId();
    }

    @Override
    public void clearCache() {
        HashMap cache = _$_findViewCache;
        // The cache may be null, so it is checked before clearing.
        if(cache != null) {
			cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached view lookups once the view is destroyed, so a recreated view is not
        // given old references.
        clearCache();
    }

    public static final class Companion {
        /**
         * The keys must match the ones read in initViews.
         */
        public final RankItemFragment newInstance(int type, String pos, int from) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_rank_pos", pos);
            bundle.putInt("fragment_rank_type", type);
            bundle.putInt("fragment_rank_from", from);
            RankItemFragment fragment = new RankItemFragment();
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
