package unnamed;

import com.obnotro.seeme.mvvm.me.MeViewModel;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;
import com.obnotro.seemeandroid.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * The "me" tab: the signed-in user's head, name, id and gold, the entries to the user's own pages
 * (home page, following, followers, wallet, call and match records, host income) and the lucky
 * wheel, whose prize pictures are loaded before it can be spun.
 */
public final class FollowFragment extends BaseViewModelFragment<MeViewModel> {
    public static final String TAG = "FollowFragment";
    public SwipeRefreshLayout refreshLayout;
    public WheelSurfView wheelView;
    public WheelConfigResponse wheelConfig;
    public VipLuckyWheelResponse lastWheelResult;
    public int loadedCount;
    public boolean wheelReady;
    public Disposable userInfoTimer;

    // Accessors used by the listeners and the picture targets.
    public static SwipeRefreshLayout getSwipeRefreshLayout(FollowFragment fragment) {
        return fragment.refreshLayout;
    }

    public static SwipeRefreshLayout getRefreshLayout(FollowFragment fragment) {
        return fragment.refreshLayout;
    }

    public static String getLogTag(FollowFragment fragment) {
        return TAG;
    }

    public static String getTag(FollowFragment fragment) {
        return TAG;
    }

    public static int getLoadedCount(FollowFragment fragment) {
        return fragment.loadedCount;
    }

    public static void setLoadedCount(FollowFragment fragment, int count) {
        fragment.loadedCount = count;
    }

    public static int access$getLoadedCount(FollowFragment fragment) {
        return fragment.loadedCount;
    }

    public static void access$setLoadedCount(FollowFragment fragment, int count) {
        fragment.loadedCount = count;
    }

    public static int getCount(FollowFragment fragment) {
        return fragment.loadedCount;
    }

    public static void setCount(FollowFragment fragment, int count) {
        fragment.loadedCount = count;
    }

    /** How many pictures the wheel waits for: each prize's picture and its gift's. */
    public static int getPrizeCount(FollowFragment fragment) {
        return fragment.prizeCount();
    }

    public static int access$getPrizeCount(FollowFragment fragment) {
        return fragment.prizeCount();
    }

    public static int getTotalSize(FollowFragment fragment) {
        return fragment.prizeCount();
    }

    public static int getSize(FollowFragment fragment) {
        return fragment.prizeCount();
    }

    public static WheelSurfView getWheelView(FollowFragment fragment) {
        return fragment.wheelView;
    }

    public static WheelSurfView getWheelSurfView(FollowFragment fragment) {
        return fragment.wheelView;
    }

    public static WheelSurfView access$getWheelView(FollowFragment fragment) {
        return fragment.wheelView;
    }

    public static void onImagesLoaded(FollowFragment fragment) {
        fragment.onWheelReady();
    }

    public static void onPrizeImagesLoaded(FollowFragment fragment) {
        fragment.onWheelReady();
    }

    public static void onAllPrizesLoaded(FollowFragment fragment) {
        fragment.onWheelReady();
    }

    public static void access$onAllPrizesLoaded(FollowFragment fragment) {
        fragment.onWheelReady();
    }

    public static void startSpin(FollowFragment fragment) {
        fragment.onWheelReady();
    }

    public static void setWheelConfig(FollowFragment fragment, WheelConfigResponse config) {
        fragment.wheelConfig = config;
    }

    public static void updateWheel(FollowFragment fragment, VipLuckyWheelResponse result) {
        fragment.lastWheelResult = result;
    }

    public static MeViewModel getPresenter(FollowFragment fragment) {
        return fragment.getViewModel();
    }

    /** Loads every prize picture; the wheel turns ready once the last one is in. */
    public static void loadPrizeImages(FollowFragment fragment) {
        fragment.loadedCount = 0;
        fragment.wheelReady = false;
        if (fragment.wheelConfig == null || fragment.wheelConfig.list == null || fragment.getContext() == null) {
            return;
        }
        if (fragment.prizeCount() == 0) {
            fragment.onWheelReady();
            return;
        }
        for (WheelConfigResponse.Prize prize : fragment.wheelConfig.list) {
            if (!TextUtils.isEmpty(prize.imageUrl)) {
                Glide.with(fragment).asBitmap().load(prize.imageUrl).into(new PrizeImageTarget(prize, fragment));
            }
            if (!TextUtils.isEmpty(prize.gift_url)) {
                Glide.with(fragment).asBitmap().load(prize.gift_url).into(new PrizeBitmapTarget(prize, fragment));
            }
        }
    }

    public final int prizeCount() {
        int count = 0;
        if (wheelConfig != null && wheelConfig.list != null) {
            for (WheelConfigResponse.Prize prize : wheelConfig.list) {
                count += (TextUtils.isEmpty(prize.imageUrl) ? 0 : 1) + (TextUtils.isEmpty(prize.gift_url) ? 0 : 1);
            }
        }
        return count;
    }

    public final void onWheelReady() {
        wheelReady = true;
        if (wheelView != null) {
            wheelView.setVisibility(View.VISIBLE);
        }
    }

    /** The result of a spin: the prize and the gold it brought. */
    public final void showWheel(VipLuckyWheelResponse result) {
        if (getActivity() != null) {
            DialogFactory.showLuckyWheelResultDialog(getActivity(), result);
        }
        getViewModel().fetchUserInfo();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    public Class<MeViewModel> getViewModelClass() {
        return MeViewModel.class;
    }

    @Override
    public void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.me_refresh);
        wheelView = (WheelSurfView) findViewById(R.id.me_wheel);
        refreshLayout.setOnRefreshListener(() -> {
            getViewModel().fetchUserInfo();
            getViewModel().fetchLuckyWheel();
        });
        ViewUtils.setOnClick(findViewById(R.id.me_head), new LoginClickHandler(this));
        ViewUtils.setOnClick(findViewById(R.id.me_following), new FollowClickAction(this));
        findViewById(R.id.me_followers).setOnClickListener(v -> {
            if (UserSessionManager.INSTANCE.isLoggedIn()) {
                LoginManager.getInstance().goFollowers(getContext());
            } else {
                LoginManager.getInstance().onLoginEvent(1);
            }
        });
        findViewById(R.id.me_edit).setOnClickListener(v -> {
            if (UserSessionManager.INSTANCE.isLoggedIn()) {
                LoginManager.getInstance().goInfoEdit(getContext());
            } else {
                LoginManager.getInstance().onLoginEvent(1);
            }
        });
        ViewUtils.setOnClick(findViewById(R.id.me_wallet), new WalletClickListener(this));
        ViewUtils.setOnClick(findViewById(R.id.me_call_records), new CallRecordsClickListener(this));
        ViewUtils.setOnClick(findViewById(R.id.me_match_history), new MatchHistoryClickAction(this));
        ViewUtils.setOnClick(findViewById(R.id.me_income), new ReportClickListener(this));
        ReportBadReviewAction badReview = new ReportBadReviewAction(this);
        findViewById(R.id.me_bad_review).setOnClickListener(v -> badReview.invoke());
        // Only Premium members spin; others are offered Premium.
        wheelView.setOnClickListener(v -> {
            if (!wheelReady) {
                return;
            }
            if (UserInfo.INSTANCE.isPremium2()) {
                getViewModel().startLuckyWheel();
            } else if (getActivity() != null) {
                DialogFactory.showLuckySpinLimitDialog(getActivity());
            }
        });
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        fetchData(getViewModel().getPersonalInfoLiveData(), it -> {
            bindUserInfo((PersonalInfoResponse) it);
            return Unit.INSTANCE;
        }, resource -> {
            refreshLayout.setRefreshing(false);
            onError(resource);
            return Unit.INSTANCE;
        }, false);
        fetchData(getViewModel().getLiveData(), new WheelConfigConsumer(this), new WheelConfigRefreshCallback(this), false);
        fetchData(getViewModel().getVipLuckyWheelLiveData(), new VipWheelResponseHandler(this), resource -> {
            onError(resource);
            return Unit.INSTANCE;
        }, true);
        getViewModel().fetchUserInfo();
        getViewModel().fetchLuckyWheel();
    }

    public final void bindUserInfo(PersonalInfoResponse info) {
        refreshLayout.setRefreshing(false);
        ((TextView) findViewById(R.id.me_name)).setText(info.name);
        ((TextView) findViewById(R.id.me_id)).setText(getString(R.string.id, info.aid));
        ((TextView) findViewById(R.id.me_gold)).setText(String.valueOf(info.gold));
        UserInfo.INSTANCE.setGold(info.gold);
        if (!TextUtils.isEmpty(info.head)) {
            ImageLoader2.getInstance().load(getContext(), new ImageRequest.ImageRequestBuilder()
                    .setUrl(info.head).into((ImageView) findViewById(R.id.me_head)).circleCrop().build());
        }
        // Income reports are for hosts; a bad review notice shows while one waits.
        findViewById(R.id.me_income).setVisibility(info.gender == 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.me_bad_review).setVisibility(TextUtils.isEmpty(UserInfo.INSTANCE.getReviewData()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The gold changes with calls and gifts, so it is read again while the tab shows.
        userInfoTimer = Observable.interval(30, 30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoFetchConsumer<>(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userInfoTimer != null) {
            userInfoTimer.dispose();
        }
    }
}
