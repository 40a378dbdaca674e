/*
 * Loads one video's info through VideoPlayViewModel and renders it in bindVideo. bindVideo either
 * shows a locked state, with a blurred poster and the price, or plays the video in a Jzvd player
 * through the app's proxy URL. Like, follow and buy requests go to the view model, and the
 * watch-free button checks Premium locally. A successful buy reloads the info, and bindVideo then
 * sees that paid has changed and starts playback. Static accessors let separate listener classes
 * read the video and the dialogs and flag a pending call, whose dialogs onStop dismisses.
 */
package com.obnotro.seeme.mvvm.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.core.App;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.VideoResponse;
import com.obnotro.seemeandroid.R;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import kotlin.Unit;

import unnamed.Analytics;
import unnamed.BaseVmActivity;
import unnamed.DialogFactory;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.UserSessionManager;
import unnamed.VideoFollowCallback;
import unnamed.VideoFollowResetHandler;
import unnamed.VideoPlayClickListener;
import unnamed.VideoPlayEventAction;
import unnamed.ViewUtils;

/**
 * Plays one video of a user (extra "intent_video_bean" = vid) with its owner, like and follow
 * buttons. A paid video that is not bought yet shows its price: buying takes gold (too little
 * gold opens the store), and only Premium members may watch it free.
 */
public final class VideoPlayActivity extends BaseVmActivity<VideoPlayViewModel> {
    /**
     * This is "" when the extra is missing. The reload, like and buy requests all use it.
     */
    public String vid = "";
    public VideoResponse videoResponse;
    /**
     * Listeners set this through setCallPending, and onStop reads it.
     */
    public boolean callPending;
    /**
     * Both dialogs are built once in initView and dismissed together in onStop when a call is
     * pending.
     */
    public Dialog loadingDialog;
    public Dialog callDialog;

    public JzvdStd mPlayer;
    public ImageView mHeadView;
    public TextView mNameView;
    public TextView mLikeView;
    public TextView mFollowView;
    public TextView mCallView;
    public View mLockLayout;
    public TextView mUnlockView;
    public TextView mWatchFreeView;

    public static VideoResponse getVideoResponse(VideoPlayActivity activity) {
        return activity.videoResponse;
    }

    /**
     * This returns the same field as getVideoResponse.
     */
    public static VideoResponse access$getVideoResponse$p(VideoPlayActivity activity) {
        return activity.videoResponse;
    }

    public static void refreshVideoState(VideoPlayActivity activity) {
        // This fetches the info again; bindVideo then decides once more whether to lock or play.
        activity.getViewModel().loadVideoInfo(activity.vid);
    }

    public static void setCallPending(VideoPlayActivity activity, boolean pending) {
        activity.callPending = pending;
    }

    public static Dialog getLoadingDialog(VideoPlayActivity activity) {
        return activity.loadingDialog;
    }

    public static Dialog getCallDialog(VideoPlayActivity activity) {
        return activity.callDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public Class<VideoPlayViewModel> getViewModelClass() {
        return VideoPlayViewModel.class;
    }

    @Override
    public void initView() {
        mPlayer = findViewById(R.id.video_player);
        mHeadView = findViewById(R.id.video_head);
        mNameView = findViewById(R.id.video_name);
        mLikeView = findViewById(R.id.video_like);
        mFollowView = findViewById(R.id.video_follow);
        mCallView = findViewById(R.id.video_call);
        mLockLayout = findViewById(R.id.video_lock_layout);
        mUnlockView = findViewById(R.id.video_unlock);
        mWatchFreeView = findViewById(R.id.video_watch_free);
        findViewById(R.id.video_back).setOnClickListener(v -> finish());
        loadingDialog = new Dialog(this);
        // The loading dialog's only content is a bare ProgressBar.
        loadingDialog.setContentView(new ProgressBar(this));
        callDialog = new AlertDialog.Builder(this).setMessage(R.string.homepage_video_chat).create();
        ViewUtils.setOnClick(mCallView, new VideoPlayClickListener(this));
        mLikeView.setOnClickListener(v -> {
            if (videoResponse != null) {
                // The request sends the opposite of is_like: 0 for a liked video and 1 otherwise.
                // The result goes to VideoPlayEventAction.
                getViewModel().likeVideo(videoResponse.aid, vid, videoResponse.is_like ? 0 : 1);
            }
        });
        mFollowView.setOnClickListener(v -> {
            // A follow is sent only when the user is not yet followed; this button never
            // unfollows.
            if (videoResponse != null && !videoResponse.isFollowed) {
                getViewModel().follow(videoResponse.aid);
            }
        });
        mUnlockView.setOnClickListener(v -> onUnlockClick());
        mWatchFreeView.setOnClickListener(v -> onWatchFreeClick());
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("intent_video_bean");
        vid = id != null ? id : "";
        getViewModel().loadVideoInfo(vid);
    }

    @Override
    public void observeViewModel() {
        VideoPlayViewModel vm = getViewModel();
        observe(vm.getVideoInfoLiveData(), it -> {
            bindVideo((VideoResponse) it);
            return Unit.INSTANCE;
        });
        observe(vm.getLikeLiveData(), new VideoPlayEventAction(this));
        // VideoFollowCallback runs first, then the button hides so the follow cannot be repeated.
        observe(vm.getFollowLiveData(), payload -> {
            new VideoFollowCallback(this).invoke(payload);
            mFollowView.setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
        observe(vm.getCancelFollowLiveData(), new VideoFollowResetHandler(this));
        observe(vm.getBuyVideoLiveData(), payload -> {
            Analytics.getInstance().track("private_video_buy_succeed");
            // After a purchase, the info is reloaded so the server's paid flag decides whether to
            // unlock.
            refreshVideoState(this);
            return Unit.INSTANCE;
        });
    }

    public final void bindVideo(VideoResponse it) {
        // firstLoad is true on the first bind, or when the url or the paid flag changes. A like
        // reload with the same url and paid flag does not restart playback, but a purchase that
        // flips paid from false to true does.
        boolean firstLoad = videoResponse == null || !TextUtils.equals(videoResponse.url, it.url) || videoResponse.paid != it.paid;
        videoResponse = it;
        mNameView.setText(it.name);
        mLikeView.setSelected(it.is_like);
        mLikeView.setText(it.is_like ? R.string.video_liked : R.string.video_like);
        boolean own = UserSessionManager.INSTANCE.isCurrentUser(it.aid);
        mFollowView.setVisibility(own || it.isFollowed ? View.GONE : View.VISIBLE);
        mCallView.setVisibility(own ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(it.head)) {
            ImageLoader2.getInstance().load(this, new ImageRequest.ImageRequestBuilder()
                    .setUrl(it.head).into(mHeadView).circleCrop().build());
        }
        // Only another user's unpaid video with a price above 0 is locked. For example, price 50
        // with paid false is locked, while price 0, or your own video, plays.
        boolean locked = !own && !it.paid && it.price > 0;
        if (locked) {
            mUnlockView.setText(getString(R.string.video_unlock_price, String.valueOf(it.price)));
            mLockLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(it.image)) {
                ImageLoader2.getInstance().load(this, new ImageRequest.ImageRequestBuilder()
                        .setUrl(it.image).into(mPlayer.posterImageView).setCenterCrop().setBlur(25, 3).build());
            }
        } else {
            mLockLayout.setVisibility(View.GONE);
            // Unlocked content starts playing only on a first load, so a rebind does not restart a
            // video that is already playing.
            if (firstLoad) {
                play(it);
            }
        }
    }

    public final void play(VideoResponse it) {
        // With an empty url nothing is set up, and the poster is not loaded either.
        if (TextUtils.isEmpty(it.url)) {
            return;
        }
        // The player gets the URL returned by the app's proxy for it.url, not it.url itself.
        String proxyUrl = ((App) getApplication()).getProxy(this).getProxyUrl(it.url);
        mPlayer.setUp(proxyUrl, "", Jzvd.SCREEN_NORMAL);
        if (!TextUtils.isEmpty(it.image)) {
            ImageLoader2.getInstance().load(this, new ImageRequest.ImageRequestBuilder()
                    .setUrl(it.image).into(mPlayer.posterImageView).setCenterCrop().build());
        }
        mPlayer.startVideo();
    }

    public final void onUnlockClick() {
        if (videoResponse == null) {
            return;
        }
        Analytics.getInstance().track("private_video_unlock_click");
        // Less gold than the price goes to the store; the server takes the gold on purchase.
        if (UserInfo.INSTANCE.getGold() < videoResponse.price) {
            LoginManager.getInstance().toStore(this);
            return;
        }
        getViewModel().buyVideo(videoResponse.aid, vid);
    }

    public final void onWatchFreeClick() {
        if (videoResponse == null) {
            return;
        }
        // For Premium users the lock is hidden and playback starts locally, without sending any
        // request.
        if (UserInfo.INSTANCE.isPremium2()) {
            mLockLayout.setVisibility(View.GONE);
            play(videoResponse);
        } else {
            Analytics.getInstance().track("show_premium_dialog_private_video_limit");
            DialogFactory.showPrivateVideoLimitDialog(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The call goes on from the home page: the waiting dialogs end when this screen leaves.
        if (callPending) {
            callPending = false;
            loadingDialog.dismiss();
            callDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // If the player handles back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is released on every pause, and nothing in this class restarts it on resume.
        Jzvd.releaseAllVideos();
    }
}
