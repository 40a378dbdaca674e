/*
 * Builds the profile screen for the "aid" extra. initView finds the views, wires the clicks and
 * commits UserHomeFragment and UserVideoFragment at once. initParams reads the extras, chooses
 * between the own-profile and other-user buttons, and starts the view model's load.
 * observeViewModel routes each LiveData result to a bind or update method. bindUserInfo stores
 * userInfo, which the follow, call and block handlers check before acting, and it restarts the
 * timers. The many static accessors let the separate listener classes read and set this activity's
 * fields. mVideoData mirrors the video adapter's rows so that playVideo can index into it.
 */
package com.obnotro.seeme.mvvm.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.mvvm.photo.PhotoActivity;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

import unnamed.BaseVmActivity;
import unnamed.CallTypeSelectListener;
import unnamed.CallTypeSelectionListener;
import unnamed.DialogFactory;
import unnamed.FollowToggleHandler;
import unnamed.HeadClickHandler;
import unnamed.HomeClickHandler;
import unnamed.HomeLoginClickHandler;
import unnamed.HomeLoginClickListener;
import unnamed.HomeVerifyClickListener;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.MessageClickHandler;
import unnamed.ToastUtil;
import unnamed.UploadProgressHandler;
import unnamed.UserHomeActionClick;
import unnamed.UserHomeCheckConsumer;
import unnamed.UserHomeEditClick;
import unnamed.UserHomeFragment;
import unnamed.UserHomePageClickListener;
import unnamed.UserInfoResponseHandler;
import unnamed.UserSessionManager;
import unnamed.UserStatusConsumer;
import unnamed.UserVideoFragment;
import unnamed.ViewUtils;
import unnamed.ApiResponse;
import unnamed.Payload;

/**
 * A user's home page (or the user's own, for the signed-in uid): head, name, followers, follow,
 * message and call buttons, the profile part (UserHomeFragment) and the videos (UserVideoFragment).
 * Opened with the extra "aid"; a "callType" extra (deep link videocall) offers the call at once.
 */
public final class UserHomePageActivity extends BaseVmActivity<UserHomePageViewModel> {
    /**
     * This stays the empty string, never null, when the intent has no "aid" extra.
     */
    public String aid = "";
    /**
     * This holds the call type from the launch intent. It is cleared on the first bindUserInfo, so
     * the call dialog is offered at most once.
     */
    public String pendingCallType;
    public UserInfoResponse userInfo;
    /**
     * Both call-type fields start at -1 until a listener sets them through the setters below.
     */
    public int selectedCallType = -1;
    public int callType = -1;
    public boolean uploading;
    /**
     * Set through setNeedRefresh; onResume reloads once and then clears it.
     */
    public boolean needRefresh;
    public int uploadProgress;
    public PopupWindow popup;
    /**
     * onVideos keeps this list in step with videoAdapter, and playVideo reads the vid of the
     * tapped position from it.
     */
    public final List<UserVideoResponse> mVideoData = new ArrayList<>();
    /**
     * videoAdapter, recyclerView and emptyView stay null until UserVideoFragment calls
     * attachVideoList. onVideos uses videoAdapter directly, so attachVideoList must run before the
     * first video page arrives.
     */
    public BaseQuickAdapter<UserVideoResponse, ?> videoAdapter;
    public RecyclerView recyclerView;
    public View emptyView;
    public UserHomeFragment homeFragment;
    public UserVideoFragment videoFragment;
    /**
     * This holds the one-shot and the periodic subscriptions started in bindUserInfo. It is
     * cleared on every bind and disposed in onDestroy.
     */
    public final CompositeDisposable timers = new CompositeDisposable();

    public ImageView mHeadView;
    public TextView mNameView;
    public TextView mInfoView;
    public TextView mFollowerCountView;
    public TextView mFollowView;
    public TextView mMessageView;
    public TextView mCallView;
    public TextView mVoiceCallView;
    public TextView mEditView;
    public TextView mWalletView;
    public TextView mPhotosView;
    public WarningView mWarningView;

    /**
     * Only "aid" is put in the intent, so a page opened this way has no pending call type.
     */
    public static void startActivity(Context context, String aid) {
        Intent intent = new Intent(context, UserHomePageActivity.class);
        intent.putExtra("aid", aid);
        context.startActivity(intent);
    }

    // Accessors used by the listeners.
    public static UserInfoResponse getUserInfo(UserHomePageActivity activity) {
        return activity.userInfo;
    }

    /**
     * getUserId and getAid both return the same aid.
     */
    public static String getUserId(UserHomePageActivity activity) {
        return activity.aid;
    }

    public static String getAid(UserHomePageActivity activity) {
        return activity.aid;
    }

    /**
     * getViewModel, getPresenter and getVideoPresenter all return the same view model.
     */
    public static UserHomePageViewModel getViewModel(UserHomePageActivity activity) {
        return activity.getViewModel();
    }

    public static UserHomePageViewModel getPresenter(UserHomePageActivity activity) {
        return activity.getViewModel();
    }

    public static UserHomePageViewModel getVideoPresenter(UserHomePageActivity activity) {
        return activity.getViewModel();
    }

    public static TextView getFollowView(UserHomePageActivity activity) {
        return activity.mFollowView;
    }

    public static TextView getFollowerCountView(UserHomePageActivity activity) {
        return activity.mFollowerCountView;
    }

    public static BaseQuickAdapter getVideoAdapter(UserHomePageActivity activity) {
        return activity.videoAdapter;
    }

    public static List getVideoList(UserHomePageActivity activity) {
        return activity.mVideoData;
    }

    public static List getPrivateVideos(UserHomePageActivity activity) {
        return activity.mVideoData;
    }

    public static RecyclerView getRecyclerView(UserHomePageActivity activity) {
        return activity.recyclerView;
    }

    public static View getEmptyView(UserHomePageActivity activity) {
        return activity.emptyView;
    }

    public static void setUploadProgress(UserHomePageActivity activity, int progress) {
        activity.uploadProgress = progress;
    }

    public static void setUploading(UserHomePageActivity activity, boolean uploading) {
        activity.uploading = uploading;
    }

    public static void setNeedRefresh(UserHomePageActivity activity, boolean needRefresh) {
        activity.needRefresh = needRefresh;
    }

    public static void setSelectedCallType(UserHomePageActivity activity, int type) {
        activity.selectedCallType = type;
    }

    public static int getSelectedCallType(UserHomePageActivity activity) {
        return activity.selectedCallType;
    }

    public static void setCallType(UserHomePageActivity activity, int type) {
        activity.callType = type;
    }

    public static int getCallType(UserHomePageActivity activity) {
        return activity.callType;
    }

    /** The wallet page of this user: its gifts. */
    public static String getWalletUrl(UserHomePageActivity activity) {
        return activity.aid;
    }

    public static void setPopup(UserHomePageActivity activity, PopupWindow popup) {
        activity.popup = popup;
    }

    public static void bindUserInfo(UserHomePageActivity activity, UserInfoResponse info) {
        activity.bindUserInfo(info);
    }

    public static void refreshUi(UserHomePageActivity activity) {
        // This only hides the warning view, and does so only once initView has found it.
        if (activity.mWarningView != null) {
            activity.mWarningView.hide();
        }
    }

    /** The call button: choose video or voice, then call. */
    public static void accessOnActionClick(UserHomePageActivity activity) {
        // Nothing happens until the profile has loaded.
        if (activity.userInfo != null) {
            DialogFactory.showCallTypeDialog(activity, new CallTypeSelectListener(activity.userInfo, activity), "home", false, false);
        }
    }

    /** The head-line call button. */
    public static void showUserDetail(UserHomePageActivity activity) {
        if (activity.userInfo != null) {
            // This opens the same call-type dialog as accessOnActionClick, but with
            // CallTypeSelectionListener and the "home_head" tag.
            DialogFactory.showCallTypeDialog(activity, new CallTypeSelectionListener(activity.userInfo, activity), "home_head", false, false);
        }
    }

    /** The voice call button: the call starts as a voice call. */
    public static void startVerification(UserHomePageActivity activity) {
        if (activity.userInfo != null) {
            // This skips the dialog and hands 1 straight to the listener as the chosen type.
            new CallTypeSelectionListener(activity.userInfo, activity).onCallTypeSelected(1);
        }
    }

    /** Opens the first photo of the user's banner, paid or not. */
    public static void showHomePage(UserHomePageActivity activity) {
        if (activity.homeFragment != null) {
            // homeFragment is null only before initView has run.
            activity.homeFragment.openFirstPhoto();
        }
    }

    /** Called by UserVideoFragment once its list exists. */
    public final void attachVideoList(RecyclerView recyclerView, BaseQuickAdapter<UserVideoResponse, ?> adapter, View emptyView) {
        this.recyclerView = recyclerView;
        this.videoAdapter = adapter;
        this.emptyView = emptyView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home;
    }

    @Override
    public Class<UserHomePageViewModel> getViewModelClass() {
        return UserHomePageViewModel.class;
    }

    @Override
    public void initView() {
        mHeadView = findViewById(R.id.home_head);
        mNameView = findViewById(R.id.home_name);
        mInfoView = findViewById(R.id.home_info);
        mFollowerCountView = findViewById(R.id.home_follower_count);
        mFollowView = findViewById(R.id.home_follow);
        mMessageView = findViewById(R.id.home_message);
        mCallView = findViewById(R.id.home_call);
        mVoiceCallView = findViewById(R.id.home_voice_call);
        mEditView = findViewById(R.id.home_edit);
        mWalletView = findViewById(R.id.home_wallet);
        mPhotosView = findViewById(R.id.home_photos);
        mWarningView = findViewById(R.id.warningview);
        findViewById(R.id.home_back).setOnClickListener(v -> finish());
        mWarningView.setRetryListener(new UserHomePageClickListener(this));
        mFollowView.setOnClickListener(v -> onFollowClick());
        ViewUtils.setOnClick(mMessageView, new MessageClickHandler(this));
        ViewUtils.setOnClick(mEditView, new UserHomeEditClick(this));
        ViewUtils.setOnClick(mWalletView, new HomeLoginClickListener(this));
        ViewUtils.setOnClick(mPhotosView, new HomeLoginClickHandler(this));
        homeFragment = new UserHomeFragment();
        videoFragment = new UserVideoFragment();
        // commitNow runs the transaction synchronously, so both fragments are attached by the time
        // initView returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_info_container, homeFragment)
                .replace(R.id.home_video_container, videoFragment)
                .commitNow();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("aid");
        // A missing extra becomes "", and isCurrentUser then checks that value.
        aid = id != null ? id : "";
        pendingCallType = getIntent().getStringExtra("callType");
        // On your own page, edit is shown and follow, message and both call buttons are hidden.
        // For any other aid it is the other way round.
        boolean own = UserSessionManager.INSTANCE.isCurrentUser(aid);
        ViewUtils.setVisibility(mEditView, own ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(mFollowView, own ? View.GONE : View.VISIBLE);
        ViewUtils.setVisibility(mMessageView, own ? View.GONE : View.VISIBLE);
        ViewUtils.setVisibility(mCallView, own ? View.GONE : View.VISIBLE);
        ViewUtils.setVisibility(mVoiceCallView, own ? View.GONE : View.VISIBLE);
        // aid has to be on the view model before refreshData, which loads the data for it.
        getViewModel().aid = aid;
        getViewModel().refreshData();
    }

    @Override
    public void observeViewModel() {
        UserHomePageViewModel vm = getViewModel();
        // A failed profile load reports the error and shows the no-network warning, whose retry
        // goes to UserHomePageClickListener.
        observe(vm.getUserInfoLiveData(), new UserInfoResponseHandler(this), resource -> {
            onError((unnamed.Resource) resource);
            mWarningView.showNoNetwork();
            return Unit.INSTANCE;
        });
        observe(vm.getFollowLiveData(), payload -> {
            onFollowed();
            return Unit.INSTANCE;
        }, resource -> {
            // 9004: the follow limit of non-Premium users is reached.
            if (((unnamed.Resource) resource).getErrorCode() == 9004) {
                DialogFactory.showFollowLimitDialog(this, getString(R.string.follow_limit_content));
            } else {
                onError((unnamed.Resource) resource);
            }
            return Unit.INSTANCE;
        });
        observe(vm.getCancelFollowLiveData(), new FollowToggleHandler(this));
        // This keeps userInfo.in_block in step with the type in the server's reply. If the profile
        // has not loaded, only the toast shows.
        observe(vm.getBlockLiveData(), result -> {
            BlockResultResponse it = (BlockResultResponse) result;
            if (userInfo != null) {
                userInfo.in_block = it.getType();
            }
            ToastUtil.show(R.string.submit_success);
            return Unit.INSTANCE;
        });
        observe(vm.getReportLiveData(), payload -> {
            ToastUtil.show(R.string.submit_success);
            return Unit.INSTANCE;
        });
        // After a deletion, the video list reloads from the first page.
        observe(vm.getDelVideoLiveData(), payload -> {
            vm.loadUserVideos(true, aid);
            return Unit.INSTANCE;
        });
        observe(vm.getUserVideoListLiveData(), page -> {
            onVideos((ApiResponse<UserVideoResponse>) page);
            return Unit.INSTANCE;
        });
        observe(vm.getPrivateBannerLiveData(), banner -> {
            homeFragment.bindPrivateBanner((com.obnotro.seeme.model.PrivateBannerResponse) banner);
            return Unit.INSTANCE;
        });
        observe(vm.getGiftListLiveData(), gifts -> {
            homeFragment.bindGifts((com.obnotro.seeme.model.response.HomePageGiftResponse) gifts);
            return Unit.INSTANCE;
        });
        observe(vm.getUploadVideoLiveData(), new UploadProgressHandler(this));
    }

    public final void bindUserInfo(UserInfoResponse info) {
        userInfo = info;
        mWarningView.hide();
        mNameView.setText(info.name);
        // Age and country are joined with " · " only when both are present. For example, age "24"
        // and country "Brazil" give "24 · Brazil", only the country gives "Brazil", and neither
        // gives empty text.
        StringBuilder line = new StringBuilder();
        if (!TextUtils.isEmpty(info.age)) {
            line.append(info.age);
        }
        if (!TextUtils.isEmpty(info.country)) {
            line.append(line.length() > 0 ? " · " : "").append(info.country);
        }
        mInfoView.setText(line);
        mFollowerCountView.setText(String.valueOf(info.follower));
        // Any nonzero isFollowed counts as followed, for both the label and the background.
        mFollowView.setText(info.isFollowed != 0 ? R.string.fab_unfollow : R.string.follow);
        mFollowView.setBackgroundResource(info.isFollowed != 0 ? R.drawable.bg_unfollow : R.drawable.bg_follow);
        if (!TextUtils.isEmpty(info.head)) {
            ImageLoader2.getInstance().load(this, new ImageRequest.ImageRequestBuilder()
                    .setUrl(info.head).into(mHeadView).circleCrop().build());
        }
        // The click handlers are rebuilt with the new info on every bind, so each one holds the
        // latest profile.
        ViewUtils.setOnClick(mHeadView, new HeadClickHandler(this, info));
        ViewUtils.setOnClick(mCallView, new UserHomeActionClick(this, info));
        ViewUtils.setOnClick(mVoiceCallView, new HomeVerifyClickListener(this, info));
        ViewUtils.setOnClick(mNameView, new HomeClickHandler(this, info));
        homeFragment.bindUserInfo(info);
        // clear disposes the subscriptions from the previous bind, so reloads do not stack timers.
        // One subscription fires once after 1 second; the other fires every 30 seconds, starting
        // 30 seconds in.
        timers.clear();
        timers.add(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserHomeCheckConsumer<>(this)));
        timers.add(Observable.interval(30, 30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserStatusConsumer<>(this)));
        // A videocall deep link offers the call once the user is known.
        if (!TextUtils.isEmpty(pendingCallType)) {
            // The field is cleared before the dialog opens, so later binds, such as the onResume
            // reload, do not offer the call again.
            pendingCallType = null;
            accessOnActionClick(this);
        }
    }

    public final void onFollowClick() {
        if (userInfo == null) {
            return;
        }
        // The button sends unfollow or follow depending on the current isFollowed. The unfollow
        // result goes to FollowToggleHandler and the follow result goes to onFollowed.
        if (userInfo.isFollowed != 0) {
            getViewModel().unFollow(aid);
        } else {
            getViewModel().follow(aid);
        }
    }

    /**
     * This runs after the server confirms the follow. It raises the local count without a reload,
     * for example from 10 to 11. The button switches to unfollow even when userInfo is null.
     */
    public final void onFollowed() {
        if (userInfo != null) {
            userInfo.isFollowed = 1;
            userInfo.follower = userInfo.follower + 1;
            mFollowerCountView.setText(String.valueOf(userInfo.follower));
        }
        mFollowView.setText(R.string.fab_unfollow);
        mFollowView.setBackgroundResource(R.drawable.bg_unfollow);
    }

    public final void onVideos(ApiResponse<UserVideoResponse> page) {
        // A refresh replaces both the mirror list and the adapter, and the adapter gets its own
        // copy. Other pages are appended to both, which keeps the indexes aligned for playVideo.
        if (page.isRefresh()) {
            mVideoData.clear();
            mVideoData.addAll(page.getList());
            videoAdapter.setNewData(new ArrayList<>(page.getList()));
        } else {
            mVideoData.addAll(page.getList());
            videoAdapter.addData(page.getList());
        }
        // loadMoreEnd(true) stops paging with the footer hidden.
        if (page.getHasMore()) {
            videoAdapter.loadMoreComplete();
        } else {
            videoAdapter.loadMoreEnd(true);
        }
        videoFragment.setRefreshing(false);
        // The empty view depends on the total number of rows, not on the latest page.
        ViewUtils.setVisibility(emptyView, mVideoData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the player for the video at the position, from the video list. */
    public final void playVideo(int position) {
        // Positions past the end and videos without a vid are ignored.
        if (position < mVideoData.size() && !TextUtils.isEmpty(mVideoData.get(position).vid)) {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("intent_video_bean", mVideoData.get(position).vid);
            startActivity(intent);
        }
    }

    /** Opens one photo of the banner in the photo screen, which asks to pay for a private one. */
    public final void openPhoto(String id, String url) {
        PhotoActivity.Companion.start(this, id, url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before reloading, so each request for a refresh gives exactly one
        // reload.
        if (needRefresh) {
            needRefresh = false;
            getViewModel().refreshData();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing the timers stops their callbacks once the activity is gone. A popup that is
        // still showing is dismissed so its window does not outlive the activity.
        timers.dispose();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        super.onDestroy();
    }
}
