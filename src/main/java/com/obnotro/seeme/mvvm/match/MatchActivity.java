/*
 * Runs the screen for a one-to-one matched video call. initParams reads matchId and aid from the
 * launching Intent, sets up RtcManager with a MatchActivityListener, publishes the local stream,
 * joins the channel named by matchId and asks the view model for the partner's profile. The
 * localReady and remoteReady flags are set through the static bridge methods, and
 * tryStartVideoChat starts the chat only once both are true. Starting the chat sets user status 4,
 * sends a match action and runs a 30-second countdown. finishMatch ends the match: it stops the
 * countdown, sets status 1, releases RTC, posts an ExitEvent and finishes the activity.
 */
package com.obnotro.seeme.mvvm.match;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.widgets.AnimatedImageView;
import com.obnotro.seeme.widgets.VideoLiveView;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.ExitEvent;
import unnamed.RefreshPublishListener;
import unnamed.ImManager;
import unnamed.RxTimer;
import unnamed.MatchUserInfoCallback;
import unnamed.UserSessionManager;
import unnamed.GoldNotification;
import unnamed.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.MatchActivityListener;
import unnamed.DataWrapper;
import unnamed.EllipsizeTextHelper;
import unnamed.Logger3;
import unnamed.MatchClickListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.AnimationEndListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ProgressAnimatorListener2;
import unnamed.SkipClickListener;
import unnamed.BaseVmActivity;
import unnamed.RtcManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewUtils2;
import unnamed.CidHolder2;

public final class MatchActivity extends BaseVmActivity<MatchViewModel> {

    public static final Companion Companion = new Companion(null);
    public TextView tvName;
    public TextView tvId;
    public ImageView ivHead;
    public ImageView ivMatchQuit;
    public ImageView ivMatchSkip;
    public ProgressBar matchCountDown;
    /**
     * Stays null until startCountDown runs, so finishMatch checks for null before it cancels.
     */
    public ValueAnimator countDownAnimator;
    /**
     * Both ids start as "", but initParams may overwrite them with null when the Intent lacks the
     * extra, because getStringExtra returns null for a missing key.
     */
    public String aid = "";
    public String matchId = "";
    public VideoLiveView localLiveView;
    public VideoLiveView remoteLiveView;
    public AnimatedImageView webpAnimatedImageView;
    public TextView tvConnectStatus;
    public EllipsizeTextHelper connectStatusPopup;
    /**
     * Guards against a second start: once set, tryStartVideoChat does nothing even if the
     * readiness flags are set again.
     */
    public boolean videoChatStarted;
    public boolean localReady;
    public boolean remoteReady;

    /**
     * Created in initParams and cleared in onDestroy, so it holds the delayed publish-refresh
     * subscription for the activity's lifetime.
     */
    public CompositeDisposable disposables;

    @Override
    public int getLayoutId() {
        return R.layout.activity_match;
    }

    @Override
    public Class<MatchViewModel> getViewModelClass() {
        return MatchViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keep the screen on, block screenshots and show over the lock screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        super.onCreate(savedInstanceState);
    }

    /**
     * Does not call super, so the system back press never closes the match screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initView() {
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.transparentStatusBar();
        statusBarConfig.init();
        View view = this.findViewById(R.id.txt_live_name);
        this.tvName = (TextView) view;
        view = this.findViewById(R.id.txt_live_id);
        this.tvId = (TextView) view;
        view = this.findViewById(R.id.head);
        this.ivHead = (ImageView) view;
        view = this.findViewById(R.id.webp_animator_view);
        this.webpAnimatedImageView = (AnimatedImageView) view;
        view = this.findViewById(R.id.match_quit);
        this.ivMatchQuit = (ImageView) view;
        view = this.findViewById(R.id.match_skip);
        this.ivMatchSkip = (ImageView) view;
        view = this.findViewById(R.id.match_count_down);
        this.matchCountDown = (ProgressBar) view;
        view = this.findViewById(R.id.vl_big_view);
        this.remoteLiveView = (VideoLiveView) view;
        view = this.findViewById(R.id.vl_small_view);
        this.localLiveView = (VideoLiveView) view;
        view = this.findViewById(R.id.txt_status);
        this.tvConnectStatus = (TextView) view;

        // Builds the ellipsis helper on the status text with tail selection. The same helper is
        // reset again when the chat starts and when the match finishes.
        EllipsizeTextHelper.Builder builder = EllipsizeTextHelper.newBuilder(this.tvConnectStatus);
        builder.selectTail();
        this.connectStatusPopup = builder.build();
        EllipsizeTextHelper popup = this.connectStatusPopup;
        if (popup != null) {
            popup.resetEllipsis();
        }

        FrameLayout remoteView = this.remoteLiveView;
        // The remote view stays hidden until a CidHolder2 event makes it visible.
        remoteView.setVisibility(View.INVISIBLE);
        ViewUtils2.setOnClick(this.ivMatchQuit, new MatchClickListener(this));
        ViewUtils2.setOnClick(this.ivMatchSkip, new SkipClickListener(this));
    }

    public final void startCountDown() {
        // Counts from 100 down to 0 over 30000 ms, which is one unit every 300 ms. For example, 15
        // s in, the animated value is 50.
        this.countDownAnimator = ValueAnimator.ofInt(100, 0);
        ValueAnimator animator = countDownAnimator;
        if (animator != null) {
            animator.setDuration(30000L);
        }

        animator = countDownAnimator;
        if (animator != null) {
            animator.addUpdateListener(new ProgressAnimatorListener2(this));
        }

        animator = countDownAnimator;
        if (animator != null) {
            animator.addListener(new AnimationEndListener(this));
        }

        animator = countDownAnimator;
        if (animator != null) {
            animator.start();
        }

    }

    public final void tryStartVideoChat() {
        // Both sides must report ready. For example, with localReady true and remoteReady false
        // nothing happens, and the next call after remoteReady turns true starts the chat.
        if (localReady && remoteReady && !videoChatStarted) {
            startVideoChat();
        }

    }

    public final void startVideoChat() {
        Logger3.d("VideoChat", "startVideoChat");
        // User status 4 marks the active chat; finishMatch sets it back to 1.
        UserSessionManager.INSTANCE.setUserStatus(4);
        ViewUtils2.refreshView(tvConnectStatus);
        EllipsizeTextHelper popup = connectStatusPopup;
        if (popup != null) {
            popup.resetEllipsis();
        }

        // The flag is set before the match action and countdown, so a re-entrant tryStartVideoChat
        // cannot start the chat twice.
        videoChatStarted = true;
        ImManager.getInstance().handleMatchAction(21, matchId, aid, 1);
        startCountDown();
    }

    /**
     * Default-argument helper: when bit 0 of mask is set, isTimeout is forced to false. So
     * (activity, true, 1, null) finishes with false, while mask 0 passes the given value through.
     */
    public static void finishMatch$default(MatchActivity activity, boolean isTimeout, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isTimeout = false;
        }

        activity.finishMatch(isTimeout);
    }

    /**
     * Delegates unchanged to finishMatch$default, with the same mask rule.
     */
    public static void exitMatch$default(MatchActivity activity, boolean isTimeout, int mask, Object marker) {
        finishMatch$default(activity, isTimeout, mask, marker);
    }

    public final void finishMatch(boolean isTimeout) {
        // Cancels the countdown first, then stops the animation, resets status and RTC, and only
        // then posts ExitEvent with isTimeout and finishes.
        ValueAnimator animator = countDownAnimator;
        if (animator != null) {
            animator.cancel();
        }

        this.webpAnimatedImageView.stopAnimation();
        UserSessionManager.INSTANCE.setUserStatus(1);
        EllipsizeTextHelper popup = connectStatusPopup;
        if (popup != null) {
            popup.resetEllipsis();
        }

        RtcManager.getInstance().release();
        EventBus.getDefault().post(new ExitEvent(isTimeout));
        this.finish();
    }

    @Override
    public void observeViewModel() {
        // Connects the view model's user-info LiveData to MatchUserInfoCallback through the base
        // class's default-argument observe helper.
        BaseVmActivity.observe$default(this, this.getViewModel().getUserInfoLiveData(), new MatchUserInfoCallback(this), null, false, 4, null);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        // Generic emptiness check; a non-null Intent always passes.
        if (intent != null && ((Object) intent instanceof String ? ((CharSequence) intent).length() != 0
                : intent instanceof Collection ? !((Collection<?>) intent).isEmpty()
                : !(intent instanceof Map) || !((Map<?, ?>) intent).isEmpty())) {
            // Both values are read only when the Intent passes the check above.
            this.matchId = intent.getStringExtra("matchId");
            this.aid = intent.getStringExtra("aid");
        }

        // Must be created before the timer subscription is added at the end of this method;
        // otherwise the null check would skip that subscription.
        this.disposables = new CompositeDisposable();
        // The event listener and all audio and video settings are applied before joinChannel is
        // called.
        RtcManager.getInstance().setEventListener(new MatchActivityListener(this));
        RtcManager.getInstance().setAutoSubscribe(true);
        RtcManager.getInstance().setAutoPublish(true);
        RtcManager.getInstance().setSpeakerOn(true);
        RtcManager.getInstance().enableVideo();
        RtcManager.getInstance().setAudioEnabled(true);
        Log.i("====MatchActivity", UserInfo.INSTANCE.getRid() + "mMatchId" + matchId);
        VideoLiveView localLiveView = this.localLiveView;
        // The local view publishes under the user's own rid, and the same rid is used as the user
        // id when joining the channel named by matchId.
        localLiveView.setPublishStream(UserInfo.INSTANCE.getRid());
        RtcManager.getInstance().joinChannel(matchId, UserInfo.INSTANCE.getRid());
        // TextUtils.isEmpty treats null and "" alike, so no profile request is made when aid is
        // missing.
        if (!TextUtils.isEmpty(aid)) {
            this.getViewModel().fetchUserInfo(aid);
        }

        CompositeDisposable bag = disposables;
        if (bag != null) {
            // The 30000 ms timer subscription is held in disposables so that onDestroy's clear
            // disposes it if the activity goes away first.
            bag.add(RxTimer.timer(30000L).
                    subscribe(new RefreshPublishListener(this)));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMatchCommand(DataWrapper msg) {
        finishMatch$default(this, false, 1, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMatchCommand(CidHolder2 start) {
        FrameLayout remoteView = remoteLiveView;
        remoteView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveUpdateMoney(GoldNotification event) {
        ToastUtil.show("gold=" + event.gold + ",changeGold=" + event.changeGold + ",reason=" + event.reason);
        UserSessionManager.INSTANCE.setGold(event.gold);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().clearMatchCid("MatchActivity");
        CompositeDisposable bag = disposables;
        if (bag != null) {
            bag.clear();
        }

    }


    /**
     * Static bridges that take the activity as an argument to read or set its fields or call its
     * methods.
     */
    public static final void exitMatch(MatchActivity this_, boolean isTimeout) {
        this_.finishMatch(isTimeout);
    }

    public static final void setRemoteReady(MatchActivity this_, boolean remoteReady) {
        this_.remoteReady = remoteReady;
    }

    public static final void setLocalReady(MatchActivity this_, boolean localReady) {
        this_.localReady = localReady;
    }

    public static final void checkAndStartVideoChat(MatchActivity this_) {
        this_.tryStartVideoChat();
    }

    public static final String getAid(MatchActivity $this) {
        return $this.aid;
    }

    public static final boolean getLocalReady(MatchActivity $this) {
        return $this.localReady;
    }

    public static final boolean getRemoteReady(MatchActivity $this) {
        return $this.remoteReady;
    }

    public static final String getMatchId(MatchActivity $this) {
        return $this.matchId;
    }

    /**
     * Returns the remote (large) view, not the local one.
     */
    public static final VideoLiveView getPlayerView(MatchActivity $this) {
        return $this.remoteLiveView;
    }

    public static final boolean getVideoChatStarted(MatchActivity $this) {
        return $this.videoChatStarted;
    }

    public static final ImageView getIvHead(MatchActivity $this) {
        return $this.ivHead;
    }

    public static final TextView getTvId(MatchActivity $this) {
        return $this.tvId;
    }

    public static final TextView getTvName(MatchActivity $this) {
        return $this.tvName;
    }

    public static final ProgressBar getMatchCountDown(MatchActivity $this) {
        return $this.matchCountDown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts matchId and aid under the keys that initParams reads back. FLAG_ACTIVITY_NEW_TASK
         * lets a non-Activity context start the screen, and a null context starts nothing.
         */
        public final void start(Context mContext, String matchId, String aid) {
            Intent intent = new Intent(mContext, MatchActivity.class);
            intent.putExtra("matchId", matchId);
            intent.putExtra("aid", aid);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (mContext != null) {
                mContext.startActivity(intent);
            }

        }

    }
}
