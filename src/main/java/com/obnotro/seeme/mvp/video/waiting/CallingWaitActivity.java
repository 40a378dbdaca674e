package com.obnotro.seeme.mvp.video.waiting;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvp.video.call.agora.AgoraVideoChatActivity;
import com.obnotro.seeme.widgets.GradientWaveView;
import com.obnotro.seemeandroid.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.Analytics;
import unnamed.CallWaitHelper;
import unnamed.CallingWaitClickListener;
import unnamed.CallingWaitClickListener2;
import unnamed.CallingWaitTimerConsumer;
import unnamed.ChatStartEvent;
import unnamed.CidHolder;
import unnamed.CidReason;
import unnamed.DialogFactory;
import unnamed.EllipsizeTextHelper;
import unnamed.ImChatProto;
import unnamed.ImManager;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.Logger3;
import unnamed.PermissionCallback2;
import unnamed.PermissionConstants;
import unnamed.PermissionUtils;
import unnamed.PushNotificationActivity;
import unnamed.RecommendNavigator;
import unnamed.RemoteDataSource;
import unnamed.RxTimer;
import unnamed.ToastUtil;
import unnamed.UserSessionManager;

/**
 * The screen between placing or receiving a call and the call itself. An outgoing call asks the
 * server for the call and waits for the other side; an incoming one rings and offers accept and
 * decline, answered over the IM. When the IM says the call starts, the call screen replaces this
 * one; a decline, cancel or timeout closes it.
 */
public class CallingWaitActivity extends PushNotificationActivity {
    /** How long a call may ring before it counts as unanswered. */
    public static final long WAIT_MILLIS = 30000L;
    /** How long a host that only looks online rings before other hosts are offered. */
    public static final long VIRTUAL_WAIT_MILLIS = 8000L;
    /** How long the other hosts are announced before their list opens. */
    public static final long RECOMMEND_DELAY_MILLIS = 1000L;

    public VideoChatMsg chatMsg;
    public boolean isVirtual;
    public CallWaitHelper presenter;
    public UserInfoResponse remoteUserInfo = new UserInfoResponse();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public long start;
    public long end;
    public long time;
    /** Set once the call screen opens, so leaving does not free the user. */
    public boolean connected;
    /** Set once this side has answered, or the call has ended, so nothing is sent twice. */
    public boolean answered;

    public ImageView headImage;
    public TextView nameText;
    public TextView statusText;
    public View refuseButton;
    public View acceptButton;
    public GradientWaveView waveView;
    public EllipsizeTextHelper statusEllipsis;
    public MediaPlayer ringtone;
    public AudioManager audioManager;

    /**
     * Opens the waiting screen for msg: isSelfCaller tells an outgoing call from an incoming one.
     * isVirtual marks a host that only looks online and will not answer.
     */
    public static void launch(Context context, VideoChatMsg msg, boolean isVirtual) {
        Intent intent = new Intent(context, CallingWaitActivity.class);
        intent.putExtra("info", msg);
        intent.putExtra("isVirtual", isVirtual);
        if (!msg.isSelfCaller) {
            intent.putExtra("notifiId", 1003);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Accessors used by the listener classes.
    public static CallWaitHelper getPresenter(CallingWaitActivity activity) {
        return activity.presenter;
    }

    public static VideoChatMsg getChatMsg(CallingWaitActivity activity) {
        return activity.chatMsg;
    }

    public static UserInfoResponse getRemoteUserInfo(CallingWaitActivity activity) {
        return activity.remoteUserInfo;
    }

    public static View getRefuseButton(CallingWaitActivity activity) {
        return activity.refuseButton;
    }

    public static long getStart(CallingWaitActivity activity) {
        return activity.start;
    }

    public static long getEnd(CallingWaitActivity activity) {
        return activity.end;
    }

    public static void setEnd(CallingWaitActivity activity, long end) {
        activity.end = end;
    }

    public static long getTime(CallingWaitActivity activity) {
        return activity.time;
    }

    public static void setTime(CallingWaitActivity activity, long time) {
        activity.time = time;
    }

    public static void runShowHangUpDialog(CallingWaitActivity activity) {
        activity.showHangUpDialog();
    }

    public static void runCancelCall(CallingWaitActivity activity) {
        activity.declineCall();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // An incoming call may arrive on a locked screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling_wait);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.init();
        chatMsg = (VideoChatMsg) getIntent().getSerializableExtra("info");
        isVirtual = getIntent().getBooleanExtra("isVirtual", false);
        if (chatMsg == null) {
            finish();
            return;
        }
        start = System.currentTimeMillis();
        remoteUserInfo.aid = chatMsg.aid;
        remoteUserInfo.name = chatMsg.name;
        remoteUserInfo.gender = chatMsg.gender;
        UserSessionManager.INSTANCE.setUserStatus(3);
        presenter = new CallWaitHelper(this, new RemoteDataSource());

        headImage = findViewById(R.id.head);
        nameText = findViewById(R.id.name);
        statusText = findViewById(R.id.status);
        refuseButton = findViewById(R.id.refuse);
        acceptButton = findViewById(R.id.accept);
        waveView = findViewById(R.id.wave);
        nameText.setText(chatMsg.name);
        ((TextView) findViewById(R.id.call_type)).setText(chatMsg.type == 0 ? R.string.homepage_video_chat : R.string.homepage_voice_chat);
        refuseButton.setOnClickListener(new CallingWaitClickListener(this));
        waveView.start();
        if (!TextUtils.isEmpty(chatMsg.aid)) {
            presenter.fetchUserInfo(chatMsg.aid);
        }

        if (chatMsg.isSelfCaller) {
            Analytics.getInstance().logEvent("call_wait_show_caller");
            acceptButton.setVisibility(View.GONE);
            setStatus(R.string.call_wait_calling);
            requestCallPermissions(true);
        } else {
            Analytics.getInstance().logEvent("call_wait_show_callee");
            acceptButton.setOnClickListener(v -> requestCallPermissions(false));
            setStatus(R.string.call_wait_incoming);
            ImManager.getInstance().sendRaw(chatMsg.cid);
            startRinging();
            disposables.add(RxTimer.timer(WAIT_MILLIS).subscribe(it -> onRingTimeout()));
        }
    }

    /**
     * Camera and microphone are needed before calling or answering. Without them an outgoing call
     * is dropped and an incoming one declined.
     */
    public final void requestCallPermissions(boolean outgoing) {
        PermissionUtils.requestPermissions(this, new PermissionCallback2() {
            @Override
            public void onGranted(List<String> permissions) {
                if (outgoing) {
                    presenter.requestCall(chatMsg);
                } else {
                    acceptCall();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(getString(R.string.permission_camera_microphone_fail));
                if (outgoing) {
                    leave();
                } else {
                    declineCall();
                }
            }
        }, PermissionConstants.CALL_PERMISSIONS);
    }

    /**
     * The server placed the call: its cid and price are kept, and the call rings until answered.
     */
    public final void onCallRequested(VideoChatMsg response) {
        chatMsg.cid = response.cid;
        chatMsg.speed = response.speed;
        chatMsg.leftMinutes = response.leftMinutes;
        chatMsg.fromType = response.fromType;
        chatMsg.rid = response.rid;
        if (!TextUtils.isEmpty(response.name)) {
            chatMsg.name = response.name;
        }
        Logger3.info("VideoChat", "call requested cid=" + chatMsg.cid);
        ImManager.getInstance().sendRaw(chatMsg.cid);
        disposables.add(RxTimer.timer(WAIT_MILLIS).subscribe(it -> onRingTimeout()));
        if (isVirtual) {
            disposables.add(RxTimer.timer(VIRTUAL_WAIT_MILLIS).subscribe(new CallingWaitTimerConsumer(this)));
        }
    }

    public final void showRemoteUser(UserInfoResponse info) {
        if (info == null) {
            return;
        }
        remoteUserInfo = info;
        nameText.setText(info.name);
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.setUrl(info.head);
        builder.circleCrop();
        builder.setPlaceholder(UserSessionManager.INSTANCE.getRankBigIcon(info.gender));
        builder.into(headImage);
        ImageLoader2.getInstance().load(this, builder.build());
    }

    /**
     * Other hosts to call, found because the called one cannot answer: the call is cancelled and
     * their list opens.
     */
    public final void showRecommend(UserListResponse response) {
        sendAction(ImChatProto.ChatAction.IM_CHAT_ACTION_CANCEL);
        setStatus(R.string.call_wait_busy);
        disposables.add(RxTimer.timer(RECOMMEND_DELAY_MILLIS).subscribe(new RecommendNavigator(this, response)));
    }

    public final void onMatchHostError() {
        sendAction(ImChatProto.ChatAction.IM_CHAT_ACTION_CANCEL);
        ToastUtil.show(getString(R.string.call_wait_no_answer));
        leave();
    }

    /**
     * A request failed. A failed call request ends the wait; one the user's gold can't pay for
     * offers the recharge dialog first, whose close ends the wait.
     */
    public final void notifyError(int code, String reason, int type) {
        Logger3.info("VideoChat", "call wait error code=" + code + ",reason=" + reason + ",type=" + type);
        Analytics.getInstance().logEvent("call_wait_request_error_" + code);
        if (type == CallWaitHelper.REQUEST_CALL && UserInfo.INSTANCE.getGold() < UserSessionManager.INSTANCE.getLimitForType(chatMsg.type)) {
            UserSessionManager.INSTANCE.setUserStatus(1);
            DialogFactory.showCallRechargeDialog(this, chatMsg.type, true, 0);
            return;
        }
        ToastUtil.show(TextUtils.isEmpty(reason) ? getString(R.string.call_wait_failed) : reason);
        if (type == CallWaitHelper.REQUEST_CALL) {
            leave();
        }
    }

    public final void onError(String message) {
        Logger3.info("VideoChat", "call wait user info failed: " + message);
    }

    /**
     * The callee accepts: the caller is told over the IM, and the call starts when the IM says so.
     */
    public final void acceptCall() {
        if (answered) {
            return;
        }
        Analytics.getInstance().logEvent("call_wait_click_accept");
        stopRinging();
        acceptButton.setEnabled(false);
        setStatus(R.string.call_wait_connecting);
        sendAction(ImChatProto.ChatAction.IM_CHAT_ACTION_AGREE);
    }

    /**
     * The callee declines: the caller is told, and the screen closes.
     */
    public final void declineCall() {
        Analytics.getInstance().logEvent("call_wait_click_refuse");
        refuseButton.setEnabled(false);
        sendAction(ImChatProto.ChatAction.IM_CHAT_ACTION_REJECT);
        leave();
    }

    /**
     * The caller asks before hanging up; confirming runs CallingWaitClickListener2.
     */
    public final void showHangUpDialog() {
        Analytics.getInstance().logEvent("chat_start_cancel_confirm_dialog_show");
        DialogFactory.showHandUpTipDialog(this, getString(R.string.call_wait_hangup_tip), new CallingWaitClickListener2(this));
    }

    /**
     * Nobody answered in time: the other side is told, and the screen closes.
     */
    public final void onRingTimeout() {
        if (connected || isFinishing()) {
            return;
        }
        sendAction(ImChatProto.ChatAction.IM_CHAT_ACTION_TIMEOUT);
        ToastUtil.show(getString(R.string.call_wait_no_answer));
        leave();
    }

    /**
     * Sends this side's answer to the call (action 4 of ImManager.handleChatAction) to the other
     * user, once.
     */
    public final void sendAction(ImChatProto.ChatAction action) {
        if (answered && action != ImChatProto.ChatAction.IM_CHAT_ACTION_AGREE) {
            return;
        }
        answered = true;
        ImManager.getInstance().handleChatAction(4, chatMsg.cid, chatMsg.aid, action.getNumber());
    }

    public final void leave() {
        UserSessionManager.INSTANCE.setUserStatus(1);
        finish();
    }

    /**
     * The IM says the call starts: the call screen takes over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatStart(ChatStartEvent event) {
        if (chatMsg == null || !TextUtils.equals(event.cid, chatMsg.cid) || connected) {
            return;
        }
        Logger3.info("VideoChat", "chat start cid=" + event.cid);
        connected = true;
        answered = true;
        stopRinging();
        // The call screen is not listening yet; it picks the start up when it opens.
        EventBus.getDefault().postSticky(new CidHolder(event.cid));
        AgoraVideoChatActivity.launch(this, chatMsg, false);
    }

    /**
     * The other side declined (2), cancelled (3) or let the call time out (4).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEnded(CidReason event) {
        if (chatMsg == null || !TextUtils.equals(event.cid, chatMsg.cid) || connected) {
            return;
        }
        answered = true;
        ToastUtil.show(getString(event.reason == 2 ? R.string.call_wait_refused
                : event.reason == 3 ? R.string.call_wait_cancelled : R.string.call_wait_no_answer));
        leave();
    }

    public final void setStatus(int textRes) {
        if (statusEllipsis != null) {
            statusEllipsis.resetEllipsis();
        }
        statusText.setText(textRes);
        statusEllipsis = EllipsizeTextHelper.newBuilder(statusText).selectTail().build();
    }

    public final void startRinging() {
        try {
            if (ringtone == null) {
                ringtone = MediaPlayer.create(this, R.raw.ring);
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            }
            if (ringtone != null) {
                ringtone.setLooping(true);
                ringtone.start();
            }
        } catch (Throwable e) {
            Logger3.info("VideoChat", "ring failed " + e);
        }
    }

    public final void stopRinging() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone.release();
            ringtone = null;
        }
    }

    /**
     * Leaving while the call still rings hangs it up (the caller is asked first).
     */
    @Override
    public void onBackPressed() {
        refuseButton.performClick();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        stopRinging();
        if (statusEllipsis != null) {
            statusEllipsis.resetEllipsis();
        }
        if (waveView != null) {
            waveView.stop();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (!connected && chatMsg != null && !TextUtils.isEmpty(chatMsg.cid)) {
            sendAction(chatMsg.isSelfCaller ? ImChatProto.ChatAction.IM_CHAT_ACTION_CANCEL : ImChatProto.ChatAction.IM_CHAT_ACTION_REJECT);
            UserSessionManager.INSTANCE.setUserStatus(1);
        }
        super.onDestroy();
    }
}
