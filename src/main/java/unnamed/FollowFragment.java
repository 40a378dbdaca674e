/*
 * initViews finds the tab's views, wires every entry and shows the stored profile at once;
 * initObservers registers four view-model observers (profile, custom id, wheel options, spin
 * result) and then starts the three loads through loadAll, which pull-to-refresh also reruns.
 * While the fragment is resumed, a 30-second timer feeds UserInfoFetchConsumer, and onPause
 * disposes of it. Wheel state is shared with helper listeners and image targets through the static
 * accessors at the end: wheelConfig holds the options, loadedCount and prizeCount track prize
 * pictures, and spinning blocks a second spin until a result or an error.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.CustomIdResponse;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seeme.mvvm.me.MeViewModel;
import com.obnotro.seeme.mvvm.settings.SettingsActivity;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;
import com.obnotro.seemeandroid.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

/**
 * The "me" tab: own name, id, avatar and gold (GET /user/me/info), the entries to wallet,
 * follows, call and match records, the host report, own videos, customer service and settings,
 * and the lucky wheel (its prizes from the wheel options; GO spins it for gold).
 */
public final class FollowFragment extends BaseViewModelFragment<MeViewModel> {
    /**
     * Both getLogTag and getTag return this constant, whatever fragment is passed.
     */
    public static final String TAG = "MeFragment";
    public SwipeRefreshLayout refreshLayout;
    public ImageView headView;
    public TextView nameView;
    public TextView idView;
    public TextView goldView;
    public View badReviewNotice;
    public View reportEntry;
    public WheelSurfView wheelView;
    /**
     * Null until setWheelConfig stores one; while it is null, the wheel gets no prizes and
     * showWheel aims at index 0.
     */
    public WheelConfigResponse wheelConfig;
    /**
     * The last spin result, stored by updateWheel and read back through getResponse.
     */
    public VipLuckyWheelResponse response;
    /**
     * True from the spin request until an error clears it here or setSpinning resets it; while it
     * is true, GO does nothing.
     */
    public boolean spinning;
    /**
     * Prize pictures finished so far; loadPrizeImages resets it to 0, and the accessors below read
     * and write it.
     */
    public int loadedCount;
    /**
     * Prize pictures requested by the last loadPrizeImages: one per non-empty coin URL and one per
     * non-empty gift URL.
     */
    public int prizeCount;
    public String customId;
    /**
     * Exists only between onResume and onPause; each resume makes a new one.
     */
    public Disposable userInfoTimer;
    /** The permission-failed dialog last shown. */
    public AlertDialog permissionDialog;

    public static FollowFragment newInstance() {
        return new FollowFragment();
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
        headView = (ImageView) findViewById(R.id.me_head);
        nameView = (TextView) findViewById(R.id.me_name);
        idView = (TextView) findViewById(R.id.me_id);
        goldView = (TextView) findViewById(R.id.me_gold);
        badReviewNotice = findViewById(R.id.me_bad_review);
        reportEntry = findViewById(R.id.me_income);
        wheelView = (WheelSurfView) findViewById(R.id.me_wheel);
        wheelView.setRotateListener(new LuckyWheelCallback(this));
        // A pull reruns the three loads; the spinner is stopped in showInfo once the profile
        // arrives.
        refreshLayout.setOnRefreshListener(this::loadAll);
        ViewUtils.setOnClick(headView, new LoginClickHandler(this));
        // Logged-in users go to the profile editor; others start the login flow instead.
        findViewById(R.id.me_edit).setOnClickListener(v -> {
            if (UserSessionManager.INSTANCE.isLoggedIn()) {
                LoginManager.getInstance().goInfoEdit(getContext());
            } else {
                LoginManager.getInstance().onLoginEvent(1);
            }
        });
        ReportBadReviewAction badReview = new ReportBadReviewAction(this);
        // One action object is made here and reused for every tap.
        badReviewNotice.setOnClickListener(v -> badReview.invoke());
        ViewUtils.setOnClick(findViewById(R.id.me_wallet), new WalletClickListener(this));
        ViewUtils.setOnClick(findViewById(R.id.me_following), new FollowClickAction(this));
        ViewUtils.setOnClick(findViewById(R.id.me_followers), new LoginRequiredClickListener(this));
        ViewUtils.setOnClick(findViewById(R.id.me_call_records), new CallRecordsClickListener(this));
        ViewUtils.setOnClick(findViewById(R.id.me_match_history), new MatchHistoryClickAction(this));
        ViewUtils.setOnClick(reportEntry, new ReportClickListener(this));
        findViewById(R.id.me_videos).setOnClickListener(v -> UserInfoVideoUploadActivity.Companion.startActivity(getContext()));
        // Hosts record a life video once the camera and microphone are granted.
        findViewById(R.id.me_record).setOnClickListener(v -> PermissionUtils.requestPermissions(getActivity(),
                new VideoRecordPermissionCallback(new PremiumMemberViewModelHolder(this)), PermissionConstants.REQUIRED_PERMISSIONS));
        // A customer care account reads the customers' conversations; others write to customer care.
        findViewById(R.id.me_customer).setOnClickListener(v -> {
            if (UserInfo.INSTANCE.isCustomerCare() == 1) {
                LoginManager.getInstance().toCustomerCareMessage(getContext());
            } else {
                LoginManager.getInstance().toCustomerCare(getContext());
            }
        });
        findViewById(R.id.me_settings).setOnClickListener(v -> startActivity(new Intent(getContext(), SettingsActivity.class)));
        // Fills the views from the stored profile before any load returns, so the tab shows the
        // saved name, id, gold and avatar until the loaded profile replaces them.
        showInfo(null);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        // The profile and custom id observers pass no error callback, unlike the two wheel
        // observers below.
        BaseViewModelFragment.fetchData(this, getViewModel().getPersonalInfoLiveData(), info -> {
            showInfo((PersonalInfoResponse) info);
            return Unit.INSTANCE;
        }, null, false, 4, null);
        BaseViewModelFragment.fetchData(this, getViewModel().getCustomIdLiveData(), id -> {
            // Only the aid is kept from the custom id response.
            customId = ((CustomIdResponse) id).aid;
            return Unit.INSTANCE;
        }, null, false, 4, null);
        // Wheel options go to WheelConfigConsumer, with WheelConfigRefreshCallback as the error
        // callback.
        BaseViewModelFragment.fetchData(this, getViewModel().getLiveData(), new WheelConfigConsumer(this), new WheelConfigRefreshCallback(this), false, 0, null);
        BaseViewModelFragment.fetchData(this, getViewModel().getVipLuckyWheelLiveData(), new VipWheelResponseHandler(this), error -> {
            // A failed spin clears the flag first, so GO can be tapped again, and then hands the
            // error to the shared handler.
            spinning = false;
            onError((Resource) error);
            return Unit.INSTANCE;
        }, false, 0, null);
        // The loads start only once all four observers are in place.
        loadAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read when the tab shows (an edit or a reward may have changed it), and again
        // every 30 s while it shows, as the gold changes with calls and gifts.
        userInfoTimer = Observable.interval(0, 30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoFetchConsumer<>(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing stops the ticks while the tab is not resumed; onResume starts a fresh timer,
        // whose first tick comes at once.
        if (userInfoTimer != null) {
            userInfoTimer.dispose();
        }
    }

    /**
     * Fires three independent requests; each result reaches the view only through its observer in
     * initObservers.
     */
    public final void loadAll() {
        getViewModel().fetchUserInfo();
        getViewModel().getCustomId();
        getViewModel().fetchLuckyWheel();
    }

    /**
     * Shows the stored profile, refreshed by a loaded one; hosts also get the income report entry.
     */
    public final void showInfo(PersonalInfoResponse info) {
        // Any call, with or without loaded info, ends a running pull-to-refresh.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        UserInfo user = UserInfo.INSTANCE;
        // Each field prefers the loaded info and falls back to the stored UserInfo when info is
        // null; a loaded gold of 120 shows as "120".
        ViewUtils.setText(nameView, info != null ? info.name : user.getName());
        ViewUtils.setText(idView, getString(R.string.id, String.valueOf(info != null ? info.rid : user.getRid())));
        ViewUtils.setText(goldView, String.valueOf(info != null ? info.gold : user.getGold()));
        String head = info != null ? info.head : user.getHeadUrl2();
        // An empty avatar URL leaves the image view as it was.
        if (!TextUtils.isEmpty(head)) {
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setUrl(head);
            builder.into(headView);
            builder.setCircle();
            ImageLoader2.getInstance().load(getContext(), builder.build());
        }
        // Income reports and the life video are for hosts; a bad review notice shows while one waits.
        reportEntry.setVisibility(UserSessionManager.INSTANCE.isFemale() ? View.VISIBLE : View.GONE);
        // The record entry copies the report entry's visibility, so both follow isFemale.
        findViewById(R.id.me_record).setVisibility(reportEntry.getVisibility());
        // The notice shows only while the stored review data is non-empty.
        badReviewNotice.setVisibility(TextUtils.isEmpty(user.getReviewData()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the wheel's prizes now and loads their pictures (the coin picture of gold prizes, the
     * gift picture of gift prizes); the wheel is drawn again once all have arrived.
     */
    public final void loadPrizeImages() {
        List<WheelConfigResponse.Prize> prizes = wheelConfig != null ? wheelConfig.list : null;
        // The prizes go to the wheel before the checks below, so even with a null list or a
        // detached fragment the wheel is updated and shows the GO image.
        wheelView.setPrizes(prizes);
        wheelView.setStartImageResource(R.mipmap.spin_go);
        if (prizes == null || getContext() == null) {
            return;
        }
        // Both counters restart for this load; the total is complete before the first picture
        // request is issued.
        loadedCount = 0;
        prizeCount = 0;
        for (WheelConfigResponse.Prize prize : prizes) {
            // Example: prizes with (coin, none), (coin, gift) and (none, none) give 1 + 2 + 0 = 3.
            prizeCount += (TextUtils.isEmpty(prize.coin_url) ? 0 : 1) + (TextUtils.isEmpty(prize.gift_url) ? 0 : 1);
        }
        for (WheelConfigResponse.Prize prize : prizes) {
            if (!TextUtils.isEmpty(prize.coin_url)) {
                // Coin and gift pictures use different targets, each handed the prize it belongs
                // to and this fragment.
                Glide.with(this).asBitmap().load(prize.coin_url).into(new WheelPrizeTarget(prize, this));
            }
            if (!TextUtils.isEmpty(prize.gift_url)) {
                Glide.with(this).asBitmap().load(prize.gift_url).into(new PrizeBitmapTarget(prize, this));
            }
        }
    }

    public final void onPrizesLoaded() {
        // Hands the same prize list to the wheel again, so it redraws from the current prizes.
        wheelView.setPrizes(wheelConfig != null ? wheelConfig.list : null);
    }

    /**
     * GO: spends the wheel's price on a spin (GET of the VIP wheel start); the prize comes back in
     * the spin response.
     */
    public final void spin() {
        // Ignored while a request is pending or the wheel is still turning.
        if (spinning || wheelView.isRotating()) {
            return;
        }
        if (!UserSessionManager.INSTANCE.isLoggedIn()) {
            LoginManager.getInstance().onLoginEvent(1);
            return;
        }
        // Only Premium members spin; others are offered Premium.
        if (!UserInfo.INSTANCE.isPremium2()) {
            // A detached fragment has no activity, so no dialog is shown and the tap is dropped.
            if (getActivity() != null) {
                DialogFactory.showLuckySpinLimitDialog(getActivity());
            }
            return;
        }
        // The flag is set before the request, so a quick second tap is ignored; the error observer
        // in initObservers clears it.
        spinning = true;
        Analytics.getInstance().trackEvent("me_lucky_wheel_spin");
        getViewModel().startLuckyWheel();
    }

    /**
     * Turns the wheel to the prize the server picked; LuckyWheelCallback shows it when the wheel
     * stops.
     */
    public final void showWheel(VipLuckyWheelResponse result) {
        List<WheelConfigResponse.Prize> prizes = wheelConfig != null ? wheelConfig.list : null;
        int index = 0;
        if (prizes != null) {
            for (int i = 0; i < prizes.size(); i++) {
                // A linear scan in which the last matching id wins; no match, or no options,
                // leaves index 0. Example: option ids 5, 8 and 2 with a result id of 8 give index
                // 1.
                if (prizes.get(i).id == result.id) {
                    index = i;
                }
            }
        }
        wheelView.startRotate(index);
    }

    // Accessors for the listeners and image targets.
    public final void showPermissionDialog(AlertDialog dialog) {
        // Only remembers the dialog; showing it is left to the caller.
        permissionDialog = dialog;
    }

    public static MeViewModel getPresenter(FollowFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * getRefreshLayout and getSwipeRefreshLayout both return the same field.
     */
    public static SwipeRefreshLayout getRefreshLayout(FollowFragment fragment) {
        return fragment.refreshLayout;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(FollowFragment fragment) {
        return fragment.refreshLayout;
    }

    public static String getLogTag(FollowFragment fragment) {
        return TAG;
    }

    public static String getTag(FollowFragment fragment) {
        return TAG;
    }

    /**
     * getLoadedCount, access$getLoadedCount and getCount all read loadedCount, and the three
     * matching setters all write it.
     */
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

    /**
     * getPrizeCount, access$getPrizeCount, getSize and getTotalSize all return prizeCount.
     */
    public static int getPrizeCount(FollowFragment fragment) {
        return fragment.prizeCount;
    }

    public static int access$getPrizeCount(FollowFragment fragment) {
        return fragment.prizeCount;
    }

    public static int getSize(FollowFragment fragment) {
        return fragment.prizeCount;
    }

    public static int getTotalSize(FollowFragment fragment) {
        return fragment.prizeCount;
    }

    /**
     * The three wheel getters return the same view.
     */
    public static WheelSurfView getWheelView(FollowFragment fragment) {
        return fragment.wheelView;
    }

    public static WheelSurfView access$getWheelView(FollowFragment fragment) {
        return fragment.wheelView;
    }

    public static WheelSurfView getWheelSurfView(FollowFragment fragment) {
        return fragment.wheelView;
    }

    /**
     * All four of these names run onPrizesLoaded.
     */
    public static void onImagesLoaded(FollowFragment fragment) {
        fragment.onPrizesLoaded();
    }

    public static void onPrizeImagesLoaded(FollowFragment fragment) {
        fragment.onPrizesLoaded();
    }

    public static void onAllPrizesLoaded(FollowFragment fragment) {
        fragment.onPrizesLoaded();
    }

    public static void access$onAllPrizesLoaded(FollowFragment fragment) {
        fragment.onPrizesLoaded();
    }

    public static void setWheelConfig(FollowFragment fragment, WheelConfigResponse config) {
        fragment.wheelConfig = config;
    }

    public static void loadPrizeImages(FollowFragment fragment) {
        fragment.loadPrizeImages();
    }

    public static void startSpin(FollowFragment fragment) {
        fragment.spin();
    }

    /**
     * Stores the spin result and writes its gold into the stored user; goldView is not touched
     * here.
     */
    public static void updateWheel(FollowFragment fragment, VipLuckyWheelResponse result) {
        fragment.response = result;
        UserInfo.INSTANCE.setGold(result.gold);
    }

    public static VipLuckyWheelResponse getResponse(FollowFragment fragment) {
        return fragment.response;
    }

    /**
     * Writes the flag that spin checks; setting it to false lets GO start another spin.
     */
    public static void setSpinning(FollowFragment fragment, boolean spinning) {
        fragment.spinning = spinning;
    }

    public static TextView getGoldView(FollowFragment fragment) {
        return fragment.goldView;
    }
}
