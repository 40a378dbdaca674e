/*
 * Runs one one-to-one video or voice call session: it configures the RTC engine from the call
 * message, joins the channel, and treats the call as started once both the publish and play stream
 * flags are set. A one-second timer drives the on-screen clock and per-minute coin changes, while
 * a repeating stream check reports when either stream is not up. EventBus handlers feed commands,
 * chat, gifts, balance updates and remote stop requests into the shared fields and the attached
 * view. Hang-up paths share onUserHangup and setBeautyLevel, and zooming out moves the session
 * into a floating window, leaving the timer running.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;

import com.obnotro.seeme.core.App;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.IMMsgModel;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.RoomMsgItem;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvp.video.call.agora.AgoraVideoChatActivity;
import com.obnotro.seeme.widgets.VideoLiveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenter extends BasePresenter<RoomView> implements LiveRoomView {
    public int mCallType = 0;//0:视频通话  1:语音通话

    public ApiService apiService;//管理接口
    public FollowRepository followRepository;//关注
    public RtcEngineWrapper rtcEngine;//RTC
    public int channel;
    public UserInfoResponse userInfo;//匹配到的用户信息
    public VideoChatApi chatSession;//当前房间绑定的
    public String mUid;//自己id
    public String mName;//自己name
    public String targetUid;//对方id
    public String targetName;//对方name
    public String headUrl;//头像
    public List<RoomMsgItem> roomMsgList;//房间消息（信令，房间消息
    public boolean videoEnabled = true;//是否开启视频
    public boolean remoteAudioOn = true;//对方是否开启视频
    public boolean micEnabled = true;//麦克风是否开启
    public boolean cameraEnabled = true;//相机是否开启
    public boolean callStarted = false;//通话是否开启
    public int elapsedSeconds = 0;//通话时长
    public int gold;//金币数量
    public int goldPerTick;//每分钟扣除金币数量
    /**
     * Only used by the countdown branch of the timer, when goldPerTick is zero, as the call's
     * allowed length in minutes.
     */
    public final int maxMinutes;//剩余分钟数
    public boolean zoomedOut = false;
    public boolean publishStreamOk = false;
    public boolean playStreamOk = false;
    /**
     * Written by setPublishState and passed to showStreamError by the stream checker.
     */
    public int lastStatus = -1;
    /**
     * Written by setPlayState and passed to showStreamError alongside lastStatus.
     */
    public int retryCount = -1;
    public boolean eventHandled = false;
    // while true, the timer does not charge at each full minute
    public boolean chargeEnabled = true;
    public Disposable timerSubscription;
    public Disposable streamCheckSubscription;
    public long lastGiftTimestamp;
    public long lastMessageTimestamp;

    /**
     * Timestamps of received commands; a set, so a repeated timestamp is kept once, and onDestroy
     * sets it to null, after which onReceiveCommand stops recording.
     */
    public Set<Long> messageTimestamps = new HashSet<>();
    public String roomCid="";
    public final VideoChatMsg chatMsg;
    public boolean speakerOn=true;

    /**
     * Fields are assigned before initRtcEngine because it reads micEnabled, cameraEnabled and
     * speakerOn, and mCallType decides video. The EventBus registration made here is undone only
     * by destroy or by onDestroy when no rating config is requested.
     */
    public ChatPresenter(RoomView view, VideoChatApi chatSession, String uid, String targetName, String targetUid, String name, VideoChatMsg chatMsg, boolean speakerOn) {
        super(view);
        this.speakerOn = speakerOn;
        apiService = new ChatRepositoryImpl();
        followRepository = new FollowRepositoryImpl();
        this.chatSession = chatSession;
        this.mUid = uid;
        this.mName = name;
        this.targetUid = targetUid;
        this.targetName = targetName;
        this.chatMsg = chatMsg;

        try {
            // If chatMsg.cid throws, roomCid stays at its empty-string default.
            this.roomCid = chatMsg.cid;
        } catch (Exception e) {
            e.printStackTrace();
        }

        gold = UserInfo.INSTANCE.getGold();
        maxMinutes = chatMsg.leftMinutes;
        Log.i("VideoChatPresenter","============"+maxMinutes);
        goldPerTick = chatMsg.speed;
        mCallType = chatMsg.type;

        // A voice call (any type other than 0) starts with local video and camera off, and these
        // flags are then applied by initRtcEngine.
        if (mCallType == 0) {//视频通话
            videoEnabled = true;
            cameraEnabled = true;
        } else {//语音通话
            videoEnabled = false;//关闭本地视频
            cameraEnabled = false;//关闭本地视频
        }
        UserSessionManager.INSTANCE.setCid(roomCid);
        EventBus.getDefault().register(this);
        initRtcEngine();
        //设置presenter
        getView().setPresenter(this);
        startStreamCheck();
    }

    public final void loadEvaluateConfig() {
        // Rating options are requested by the call id; onDestroy relies on this request to finish
        // the teardown it holds back.
        Disposable disposable = apiService.fetchEvaluateConfig(chatMsg.cid)
                .subscribe(new EvaluateConfigConsumer(this), new EvaluateConfigErrorHandler(this));
        addDisposable(disposable);
    }

    @Override
    public void switchCamera() {
        // Only a video call (type 0) flips the camera; a voice call leaves cameraEnabled
        // untouched.
        if (mCallType != 0) {//只有视频语音能切换
            return;
        }
        cameraEnabled = !cameraEnabled;
        rtcEngine.setCameraEnabled(cameraEnabled);
    }

    @Override
    public boolean isScreenShared() {
        // Returns the flag that handleCommand sets on actions 5 and 114.
        return remoteAudioOn;
    }

    @Override
    public void clearMsgs() {
        // Toggles the local video flag and pushes it to the engine, only for video calls.
        if (mCallType != 0) {
            return;
        }

        videoEnabled = !videoEnabled;
        rtcEngine.setVideoEnabled(videoEnabled);
    }


    @Override
    public boolean isRemoteVideoOn() {
        // Returns the local cameraEnabled flag.
        return cameraEnabled;
    }

    @Override
    public void resetState() {
        // Flips the microphone for both call types, unlike the camera and video toggles.
        micEnabled = !micEnabled;
        rtcEngine.setMicEnabled(micEnabled);
    }

    @Override
    public boolean isCameraOn() {
        // Returns the speaker flag.
        return speakerOn;
    }

    @Override
    public void setVolume(int volume) {
        // The volume argument is forwarded as the action code of handleChatAction, with 3 as the
        // last argument.
        ImManager.getInstance().handleChatAction(volume, roomCid, UserInfo.INSTANCE.getUid(), 3);
    }

    @Override
    public boolean isMuted() {
        // Returns the local videoEnabled flag.
        return videoEnabled;
    }

    @Override
    public void toggleMute() {
        Logger3.info("VideoCall", "zoom out activity");
        // A second zoom-out while already floating does nothing.
        if (zoomedOut) {
            return;
        }
        zoomedOut = true;
        // Reason 11 makes onUserHangup and setBeautyLevel skip the status reset, the IM stop
        // action, the badge and timer disposal, so the call and its timer keep running in the
        // floating window; the finish analytics event is still sent.
        onUserHangup(true, false, 11, "zoom");

        // A floating view replaces the activity view and receives the presenter, so later view
        // calls go to the floating window.
        FloatRoomView zoomView = new FloatRoomView(App.getInstance());
        attachView(zoomView);
        getView().setPresenter(this);

        try {
            // Any existing floating window is destroyed first so only one is shown; errors from
            // the window library are ignored.
            if (FloatWindow.get() != null) {
                FloatWindow.destroy();
            }
        } catch (Throwable ignored) {
        }
        FloatWindow.Builder builder = FloatWindow.create(App.getInstance());
        builder.setView(getView().getRootView());
        // Width is 40% and height 60% of the screen width, placed at 60% of the screen width from
        // the left and 16dp from the top.
        builder.setWidth(FloatWindow.SCREEN_WIDTH, 0.4f);
        builder.setHeight(FloatWindow.SCREEN_WIDTH, 0.6f);
        builder.setX(FloatWindow.SCREEN_WIDTH, 0.6f);
        builder.setY(DisplayUtils.dpToPx(16.0F));
        builder.setMargins(FloatWindow.MOVE_SLIDE, DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(16.0F));
        builder.setAnimation(300L, new AccelerateInterpolator());
        builder.setClickable(true);
        builder.build();
    }

    @Override
    public boolean isCallStarted() {
        return callStarted;
    }

    @Override
    public boolean isMicEnabled() {
        return micEnabled;
    }

    @Override
    public int getChannel() {
        return channel;
    }

    @Override
    public void startTimer() {
        // Ends the floating state and removes the window; zoomIn calls this when asked to restart.
        zoomedOut = false;
        try {
            FloatWindow.destroy();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String getAnchorId() {
        // Returns the remote user's avatar URL set by fetchUserInfo, not an id.
        return headUrl;
    }

    @Override
    public String getRoomName() {
        // Returns the remote user's id; onUserHangup logs it as otherUid.
        return targetUid;
    }

    @Override
    public String getCid() {
        return roomCid;
    }

    /**
     * 发送消息
     **/
    @Override
    public void sendRoomMessage(IMMsgModel message) {
        logEvent("send_text_room_msg");
        // The message is shown locally right after sending, without waiting for a delivery result.
        ImManager.getInstance().sendChatMessage(message, 1);
        getView().showResult(true, message.msgBody);
    }

    @Override
    public void fillGiftPushInfo(ReceiveGiftPushModel model) {
        // Fills sender fields with this user's id and name and the receiver fields with the remote
        // user's; head is the remote user's avatar.
        logEvent("send_text_room_msg");
        model.head = headUrl;
        model.sendName = mName;
        model.receiveName = targetName;
        model.receiveId = targetUid;
        model.sendId = mUid;
    }

    @Override
    public void zoomIn(Context context, boolean restartTimer) {
        Logger3.info("VideoCall", "zoom in activity");
        // Only acts while zoomed out, so calling it during a normal call does not open a second
        // activity.
        if (!zoomedOut) {
            return;
        }
        if (restartTimer) {
            startTimer();
        }
        Intent intent = new Intent(context, AgoraVideoChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The original call message and isZoomIn flag let the reopened call activity resume this
        // session instead of starting a new one.
        intent.putExtra("info", chatMsg);
        intent.putExtra("isZoomIn", true);
        context.startActivity(intent);
        // Hands this presenter to InstanceHolder2 so the session object outlives the floating
        // window.
        InstanceHolder2.setInstance(this);
    }

    @Override
    public void attachView(@NonNull RoomView view) {
        super.setView(view);
    }

    @Override
    public List<RoomMsgItem> getRoomMsgList() {
        // Lazily created so callers always get a non-null list.
        if (roomMsgList == null) {
            roomMsgList = new ArrayList<>();
        }
        return roomMsgList;
    }

    @Override
    public void startPreview() {
        // The timer is created once; a later call only re-adds the existing subscription. Ticks
        // run every second and are observed on the main thread.
        if (timerSubscription == null) {
            timerSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        int hours, minutes, seconds;
                        int totalElapsed = elapsedSeconds;

                        // A zero rate means a counting-down call limited by maxMinutes; for the
                        // paying side the clock shows time left, for the other side it shows zero.
                        if (goldPerTick == 0) {
                            if (isSelfMessage()) {
                                // Example: maxMinutes 2 and 75 seconds elapsed give 45 seconds
                                // left, shown as 0h 0m 45s.
                                int remainingSeconds = maxMinutes * 60 - totalElapsed;
                                if (remainingSeconds <= 0) {
                                    // When time is up the user status goes to 1 and the tick
                                    // returns before elapsedSeconds increments, so each later tick
                                    // lands here again.
                                    UserSessionManager.INSTANCE.setUserStatus(1);
                                    return;
                                }
                                int remainingMinutes = remainingSeconds / 60;
                                seconds = remainingSeconds % 60;
                                hours = remainingMinutes / 60;
                                minutes = remainingMinutes - hours * 60;
                            } else {
                                seconds = 0;
                                minutes = 0;
                                hours = 0;
                            }
                        } else {
                            // Counting up: 3725 elapsed seconds give 62 minutes and 5 seconds,
                            // shown as 1h 2m 5s.
                            int totalNormalMinutes = totalElapsed / 60;
                            seconds = totalElapsed % 60;
                            hours = totalNormalMinutes / 60;
                            minutes = totalNormalMinutes - hours * 60;

                            // At each full minute, and only while chargeEnabled is false, the
                            // paying side loses goldPerTick and a female receiver gains 30%
                            // rounded down, e.g. 60 gives 18.
                            if (seconds == 0 && !chargeEnabled) {
                                if (isSelfMessage()) {
                                    gold -= goldPerTick;
                                } else if (UserSessionManager.INSTANCE.isFemale()) {
                                    gold += Math.floor(goldPerTick * 0.3);
                                }
                            }
                        }
                        getView().showStats(hours, minutes, seconds, elapsedSeconds != totalElapsed);
                        // The clock shows the value from before this increment, so the first tick
                        // displays zero.
                        elapsedSeconds++;
                        int modSeconds = elapsedSeconds % 10;

                    });

        }
        addDisposable(timerSubscription);
    }

    public void startStreamCheck() {
        if (streamCheckSubscription == null) {
            Logger3.info("VideoChat", "registerStreamStatusCheckerDisposable");
            // Each tick does nothing while both stream flags are set; otherwise it logs, sends
            // chat action 2 and shows an error.
            streamCheckSubscription = RxTimer.interval2(30L, 30L)
                    .subscribe(aLong -> {
                        Logger3.info("VideoChat", "streamStatusChecker publishStreamStatus=" + publishStreamOk + ",playStreamStatus=" + playStreamOk);
                        if (publishStreamOk && playStreamOk) {
                            return;
                        }
                        trackFormatted("stream_status_error_%s_%s", publishStreamOk, playStreamOk);
                        // Code 2 means publishing is fine and playing failed, code 1 means
                        // publishing failed.
                        ImManager.getInstance().handleChatAction(2, roomCid, UserInfo.INSTANCE.getUid(), publishStreamOk ? 2 : 1);
                        getView().showStreamError(publishStreamOk ? 2 : 1, lastStatus, retryCount);
                    });
        }
        addDisposable(streamCheckSubscription);
    }

    public void disposeStreamCheck() {
        // The field is cleared so startStreamCheck can build a fresh checker.
        if (streamCheckSubscription != null) {
            removeDisposable(streamCheckSubscription);
            streamCheckSubscription = null;
        }
    }
    public final void logEvent(String name) {
        Analytics.getInstance().trackEvent(name);
    }


    public final void trackFormatted(String name, Object... params) {
        Analytics.getInstance().track(name, params);
    }

    @Override
    public void setLayoutMode(int mode) {
        // The new balance replaces gold, then the current minute's charge is applied again if
        // fewer than six seconds of it have passed: at 125 elapsed seconds, 125 % 60 = 5, so the
        // paying side is charged.
        gold = mode;
        int secondsInCurrentMinute = elapsedSeconds % 60;
        // Use modulo to check if elapsedSeconds < 6 within each minute
        if (elapsedSeconds > 0 && secondsInCurrentMinute < 6) {
            if (isSelfMessage()) {
                gold -= goldPerTick;
            } else if (UserSessionManager.INSTANCE.isFemale()) {
                gold += Math.floor(goldPerTick * 0.3);
            }
        }
        getView().showCountdown(gold, goldPerTick);
    }

    @Override
    public void setSpeakerOn(boolean on) {
        speakerOn = on;
        logEvent("enable_speaker_" + speakerOn);
        rtcEngine.setSpeakerOn(speakerOn);
    }

    @Override
    public void stopPreview() {
        // Follows the remote user and calls scrollToTop on the view when it succeeds.
        Disposable disposable = followRepository.follow(targetUid)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aBoolean) throws Exception {
                        getView().scrollToTop();
                    }
                }, new FollowErrorHandler(this));
        addDisposable(disposable);
    }

    @Override
    public void showLoading() {
        //登录房间
        Analytics.getInstance().trackEvent("video_chat_login_room_agora_" + (mCallType == 0 ? "video" : "voice"));
        Logger3.info("VideoChat", "login room");
        // Joins the channel named by the call id, with this user's rid.
        rtcEngine.joinChannel(roomCid, UserInfo.INSTANCE.getRid());
    }

    @Override
    public void hideLoading() {
        // Shows cached user info when present, otherwise fetches it, then refreshes price and
        // follow state.
        if (userInfo != null) {//用户信息获取成功
            getView().showUserInfo(userInfo);
        } else {//用户信息未获取，需要重新获取
            fetchUserInfo();
        }
        //更新价格
        getView().showCountdown(gold, goldPerTick);
        getView().setFollowState(remoteAudioOn);
    }

    /**
     * 获取用户信息
     **/
    @Override
    public void fetchUserInfo() {
        Logger3.debug("VideoChat", "fetch user info");
        Disposable disposable = apiService.fetchUserInfo(targetUid)
                .subscribe(new Consumer<UserInfoResponse>() {
                               @Override
                               public void accept(UserInfoResponse userInfoResponse) {
                                   // Caches the response so hideLoading and bindPlayStream can use
                                   // it; headUrl is only updated when it is non-null.
                                   userInfo = userInfoResponse;
                                   if (userInfo != null) {
                                       headUrl = userInfo.head;
                                   }
                                   Logger3.debug("VideoChat", "fetch user success");
                                   // The remote rid is copied into the call message, which zoomIn
                                   // later passes to the reopened activity.
                                   chatMsg.rid = userInfoResponse.rid;
                                   getView().showUserInfo(userInfoResponse);
                               }
                           }, new UserFetchCallback(this)
                );

        addDisposable(disposable);
    }

    @Override
    public int getElapsedSeconds() {
        return elapsedSeconds;
    }

    /**
     * Decides whether this user is the paying side: fromType 1 means the caller pays, fromType 2
     * means the callee pays, and any other type counts as paying.
     */
    public boolean isSelfMessage() {
        boolean isSelf = true;
        if (chatMsg.fromType == 1) {// 普通通话
            isSelf = chatMsg.isSelfCaller;
        } else if (chatMsg.fromType == 2) {
            isSelf = !chatMsg.isSelfCaller;
        }
        return isSelf;
    }

    @Override
    public void hangUp() {
        // Unfollows the remote user and calls showError on the view when it succeeds.
        Disposable disposable = followRepository.unFollow(targetUid)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aBoolean) throws Exception {
                        getView().showError();
                    }
                }, new UnfollowErrorHandler(this));
        addDisposable(disposable);
    }

    @Override
    public void setBeautyLevel(int reason) {
        Logger3.info("VideoChat", "stopVideoChat reason=" + reason);
        // Reason 11 is the zoom-out case and keeps timers, stream checking and the match id alive;
        // any other reason stops them and resets the user status to 1.
        if (reason != 11) {
            disposeTimer();
            disposeStreamCheck();
            UserSessionManager.INSTANCE.setUserStatus(1);
            ImManager.getInstance().clearMatchCid("VideoChatPresenter");
        }
        Log.i("www", "stopVideoChat");
        // The view is refreshed for every reason, including 11.
        getView().refreshList();
    }

    @Override
    public void translateMessage(TranslateTextBean bean) {
        Disposable disposable = apiService.translateText(bean)
                .subscribe(new Consumer<TranslateTextResponse>() {
                    @Override
                    public void accept(TranslateTextResponse response) throws Exception {
                        getView().showTranslation(response);
                    }
                }, new TranslateErrorCallback(this,bean));
        addDisposable(disposable);
    }

    public final void startVideoChat() {
        Logger3.info("VideoChat", "startVideoChat");
        // Tells the IM side the call is live with action 21 and marks the user status 4.
        ImManager.getInstance().handleChatAction(21, roomCid, UserInfo.INSTANCE.getUid(), 1);
        UserSessionManager.INSTANCE.setUserStatus(4);
        getView().hideLoading();
        callStarted = true;
    }

    public final void maybeStartCall() {
        // Both streams must be up and the call not yet started, so startVideoChat runs at most
        // once per session.
        if (!publishStreamOk || !playStreamOk) {
            return;
        }
        if (callStarted) {
            return;
        }
        startVideoChat();
    }

    public final void initRtcEngine() {
        rtcEngine = RtcManager.createEngine();
        rtcEngine.setEventListener(new VideoChatEventListener(this));
        rtcEngine.setMicEnabled(micEnabled);
        rtcEngine.setCameraEnabled(cameraEnabled);
        rtcEngine.setSpeakerOn(speakerOn);

        // Only a video call enables the video module; both types then apply the videoEnabled flag.
        if (mCallType == 0) {
            rtcEngine.enableVideo();
        }
        rtcEngine.setVideoEnabled(videoEnabled);
    }

    public final void disposeTimer() {
        // Removes the timer through the base class but keeps the field set, so startPreview will
        // not build a new one.
        if (timerSubscription != null) {
            removeDisposable(timerSubscription);
        }
    }

    @Override
    public void onDestroy() {
        // While zoomed out the session lives on in the floating window, so the activity's destroy
        // leaves it untouched.
        if (zoomedOut) {
            return;
        }
        boolean shown = false;
        Log.i("=====getVideoCallTime","time"+getElapsedSeconds());
        // Calls longer than 10 seconds request rating options, and the EventBus unregister and
        // base teardown below are then left for destroy.
        if (getElapsedSeconds() > 10) {
            loadEvaluateConfig();
            shown = true;
        }
        // Nulling the set stops onReceiveCommand from recording further timestamps.
        if (messageTimestamps != null) {
            messageTimestamps.clear();
            messageTimestamps = null;
        }
        rtcEngine.release();
        UserSessionManager.INSTANCE.clearCid();
        UserSessionManager.INSTANCE.setUserStatus(1);
        EventBus.getDefault().post(new CallEndedEvent());
        AudioPlayerHost.getInstance().stopPlayback();
        EventBus.getDefault().post(new FloatWindowLoggerImpl());
        if (!shown) {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }
    }

    /**
     * Completes the teardown that onDestroy skips when it requests rating options.
     */
    public final void destroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(UpdateMoneyEvent event) {
        // Only type 2 updates are handled; the same minute-start adjustment as setLayoutMode is
        // applied to the new balance.
        if (event.type == 2) {
            gold = event.golds;
            int secondsInCurrentMinute = elapsedSeconds % 60;
            // Use modulo to check if elapsedSeconds < 6 within each minute
            if (elapsedSeconds > 0 && secondsInCurrentMinute < 6) {
                if (isSelfMessage()) {
                    gold -= goldPerTick;
                } else if (UserSessionManager.INSTANCE.isFemale()) {
                    gold += Math.floor(goldPerTick * 0.3);
                }
            }
            getView().showCountdown(gold, goldPerTick);
        }
    }

    public final void handleCommand(PurchaseData command) {
        logEvent("receive_command_" + command);
        int msgType = command.action;
        // Action 7 shows the empty state, 5 and 114 turn the follow state and remoteAudioOn off
        // and on, 6 enables input; any other action is only logged.
        if (msgType == 7) {
            getView().showEmpty();
        } else if (msgType == 5) {
            getView().setFollowState(false);
            remoteAudioOn = false;
        } else if (msgType == 114) {
            getView().setFollowState(true);
            remoteAudioOn = true;
        } else if (6 == msgType) {
            getView().setInputEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCommand(DataHolder2 holder) {
        if (messageTimestamps != null) {
            // The timestamp is recorded before the command is handled, and only while the set
            // still exists.
            messageTimestamps.add(holder.data.timestamp);
        }
        handleCommand(holder.data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateMoney(GoldNotification event) {
        // Unlike the type 2 update, this balance is stored in the session manager and shown as is,
        // without a per-minute adjustment.
        Logger3.log("onReceiveUpdateMoney", "gold=" + event.gold + ",changeGold=" + event.changeGold + ",reason=" + event.reason);
        UserSessionManager.INSTANCE.setGold(event.gold);
        gold = event.gold;
        getView().showCountdown(gold, goldPerTick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopVideoChat(CidReason cid) {
        Log.i("www", "onStopVideoChat");
        // A remote stop is treated as not self-initiated and not auto, so a badge is shown when
        // the reason is not 11.
        onUserHangup(false, false, cid.reason, "receive_" + cid.reason);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChatMessage(MessageItem item) {
        Log.i("www", "type============" + item.message.type);
        // Only type 1 messages are shown and update lastMessageTimestamp.
        if (item.message.type == 1) {
            getView().showChatMessage(item.message);
            lastMessageTimestamp = item.message.timestamp;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGiftMessage(GiftPushInfo info) {
        // Only type 1 gifts are shown; for a female user 30% of the beans is added, rounded down,
        // e.g. 100 beans add 30.
        if (info.model.type != 1) {
            return;
        }
        getView().showGiftPush(false, info.model);
        lastGiftTimestamp = info.model.timestamp;

        if (UserSessionManager.INSTANCE.isFemale()) {
            gold += Math.floor(info.model.beans * 0.3);
            getView().showCountdown(gold, goldPerTick);
        }
    }

    @Override
    public void bindPlayStream(VideoLiveView playContainer) {
        // Playing needs the remote rid, so nothing is bound until fetchUserInfo has succeeded.
        if (userInfo != null) {
            Log.i("www", "rid=========" + userInfo.rid);
            playContainer.setPlayingStream(userInfo.rid);
        }
    }

    @Override
    public void bindPublishStream(VideoLiveView publishContainer) {
        publishContainer.setPublishStream(UserInfo.INSTANCE.getRid());
    }

    /**
     * Callback shape for engine events: errors, remote user join and leave, disconnect, stats, and
     * publish and play state changes.
     */
    public interface ZoomWindow {
        void onError(int error);

        void onUserJoined(int uid);

        void onUserOffline(int uid, int reason);

        void onDisconnect(int stats, String reason);

        void onStatsUpdate(int p0);

        void onPublishStateUpdate(int error, String stateInfo);

        void onPlayStateUpdate(int error, String stateInfo, int method);

    }

    @Override
    public void onUserHangup(boolean initiative, boolean showTip, int reason, String desc) {
        Log.i("www", "onUserHangup");
        HashMap<String, Object> logParams = new HashMap<>();
        logParams.put("cid", getCid());
        logParams.put("otherUid", getRoomName());
        logParams.put("reason", "" + reason);
        logParams.put("reasonDesc", desc);
        // The finish event is named video_chat_finish or voice_chat_finish by call type and
        // carries the call id, remote id and reason.
        Analytics.getInstance().trackEventWithParams((mCallType == 0 ? "video" : "voice") + "_chat_finish", logParams);
        Logger3.info("VideoChat", "onUserHangup isSelfStop=" + initiative + ", isAutoStop=" + showTip + ", reason=" + reason + ",reasonDesc=" + desc);
        if (reason != 11) {
            UserSessionManager.INSTANCE.setUserStatus(1);
            // Only a self-initiated stop notifies the other side with action 2 and the reason
            // code.
            if (initiative) {
                ImManager.getInstance().handleChatAction(2, roomCid, UserInfo.INSTANCE.getUid(), reason);
            }
            if (!showTip) {
                getView().showBadge(reason);
            }
        }

        // Always runs, so reason 11 still reaches setBeautyLevel and refreshes the view.
        setBeautyLevel(reason);
    }

    @Override
    public boolean isCaller() {
        return chatMsg.isSelfCaller;
    }

    // Accessors for the RTC listener and the rating request.
    public static void setPublishState(ChatPresenter presenter, int state) {
        // Stores the publish state that the stream checker reports as lastStatus.
        presenter.lastStatus = state;
    }

    public static void setPlayState(ChatPresenter presenter, int state) {
        // Stores the play state in retryCount, which the stream checker reports.
        presenter.retryCount = state;
    }

    public static boolean isPublishing(ChatPresenter presenter) {
        return presenter.publishStreamOk;
    }

    public static void setPublishing(ChatPresenter presenter, boolean publishing) {
        presenter.publishStreamOk = publishing;
    }

    public static void setPlaying(ChatPresenter presenter, boolean playing) {
        presenter.playStreamOk = playing;
    }

    public static void checkStreamsReady(ChatPresenter presenter) {
        // Starts the call only if both stream flags are set and it has not started yet.
        presenter.maybeStartCall();
    }

    public static String getChannelId(ChatPresenter presenter) {
        return presenter.roomCid;
    }

    public static UserInfoResponse getRemoteUser(ChatPresenter presenter) {
        return presenter.userInfo;
    }

    public static VideoChatMsg getEvaluateTarget(ChatPresenter presenter) {
        return presenter.chatMsg;
    }

    public static UserInfoResponse getEvaluateSource(ChatPresenter presenter) {
        return presenter.userInfo;
    }

    /**
     * The call's length in seconds, as the rating screen shows it.
     */
    public int getEvaluateScene() {
        return elapsedSeconds;
    }

    /**
     * The rating options arrived: the teardown held back for them finishes.
     */
    public static void onEvaluateConfigLoaded(ChatPresenter presenter) {
        // Runs the EventBus unregister and base teardown that onDestroy skipped for calls over 10
        // seconds.
        presenter.destroy();
    }
}
