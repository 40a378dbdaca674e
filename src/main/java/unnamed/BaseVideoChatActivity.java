package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.RoomMsgItem;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.ui.adapter.VideoChatMsgAdapter;
import com.obnotro.seeme.widgets.AnimatedImageView;
import com.obnotro.seeme.widgets.AutoLinkStyleTextView;
import com.obnotro.seeme.widgets.CircleImageView;
import com.obnotro.seeme.widgets.VideoChatKeyboardView;
import com.obnotro.seeme.widgets.VideoGiftView;
import com.obnotro.seeme.widgets.VideoLiveView;
import com.obnotro.seeme.widgets.gridviewpager.GridViewPager;
import com.obnotro.seemeandroid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Abstract base for call screens; a subclass supplies only the layout through getLayoutResId, and
 * this class also serves as the click, audio-focus, link-click and translate-click listener for
 * its own views.
 */
@SuppressLint("Registered")
public abstract class BaseVideoChatActivity extends PushNotificationActivity implements GiftEventCallback, RoomView, AudioManager.OnAudioFocusChangeListener, View.OnClickListener,
        AutoLinkStyleTextView.OnLinkClickListener, VideoChatMsgAdapter.OnTranslateClickListener {
    /**
     * Holds the call time or stats text; onVideoChatAgree wraps it in an EllipsizeTextHelper, and
     * showStats and onDestroy undo that wrapping.
     */
    TextView timeText;
    /**
     * Non-null only between onVideoChatAgree and the next showStats or onDestroy, each of which
     * resets the ellipsis and drops the helper.
     */
    private EllipsizeTextHelper ellipsizeHelper;
    /**
     * Filled with the other user's avatar by showUserInfo.
     */
    CircleImageView headImage;
    private TextView liveIdText;
    /**
     * Shows the gold count at startup and the countdown text later; it is hidden for female users
     * in initViews and by hideGiftText when this side does not pay.
     */
    private TextView coinText;
    private TextView liveNameText;
    private ImageView zoomSmallImage;
    private ImageView handUpImage;
    private ImageView closeCameraImage;
    /**
     * Besides text input, this view owns the chat RecyclerView, so chatRecycler is only valid
     * after initViews reads it from here.
     */
    private VideoChatKeyboardView chatKeyboardView;
    private RecyclerView chatRecycler;
    private ImageView openMsgImage;
    
    // adapter
    private VideoChatMsgAdapter chatAdapter;

    /////////////////
    //礼物视图
    private ImageView openGiftImage;
    /**
     * Banner that slides in and out during the gift push animation in showGiftPushNow.
     */
    private RelativeLayout numberAnimRoot;
    private FrameLayout giftFrame;
    /**
     * Container of the digit images, scaled on X and Y once per gift unit in the push animation.
     */
    private LinearLayout numsRoot;
    private TextView sendNameText;
    private ImageView numberHeadImage;
    /**
     * The three digit slots hold, in order, the hundreds, tens and ones digits of the gift count;
     * see showGiftNumber.
     */
    private ImageView numsOneImage;
    private ImageView numsTwoImage;
    private ImageView numsThreeImage;
    private ImageView numsXImage;
    private ImageView numberIcon;
    /**
     * Plays full-screen gift animation files; set up in initGiftView and stopped and destroyed in
     * onDestroy.
     */
    protected VideoGiftView giftAnimView;
    /**
     * A GridViewPager, not a RecyclerView, that pages through giftList with GiftGridAdapter.
     */
    private GridViewPager recyclerView;
    private MagicIndicator giftIndicator;
    /**
     * Remaining balance shown inside the gift panel; showCountdown writes the same remaining value
     * here.
     */
    private TextView coinsText;
    /**
     * giftLoadingLayout is shown by onRetry and hidden by onGiftError and onLoadStart, while
     * giftLoadingLayout2 follows onRefresh, onLoadEnd and onLoadFailed.
     */
    private RelativeLayout giftLoadingLayout;
    private TextView giftDescText;
    private LinearLayout giftFailureRoot;
    private RelativeLayout giftLoadingLayout2;
    private TextView rechargeText;
    /**
     * Window position of giftFrame, filled lazily on the first isViewAboveGiftFrame call and never
     * refreshed.
     */
    private int[] locations;

    /**
     * Amount passed to showGiftCombo; it keeps its previous value when the selected gift cannot be
     * found.
     */
    private int minSendNumber;
    /**
     * The same list instance is handed to GiftGridAdapter in initGiftPager, so onGiftSystemLoaded
     * clears and refills it in place rather than replacing it.
     */
    private List<GiftSystemBean> giftList = new ArrayList<>();
    /**
     * Null until onGiftListLoaded stores it and null again after onDestroy; sendGift, the retry
     * button and onDestroy dereference it.
     */
    private GiftView giftPresenter;

    /**
     * Layout passed to setContentView in onCreate; it must contain every view id this class looks
     * up.
     */
    protected abstract int getLayoutResId();

    /**
     * Request code that onActivityResult matches before checking overlay permission; it is public,
     * static and not final.
     */
    public static int permissionRequestCode = 1234;
    private CheckableItemView followFab;
    public VideoLiveView bigVideoView;
    public VideoLiveView smallVideoView;
    private RelativeLayout liveInfoLayout;
    //判断行为模式
    public boolean isZoomIn;
    /**
     * Taken from callInfo.aid; while it is empty, setPresenter skips fetchUserInfo.
     */
    private String anchorId = "";
    private String anchorHeadUrl = "";
    /**
     * Last user info from showUserInfo; showGiftPushNow falls back to gender 0 while it is still
     * null.
     */
    private UserInfoResponse userInfo;
    private String anchorName ="";
    private String mUid ="";
    private String mName ="";
    /**
     * Assigned in setPresenter or the zoom-in branch of onCreate; almost every callback
     * dereferences it without a null check.
     */
    public LiveRoomView presenter;
    private CheckableItemView audioFab;
    private CheckableItemView cameraFab;
    private CheckableItemView switchCameraFab;
    private CheckableItemView speakerFab;
    private ExpandableItem fabMenu;
    /**
     * Tracks whether callingActionView is shown; big-view taps flip it.
     */
    boolean isBigViewVisible = true;
    View callingActionView;
    /**
     * Flipped at the start of setGiftFrameOpen, before the slide animation runs, so clicks during
     * the animation already see the new state.
     */
    boolean isGiftFrameOpen = false;
    private boolean isFollowed = false;
    //选择礼物的position
    private int selectedGiftPosition = -1;
    /**
     * Item index handed to the pager's notifyItemChanged after a received gift lowers the selected
     * gift's count.
     */
    private int selectedGiftIndex = -1;
    private HeadsetPlugReceiver headsetReceiver;
    private boolean rechargeClicked = false;

    /**
     * Names of gifts passed to addGift, exposed to listeners through getGiftLog and cleared in
     * onDestroy.
     */
    private List<String> giftLog = new ArrayList<>();
    /**
     * Timestamp of the newest gift push shown; onGiftReceived drops pushes whose timestamp is not
     * greater than this.
     */
    private long lastGiftTimestamp;
    /**
     * Call description from the "info" extra; its fromType and isSelfCaller decide isSelfMessage,
     * and its aid, name, cid and type fill the fields below.
     */
    VideoChatMsg callInfo;

    /**
     * Compared with the cid of a sticky CidHolder in onCreate so only a start event for this call
     * is consumed.
     */
    protected String callCid;

    protected int mCallType; //0.视频；1.语音

    /**
     * Intent carried by the last ZoomSmallEvent, stored before the zoom button is clicked.
     */
    private Intent pendingIntent;

    protected float x = 0, y = 0;

    /**
     * Y of the latest touch seen by dispatchTouchEvent, read by isViewAboveGiftFrame.
     */
    private float lastTouchY;

    /**
     * Used only to serialize received gift pushes for logging.
     */
    private final Gson gson = new Gson();

    /**
     * Empty here; showCountdown calls it with false when this side runs out of gold.
     */
    @Override
    public void setInputEnabled(boolean enable) {
    }

    /**
     * remaining below zero ends the call with code 6. Otherwise, when this side pays and remaining
     * is at or below a non-zero cost, input is disabled and endCallForNoGold runs; e.g. remaining
     * 30 and cost 30 triggers it, 31 does not, and cost 0 never does. The text updates in every
     * case except the negative one.
     */
    @Override
    public void showCountdown(int remaining, int vcallCost) {
        if (remaining < 0) {
            presenter.endCall(true, false, 6, "self_not_enough");
            return;
        }
        if (isSelfMessage() && remaining <= vcallCost && vcallCost != 0) { // 金币不足
            setInputEnabled(false);
            endCallForNoGold();
        }
        // Locale.US keeps the two numbers in ASCII digits whatever the device language is.
        String text = String.format(Locale.US, getString(R.string.left_diamonds_min), remaining, vcallCost);
        coinText.setText(text);
        coinsText.setText(String.valueOf(remaining));
    }

    /**
     * 开启或关闭礼物选择界面
     */
    public void setGiftFrameOpen(boolean open) {
        // Asking for the current state does nothing, so repeated taps cannot restart the
        // animation.
        if (open == this.isGiftFrameOpen) {
            return;
        }
        if (open) {
            //展开的操作
            this.isGiftFrameOpen = true;
            Log.i("www", "isGiftFrameOpen===" + isGiftFrameOpen);
            // Slides the frame from its own height below to its resting place over 500 ms;
            // GiftFrameOpenListener receives the animation events.
            Animator animator = AnimUtils.translationY(giftFrame, 500L, new float[]{giftFrame.getHeight(), 0F});
            animator.setDuration(500);
            animator.addListener(new GiftFrameOpenListener(this));
            animator.start();
        } else {
            this.isGiftFrameOpen = false;

            Log.i("www", "isGiftFrameOpen===" + isGiftFrameOpen);
            //关闭的操作
            Animator animator = AnimUtils.translationY(giftFrame, 500L, 0F, giftFrame.getHeight());
            animator.setDuration(500);
            animator.addListener(new GiftFrameCloseListener(this));
            animator.start();
        }
    }

    /**
     * Hides both loading layouts and the failure view; onGiftPageLoaded calls this first for every
     * page result.
     */
    @Override
    public void onLoadStart() {
        giftLoadingLayout2.setVisibility(View.GONE);
        giftLoadingLayout.setVisibility(View.GONE);
        giftFailureRoot.setVisibility(View.GONE);
    }

    public void hideGiftText() {
        coinText.setVisibility(View.GONE);
    }

    // fromType 1: the caller is the self side; fromType 2: the callee is
    public boolean isSelfMessage() {
        switch (callInfo.fromType) {
            case 1:
                return callInfo.isSelfCaller;
            case 2:
                return !callInfo.isSelfCaller;
            default:
                return true;
        }
    }
    /**
     * 变成小窗口
     */
    public void zoomToSmall() {
        // Starts the permission flow with a PermissionResultListener; when the result arrives
        // through onActivityResult with permissionRequestCode, overlay permission is checked
        // there.
        PermissionUtils.requestPermissions(this, new PermissionResultListener(this));
    }
    /**
     * Registered once in onCreate and unregistered in onDestroy; the receiver switches the speaker
     * when a headset is plugged in or removed.
     */
    private void registerHeadsetReceiver() {
        headsetReceiver = new HeadsetPlugReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetReceiver, filter);
    }

    @Override
    public void showTitle(String timestamp) {
        for(RoomMsgItem e:presenter.getRoomMsgList()){
            if(TextUtils.equals(e.getTimestamp()+"",timestamp)){
                e.setTranslateFail(true);
                break;
            }
        }
        chatAdapter.notifyDataSetChanged();
        // Asks the recycler's parent to lay out again, so the height change of the edited row is
        // measured again.
        chatRecycler.getParent().requestLayout();
    }
    /**
     * 发送礼物的操作。
     */
    private boolean sendGift() {
        if (selectedGiftPosition == -1) {
            ToastUtil.showRes(R.string.gift_select_tips);
            return true;
        }
        Analytics.getInstance().logEvent("video_chat_click_send_gift");
        GiftSystemBean bean = getGiftAt(selectedGiftPosition);

        if (bean != null) minSendNumber = bean.minSendNumber;

        // A gift with level 3 and a user at VIP level 2 is blocked and only logged; level 0 never
        // blocks.
        if( bean != null &&bean.level > 0 && bean.level  > UserInfo.INSTANCE.getVipLevel2()){
            Analytics.getInstance().logEvent("show_not_vip_dialog_gift");
            return false;
        }
        giftPresenter.showGiftCombo(bean, minSendNumber, anchorId, 1);
        return false;
    }

    @Override
    public void hideLoading() {
        // The zoom-to-small button is shown only for video calls (type 0); the hang-up button is
        // always shown.
        if (mCallType == 0)
            zoomSmallImage.setVisibility(View.VISIBLE);
        handUpImage.setVisibility(View.VISIBLE);
    }


    /**
     * Returns null past the end of giftList; the position must not be negative, since only the
     * upper bound is checked.
     */
    public GiftSystemBean getGiftAt(int position) {
        if (giftList == null || position >= giftList.size()) {
            return null;
        }
        return giftList.get(position);
    }

    @Override
    public void onLoadEnd() {
        giftFailureRoot.setVisibility(View.GONE);
        giftLoadingLayout2.setVisibility(View.GONE);
    }

    @CallSuper
    @Override
    public void refreshList() {
        Log.i("www", "destroyView");
        Logger3.info("VideoChat", "destroyView");
        smallVideoView.release();
        bigVideoView.release();
        finish();
    }


    /**
     * A single page hides the dots; any other count, zero included, shows them. The dots are
     * half-transparent black, 5 dp apart, and follow the swipe.
     */
    private void initCircleIndicator(int count) {
        if (count == 1)
            giftIndicator.setVisibility(View.GONE);
        else
            giftIndicator.setVisibility(View.VISIBLE);
        CircleNavigator navigator = new CircleNavigator(this);
        navigator.setCircleCount(count);
        navigator.setFollowTouch(true);
        navigator.setCircleColor(Color.parseColor("#80000000"));
        navigator.setCircleSpacing(DisplayUtils.dpToPx(5f));
        giftIndicator.setNavigator(navigator);
    }

    private void initGiftView() {
        // Wires the gift animation view to this activity and to a GiftQueueListener.
        giftAnimView.setup(this, this, new GiftQueueListener(this));
    }


    /**
     * Builds the menu toggle and five checkable items. The one builder variable is reused for each
     * item, and for the follow item the checked and unchecked texts are set in the opposite order
     * from the others. mCallType must already be set, because it picks which items join the menu.
     */
    private void initFabMenu() {
        CheckableItemView.Builder menuBuilder = new CheckableItemView.Builder(this);
        menuBuilder.setIconView(R.id.fab_menu);
        CheckableItemView menuFab = menuBuilder.build();
        fabMenu = new ExpandableItem(menuFab);

        CheckableItemView.Builder audioBuilder = new CheckableItemView.Builder(this);
        audioBuilder.setIconView(R.id.fab_camera_image);
        audioBuilder.setLabelView(R.id.fab_camera_text);
        audioBuilder.setUncheckedText(R.string.fab_camera_on);
        audioBuilder.setCheckedText(R.string.fab_camera_off);
        cameraFab = audioBuilder.build();

        audioBuilder = new CheckableItemView.Builder(this);
        audioBuilder.setIconView(R.id.fab_audio_image);
        audioBuilder.setLabelView(R.id.fab_audio_text);
        audioBuilder.setUncheckedText(R.string.fab_audio_on);
        audioBuilder.setCheckedText(R.string.fab_audio_off);
        audioFab = audioBuilder.build();

        audioBuilder = new CheckableItemView.Builder(this);
        audioBuilder.setIconView(R.id.fab_switch_camera_image);
        audioBuilder.setLabelView(R.id.fab_switch_camera_text);
        audioBuilder.setUncheckedText(R.string.fab_camera_front);
        audioBuilder.setCheckedText(R.string.fab_camera_front);
        switchCameraFab = audioBuilder.build();

        audioBuilder = new CheckableItemView.Builder(this);
        audioBuilder.setIconView(R.id.fab_follow_image);
        audioBuilder.setLabelView(R.id.fab_follow_text);
        audioBuilder.setCheckedText(R.string.fab_follow);
        audioBuilder.setUncheckedText(R.string.fab_unfollow);
        followFab = audioBuilder.build();

        audioBuilder = new CheckableItemView.Builder(this);
        audioBuilder.setIconView(R.id.fab_speaker_image);
        audioBuilder.setLabelView(R.id.fab_speaker_text);
        audioBuilder.setUncheckedText(R.string.fab_switch_speaker_on);
        audioBuilder.setCheckedText(R.string.fab_switch_specker_off);
        speakerFab = audioBuilder.build();


        fabMenu.addListener(audioFab);
        fabMenu.addListener(followFab);
        // Video calls get camera on/off and camera switch items with the speaker row hidden; voice
        // calls get only the speaker row.
        if (mCallType == 0) {
            fabMenu.addListener(cameraFab);
            fabMenu.addListener(switchCameraFab);
            findViewById(R.id.fab_camera_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.fab_switch_camera_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.fab_speaker_layout).setVisibility(View.GONE);
            findViewById(R.id.fab_switch_camera_layout).setOnClickListener(this);
            findViewById(R.id.fab_camera_layout).setOnClickListener(this);
        } else {
            fabMenu.addListener(speakerFab);
            findViewById(R.id.fab_switch_camera_layout).setVisibility(View.GONE);
            findViewById(R.id.fab_camera_layout).setVisibility(View.GONE);
            findViewById(R.id.fab_speaker_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.fab_speaker_layout).setOnClickListener(this);
        }

        // Level 4 is the collapsed level; onClick sends 0 when the menu is open and 4 when it is
        // closed.
        fabMenu.notifyLevel(4);

        findViewById(R.id.fab_menu_layout).setOnClickListener(this);
        findViewById(R.id.fab_audio_layout).setOnClickListener(this);
        findViewById(R.id.fab_follow_layout).setOnClickListener(this);
    }

    /**
     * Records the gift name, resolves its local file through GiftFiles, and plays it;
     * loadGiftImage does nothing if the file is missing.
     */
    private void addGift(String e) {
        Log.i("www", "addGift" + e);
        giftLog.add(e);
        File giftFile = GiftFiles.getGiftFile(e);
        loadGiftImage(giftFile, e);
    }

    /**
     * With true, a publishing small view is resumed and shown, otherwise the camera-off
     * placeholder is hidden; with false, a publishing small view is cleared and hidden, otherwise
     * the placeholder is shown. The same flag then goes to setVolumeOnly.
     */
    private void setCameraVisible(boolean mute) {
        if (mute) {
            if (smallVideoView.isPublishing()) {
                smallVideoView.resumeStream();
                smallVideoView.setVisibility(View.VISIBLE);
            } else {
                closeCameraImage.setVisibility(View.GONE);
            }
        } else {
            if (smallVideoView.isPublishing()) {
                smallVideoView.clearView();
                smallVideoView.setVisibility(View.GONE);
            } else {
                closeCameraImage.setVisibility(View.VISIBLE);
            }
        }
        setVolumeOnly(mute);
    }

    @Override
    public void onLoadFailed(String reason) {
        giftFailureRoot.setVisibility(View.VISIBLE);
        giftLoadingLayout2.setVisibility(View.GONE);
    }

    private void toggleKeyboard() {
        // Ignored while the gift panel is open, so the keyboard and gift panel are never opened
        // together through this button.
        if (!isGiftFrameOpen) {
            if (chatKeyboardView.isKeyboardPop()) {
                chatKeyboardView.reset();
            } else {
                chatKeyboardView.popKeyboard();
            }
        }
    }

    private void initInput() {
        chatKeyboardView.setupHelper(this, null, null);
        // Caps a typed chat message at 800 characters.
        chatKeyboardView.getMEtText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(800)});
        chatKeyboardView.getMEtText().setHint(R.string.chat_msg_edit_hint);
        chatKeyboardView.setOnChatKeyBoardListener(new VideoChatKeyboardListener(this));
    }

    /**
     * Only the yes button has a listener, QuitConfirmListener; no simply closes the dialog.
     */
    private void showQuitDialog() {
        MaterialDialog dialogBuilder = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialogBuilder.title(R.string.do_you_quit, getString(R.string.do_you_quit));
        dialogBuilder.positiveButton(android.R.string.yes, getString(android.R.string.yes), new QuitConfirmListener(this));
        dialogBuilder.negativeButton(android.R.string.no, getString(android.R.string.no), null);
        dialogBuilder.show();
    }

    @Override
    public void onRetry() {
        giftLoadingLayout.setVisibility(View.VISIBLE);
    }


    /**
     * onCreate calls this after initGiftViews. initFabMenu inside it reads mCallType, and
     * initGiftView needs giftAnimView, which is looked up earlier in the same method.
     */
    public void initViews() {
        liveInfoLayout = findViewById(R.id.rl_live_info);
        liveNameText = findViewById(R.id.txt_live_name);
        callingActionView = findViewById(R.id.calling_action_layout);
        timeText = findViewById(R.id.txt_time);
        zoomSmallImage = findViewById(R.id.fab_zoom_small);
        zoomSmallImage.setVisibility(View.INVISIBLE);
        handUpImage = findViewById(R.id.fab_handup);
        headImage = findViewById(R.id.live_head);
        liveIdText = findViewById(R.id.txt_live_id);
        // <!-- 给男士显示金币-->
        coinText = findViewById(R.id.txt_coin);
        // Female users never see the gold count, so countdown updates to it stay hidden for them.
        if (UserSessionManager.INSTANCE.isFemale()) {
            coinText.setVisibility(View.GONE);
        } else {
            coinText.setVisibility(View.VISIBLE);
        }
        openMsgImage = findViewById(R.id.fab_open_msg);
        giftAnimView = (VideoGiftView) findViewById(R.id.webp_animator_view);

        chatKeyboardView = findViewById(R.id.keyboard_view);
        handUpImage.setOnClickListener(this);
        openMsgImage.setOnClickListener(this);
        findViewById(R.id.switch_camera_image).setOnClickListener(this);
        zoomSmallImage.setOnClickListener(this);
        initInput();
        initFabMenu();
        // The recycler belongs to the keyboard view, so it is read only after initInput has set
        // that view up.
        chatRecycler = chatKeyboardView.getChatRecyclerView();

        chatRecycler.setOnClickListener(new ChatListClickListener(this));
        // Touches on the chat list go to GiftTouchListener, and plain clicks to
        // ChatListClickListener.
        chatRecycler.setOnTouchListener(new GiftTouchListener(this));
        bigVideoView = findViewById(R.id.vl_big_view);
        smallVideoView = findViewById(R.id.vl_small_view);
        smallVideoView.setOnClickListener(this);
        bigVideoView.setOnClickListener(this);
        closeCameraImage = findViewById(R.id.close_camera_layout);
        initGiftView();
    }

    @Override
    public void showError() {
        isFollowed = false;
        followFab.setChecked(false);
    }

    @Override
    public void onRefresh() {
        giftFailureRoot.setVisibility(View.GONE);
        giftLoadingLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter wraps the presenter's message list itself, so rows added later with
     * getRoomMsgList().add appear after notifyDataSetChanged. It needs presenter set, so it runs
     * from setPresenter, and it starts scrolled to the last row and invisible when the list is
     * empty.
     */
    public void initChatList() {
        chatAdapter = new VideoChatMsgAdapter(presenter.getRoomMsgList());

        chatRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        chatRecycler.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(8f)));
        chatAdapter.setListener(this);
        chatAdapter.openLoadAnimation(4);
        chatRecycler.setAdapter(chatAdapter);
        int lastPos = chatAdapter.getItemCount() - 1;
        if (lastPos > -1) {
            chatRecycler.scrollToPosition(lastPos);
        }
        if (presenter.getRoomMsgList().size() > 0) {
            chatRecycler.setVisibility(View.VISIBLE);
        } else {
            chatRecycler.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Looks up the banner and gift panel views and binds giftList to the pager; the recharge and
     * retry buttons are routed to onClick.
     */
    public void initGiftViews() {
        numberAnimRoot = findViewById(R.id.relative_number_anim_root);
        numsRoot = findViewById(R.id.linear_number_anim_nums_root);
        sendNameText = findViewById(R.id.txt_number_anim_sendname);
        numberHeadImage = findViewById(R.id.img_number_anim_head);
        numsOneImage = findViewById(R.id.img_number_anim_nums1);
        numsTwoImage = findViewById(R.id.img_number_anim_nums2);
        numsThreeImage = findViewById(R.id.img_number_anim_nums3);
        numberIcon = findViewById(R.id.img_number_anim_icon);
        numsXImage = findViewById(R.id.img_number_anim_numsx);

        /**
         * 礼物相关
         */
        giftDescText = findViewById(R.id.gift_desc);
        openGiftImage = findViewById(R.id.fab_open_gift);
        openGiftImage.setOnClickListener(this);
        giftFrame = findViewById(R.id.frame_videochat_gift_root);
        recyclerView = findViewById(R.id.recyclerview_gift);
        giftIndicator = findViewById(R.id.indicator_gift);
        coinsText = findViewById(R.id.txt_gift_coins);
        giftLoadingLayout = findViewById(R.id.relative_gift_loading);
        giftLoadingLayout2 = findViewById(R.id.relative_gift_loading2);
        giftFailureRoot = findViewById(R.id.linear_gift_failure_root);
        rechargeText = findViewById(R.id.tv_recharge);
        initGiftPager();
        rechargeText.setOnClickListener(this);
        findViewById(R.id.btn_gift_retry).setOnClickListener(this);
    }


    /**
     * First shows or hides the small view from isMuted, then again from isScreenShared with the
     * isPublishing test inverted, so the second block decides the final visibility. A video call
     * that is not screen-shared also shows the close_camera toast.
     */
    private void updateCameraState() {
        if (presenter.isMuted()) {
            if (smallVideoView.isPublishing()) {
                smallVideoView.resumeStream();
                smallVideoView.setVisibility(View.VISIBLE);
            } else {
                closeCameraImage.setVisibility(View.GONE);
            }
        } else {
            if (smallVideoView.isPublishing()) {
                smallVideoView.clearView();
                smallVideoView.setVisibility(View.GONE);
            } else {
                closeCameraImage.setVisibility(View.VISIBLE);
            }
        }


        if (presenter.isScreenShared()) {
            if (!smallVideoView.isPublishing()) {
                smallVideoView.resumeStream();
                smallVideoView.setVisibility(View.VISIBLE);
            } else {
                closeCameraImage.setVisibility(View.GONE);
            }
        } else {
            if (mCallType == 0)
                ToastUtil.show(getString(R.string.close_camera));
            if (!smallVideoView.isPublishing()) {
                smallVideoView.clearView();
                smallVideoView.setVisibility(View.GONE);
            } else {
                closeCameraImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 切换大小视频窗口
     */
    private void switchSmallView() {
        // Voice calls ignore small-view taps; video calls swap the two streams and then recompute
        // the camera views.
        if (mCallType == 0) {
            smallVideoView.swapStreams(bigVideoView);
            updateCameraState();
        }
    }

    /**
     * Passes 6 to presenter.setVolume; the call is ended by showCountdown only once remaining
     * drops below zero.
     */
    public void endCallForNoGold() {
        presenter.setVolume(6);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == permissionRequestCode) {
            if (!PermissionUtils.hasOverlayPermission(this)) {
                ToastUtil.show("Permission Denied by user.Please Check it in Settings");
            } else {
                presenter.onPermissionGranted();
            }
        }
    }

    @Override
    public void onAudioFocusChange(int i) {
        Logger3.debug("audio focus change");
    }

    @Override
    public void onBackPressed() {
        if (!isGiftFrameOpen && chatKeyboardView.onBackPressed()) return;
        if (isGiftFrameOpen) {
            setGiftFrameOpen(false);
            return;
        }
        if (4 == UserSessionManager.INSTANCE.getUserStatus()) {
            if (presenter.getMemberCount() <= 10)
                return;
            showQuitDialog();
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_zoom_small:
                Analytics.getInstance().logEvent("video_chat_click_zoom_small");
                zoomToSmall();
                break;
            case R.id.fab_open_msg:
                Analytics.getInstance().logEvent("video_chat_click_show_keyboard");
                toggleKeyboard();
                break;
            case R.id.fab_open_gift:
                Analytics.getInstance().logEvent("video_chat_click_open_gift");
                setGiftFrameOpen(!isGiftFrameOpen);
                break;

            case R.id.vl_small_view:
                Analytics.getInstance().logEvent("video_chat_click_small_view_exchange");
                switchSmallView();
                break;
            case R.id.vl_big_view:
                // With the gift panel open, a tap at or below the panel's top closes it, while a
                // tap above it falls through to toggling the call controls or closing the
                // keyboard.
                if (isGiftFrameOpen && !isViewAboveGiftFrame(view)) {
                    Log.i("www", "isINGift");
                    setGiftFrameOpen(false);
                } else {
                    Log.i("www", "isINGift====not");
                    if (!chatKeyboardView.isKeyboardPop()) {
                        if (isBigViewVisible) {
                            isBigViewVisible = false;
                            callingActionView.setVisibility(View.INVISIBLE);
                        } else {
                            isBigViewVisible = true;
                            callingActionView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        chatKeyboardView.reset();
                    }
                }
                break;
            case R.id.tv_recharge:
                Analytics.getInstance().logEvent("video_chat_click_go_to_store");
                this.rechargeClicked = true;
                LoginManager.getInstance().toStore(this);
                break;
            case R.id.btn_gift_retry:
                Analytics.getInstance().logEvent("video_chat_click_retry_download_gift");
                giftPresenter.onRequestStart();
                break;
            case R.id.fab_menu_layout:
                // Disabled while the gift panel is open; after the toggle, level 0 is sent when
                // the menu is open and 4 when it is closed.
                if (!isGiftFrameOpen) {
                    Analytics.getInstance().logEvent("video_chat_click_menu");
                    fabMenu.onClick();
                    fabMenu.notifyLevel(fabMenu.isOpen() ? 0 : 4);
                }
                break;
            case R.id.fab_audio_layout:
                // The item is checked when audio is off, read back from the presenter after the
                // toggle.
                presenter.toggleAudio();
                audioFab.setChecked(!presenter.isAudioEnabled());
                Analytics.getInstance().logEvent("video_chat_click_audio_" + presenter.isAudioEnabled());
                break;
            case R.id.fab_camera_layout:
                // Calls clearMsgs and then reads isMuted back to set the camera item and the small
                // view.
                presenter.clearMsgs();
                cameraFab.setChecked(!presenter.isMuted());
                setCameraVisible(presenter.isMuted());
                Analytics.getInstance().logEvent("video_chat_click_" + presenter.isMuted());
                break;
            case R.id.fab_follow_layout:
                // In the followed state this calls presenter.hangUp, otherwise
                // presenter.stopPreview; isFollowed itself changes only when scrollToTop or
                // showError is called back.
                if (isFollowed) {
                    Analytics.getInstance().logEvent("video_chat_click_follow_false");
                    presenter.hangUp();
                } else {
                    presenter.stopPreview();
                    Analytics.getInstance().logEvent("video_chat_click_follow_true");
                }
                break;
            case R.id.switch_camera_image:
                presenter.switchCamera();
                Analytics.getInstance().logEvent("video_chat_click_front_camera_" + presenter.isRemoteVideoOn());
                break;
            case R.id.fab_handup:
                Analytics.getInstance().logEvent("video_chat_click_hang");
                // The end reason code is 0 when this user placed the call and 7 otherwise.
                presenter.endCall(true, true, !presenter.isCaller() ? 7 : 0, "self_hang");
                break;
            case R.id.fab_speaker_layout:
                // The speaker is turned on when isCameraOn is false, and the item's checked state
                // follows the same value.
                presenter.setSpeakerOn(!presenter.isCameraOn());
                speakerFab.setChecked(!presenter.isCameraOn());
                Analytics.getInstance().logEvent("video_chat_click_speaker_" + presenter.isCameraOn());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SECURE
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        super.onCreate(savedInstanceState);
        // A user in status 1 is moved to status 3 when the call screen opens.
        if (UserSessionManager.INSTANCE.getUserStatus() == 1)
            UserSessionManager.INSTANCE.setUserStatus(3);
        Intent intent = getIntent();
        if (null != intent) {
            // The rest of onCreate reads callInfo, so an intent without the "info" extra cannot be
            // handled.
            callInfo = (VideoChatMsg) intent.getSerializableExtra("info");
            Log.i("mVChatMsg==========", callInfo.toString());
            anchorId = callInfo.aid;
            anchorName = callInfo.name;
            mUid = UserInfo.INSTANCE.getUid();
            mName = UserInfo.INSTANCE.getName();
            isZoomIn = intent.getBooleanExtra("isZoomIn",false);
            callCid = callInfo.cid;
            mCallType = callInfo.type;

        }
        // initGiftViews runs before initViews, and both run before any presenter is attached,
        // because setPresenter and the callbacks use these views.
        setContentView(getLayoutResId());
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.transparentStatusBar();
        statusBarConfig.init();
        initGiftViews();
        initViews();
        if (!isSelfMessage()) {
            hideGiftText();
        }

        // A zoom-in reuses the presenter held by InstanceHolder2 and shows the big view at once; a
        // new call keeps the big view hidden until onVideoChatAgree.
        if (isZoomIn) {
            bigVideoView.setVisibility(View.VISIBLE);
            presenter = InstanceHolder2.get();
            if (presenter != null) {
                presenter.attachView(this);
                setPresenter(presenter);
            }

        } else {
            bigVideoView.setVisibility(View.GONE);
            // The presenter receives this view, the user and anchor ids and names, and callInfo;
            // it is not kept in a field here.
            new ChatPresenter(
                    this,
                    new RemoteDataSource(),
                    mUid,
                    anchorName,
                    anchorId,
                    mName,
                    callInfo,
                    true
            );
        }
        registerHeadsetReceiver();
        // 获取礼物信息
        new GiftPresenter(this, new GiftRepository());
        Logger3.info("VideoChat", getClass().getSimpleName() + " onCreate");
        // Shows the current gold until the first showCountdown replaces the text.
        coinText.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
        // A call that started before this screen was listening is picked up here: the waiting
        // screen leaves its start behind as a sticky event.
        CidHolder started = EventBus.getDefault().removeStickyEvent(CidHolder.class);
        // Removing the sticky event means it is consumed once; a start for another cid is dropped
        // without effect.
        if (started != null && TextUtils.equals(started.cid, callCid)) {
            onVideoChatAgree(started);
        }
    }


    @Override
    public void onDestroy() {
        if (null != ellipsizeHelper) {
            ellipsizeHelper.resetEllipsis();
            ellipsizeHelper = null;
        }

        if (null != headsetReceiver) {
            unregisterReceiver(headsetReceiver);
        }

        if (null != giftLog) giftLog.clear();
        presenter.onDestroy();
        giftPresenter.onDestroy();
        giftPresenter = null;
        if (null != giftAnimView) {
            giftAnimView.stopAnimation();
            giftAnimView.destroy();
        }

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZoomSmallEvent event) {
        pendingIntent = event.intent;
        zoomSmallImage.callOnClick();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        lastTouchY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i("www", "onTouchEvent");
        return super.onTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoChatAgree(CidHolder event) {
        Log.i("www", "onVideoChatAgree");
        EllipsizeTextHelper.Builder builder = EllipsizeTextHelper.newBuilder(timeText);
        builder.selectTail();
        ellipsizeHelper = builder.build();

        presenter.startPreview();
        bigVideoView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes 114 to presenter.setVolume for true and 5 for false.
     */
    public void setVolumeOnly(boolean isMute) {
        if (isMute) {
            presenter.setVolume(114);
        } else {
            presenter.setVolume(5);
        }
    }

    /**
     * Runs startWarningAnim2 with no extra delay.
     */
    public void startWarningAnim(View view) {
        startWarningAnim2(view, 0);
    }

    @Override
    public void onGiftError(String reason) {
        if (TextUtils.isEmpty(reason))
            ToastUtil.show(getString(R.string.send_gift_failed));
        else
            ToastUtil.show(reason);
        giftLoadingLayout.setVisibility(View.GONE);
    }



    /**
     * Shows the push at once; no delay is applied.
     */
    public void showGiftPushDelayed(boolean isSelf, ReceiveGiftPushModel model) {
        showGiftPushNow(isSelf, model);
    }

    /**
     * 显示礼物推送
     */
    public void showGiftPushNow(boolean isSelf, ReceiveGiftPushModel e) {
        if (e == null) return;
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder bannerRequestBuilder = new ImageRequest.ImageRequestBuilder();
        bannerRequestBuilder.circle();
        // Self pushes use this user's gender for the placeholder; others use the loaded user info,
        // or 0 before showUserInfo has run.
        int gender = isSelf?UserInfo.INSTANCE.getGender():userInfo != null ? userInfo.gender : 0;
        bannerRequestBuilder.placeholder(UserSessionManager.INSTANCE.getRankBigIcon(gender));
        bannerRequestBuilder.into(numberHeadImage);
        // For a non-self push the avatar comes from e.head. onGiftReceived sets e.head to this
        // user's own head and passes isSelf as true.
        bannerRequestBuilder.url(isSelf?UserInfo.INSTANCE.getHeadUrl2():e.head);
        imageLoader.load(this, bannerRequestBuilder.build());

        imageLoader = ImageLoader2.getInstance();
        bannerRequestBuilder = new ImageRequest.ImageRequestBuilder();
        bannerRequestBuilder.circle();
        bannerRequestBuilder.into(numberIcon);
        bannerRequestBuilder.url(e.gicon);
        bannerRequestBuilder.cacheable(true);
        bannerRequestBuilder.priority(1);
        imageLoader.load(this, bannerRequestBuilder.build());

        ImageLoader2 imageLoader2 = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder requestBuilder = new ImageRequest.ImageRequestBuilder();
        // Index 10, one past the digits 0 to 9, loads the image that NumberSignLoadListener
        // places.
        requestBuilder.url(GiftFiles.getNumberImageUrl(10));
        requestBuilder.centerCrop();
        requestBuilder.priority(3);
        requestBuilder.listener(new NumberSignLoadListener(this));
        imageLoader2.load(this, requestBuilder.build());

        //显示礼物数量图片
        showGiftNumber(e.number);
        String gidfname = "2131821353" + e.receiveName;
        // When this user sent the gift, the description names the receiver and the banner shows
        // the sender; otherwise the description names the sender and the banner shows the
        // receiver.
        if(UserSessionManager.INSTANCE.isCurrentUser(e.sendId)){
            giftDescText.setText(getString(R.string.send_to)+" "+ e.receiveName);
            sendNameText.setText(e.sendName);
        }
        else{
            giftDescText.setText(getString(R.string.send_out)+ " "+ e.sendName);
            sendNameText.setText(e.receiveName);
        }

        AnimatorSet setAll = new AnimatorSet();

        // Each unit after the first adds one repeat of the 150 ms scale from 1 to 1.8; e.g. 5
        // gifts give 4 repeats and 1 gift gives none.
        Animator numsScaleX = AnimUtils.ofFloatRepeat(
                numsRoot,
                "scaleX",
                150,
                e.number == 1 ? 0 : e.number - 1,
                new float[] {1, 1.8f}
        );
        numsScaleX.addListener(new ScaleXListener(this));

        Animator numsScaleY = AnimUtils.ofFloatRepeat(
                numsRoot,
                "scaleY",
                150,
                e.number == 1 ? 0 : e.number - 1,
                new float[] {1, 1.8f}
        );

        numsScaleY.addListener(new ScaleYListener(this));

        setAll.addListener(new GiftPushAnimListener(this, e));

        // The banner slides in over 1000 ms from its own width off-screen; the scale pulses play
        // after that. When the pulses end, the slide-out, fade-out and avatar shift start with
        // their own delays. Right-to-left layouts reverse every horizontal direction.
        setAll.play(numsScaleX).with(numsScaleY).after(
                AnimUtils.translationX(numberAnimRoot, 1000, new float[] {
                        DeviceInfo.isRtl() ? numberAnimRoot.getMeasuredWidth() : -numberAnimRoot.getMeasuredWidth(),
                        0
                }))
                .before(AnimUtils.translationXDelayed(numberAnimRoot, 300, 1200, new float[] {
                        0,
                        DeviceInfo.isRtl() ? -DisplayUtils.getRealScreenWidth() : DisplayUtils.getRealScreenWidth()
                }))
                .before(AnimUtils.alphaDelayed(numberAnimRoot, 300, 1200, new float[] {
                        1, 0})
                )
                .before(AnimUtils.translationXDelayed(numberAnimRoot, 200, 1000, new float[] {
                        0,
                        DeviceInfo.isRtl() ? numberHeadImage.getMeasuredWidth() : -numberHeadImage.getMeasuredWidth()
                }));

        setAll.start();
    }

    /**
     * The gift frame's window position is captured on the first call only. Later moves of the
     * frame are not seen. The last touch Y in the window is compared against that cached window
     * Y.
     */
    public boolean isViewAboveGiftFrame(View view) {
        if (null == locations) {
            locations = new int[2];
            giftFrame.getLocationInWindow(locations);
        }
        // With the panel's top cached at 1200 px, a touch at 900 returns true and a touch at 1300
        // returns false.
        return lastTouchY < locations[1];
    }

    @Override
    public void onClick() {
        setGiftFrameOpen(false);
        LoginManager.getInstance().toStore(this, false);
        Analytics.getInstance().logEvent("limit_one_min_notice");
    }

    /**
     * Posts the scroll 100 ms later and reads the item count at that moment, skipping an empty
     * list.
     */
    public void scrollChatToBottom() {
        chatRecycler.postDelayed(() -> {
            if (chatAdapter.getItemCount() - 1 >= 0) {
                chatRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }, 100);
    }

    /**
     * Splits the count into hundreds, tens and ones; zero or less changes nothing. E.g. 5 loads
     * only the ones slot, 105 loads 1, 0 and 5, and 1234 shows 2, 3 and 4 because only three
     * digits exist.
     */
    private void showGiftNumber(int number) {
        if (number <= 0) return;
        int num1 = number % 10;  //个
        int num2 = number / 10 % 10;
        int num3 = number / 100 % 10;

        // The hundreds slot is visible from 100 upward and the tens slot from 10 upward; the ones
        // slot is never hidden here.
        numsOneImage.setVisibility(number <= 99 ? View.GONE : View.VISIBLE);
        numsTwoImage.setVisibility(number > 9 ? View.VISIBLE : View.GONE);

        if (num3 != 0) {
            loadNumberImage(num3, numsOneImage);
        }
        // A zero tens digit is still loaded when the hundreds digit is non-zero, so 105 shows a 0
        // in the middle.
        if (num2 != 0 || num3 != 0) {
            loadNumberImage(num2, numsTwoImage);
        }

        // The ones digit is loaded when it or a higher digit is non-zero. For 20 this loads 2
        // then 0.
        if (num1 != 0 || num2 != 0 || num3 != 0) {
            loadNumberImage(num1, numsThreeImage);
        }
    }

    /**
     * Does nothing after the activity is destroyed; NumberImageLoadListener places the loaded
     * digit into the given view.
     */
    private void loadNumberImage(int number, ImageView into) {
        if (this.isDestroyed()) return;
        ImageLoader2 imageLoader2 = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder requestBuilder = new ImageRequest.ImageRequestBuilder();
        requestBuilder.url(GiftFiles.getNumberImageUrl(number));
        requestBuilder.centerCrop();
        requestBuilder.priority(3);
        requestBuilder.listener(new NumberImageLoadListener(this, into));
        imageLoader2.load(this, requestBuilder.build());
    }

    @Override
    public void scrollToTop() {
        isFollowed = true;
        followFab.setChecked(true);
    }

    @Override
    public void showBadge(int errorlevel) {
        switch (errorlevel) {
            case 0:
                ToastUtil.show(getString(R.string.stop_video));
                return;
            case 1:
            case 2:
            case 5:
            case 9: // 播放视频失败
                ToastUtil.show(getString(R.string.playing_error));
                return;
            case 6: // 用户余额不足
                // For level 6 the payer sees the own-balance text and the other side sees the
                // other's-balance text.
                if (isSelfMessage()){
                    String text = getString(R.string.videochat_gold_is_empty);
                    ToastUtil.show(text);
                }
                else{
                    String text = getString(R.string.videochat_gold_is_empty_other);
                    ToastUtil.show(text);
                }
                return;
            case 14: {
                ToastUtil.show(getString(R.string.screenshot_warning));
                return;
            }
            case 15: {
                ToastUtil.show(getString(R.string.screen_record_warning));
                return;
            }
        }
    }

    @Override
    public void onGiftListLoaded(GiftView presenter) {
        giftPresenter = presenter;
        giftPresenter.onRequestStart();
    }

    /**
     * The adapter keeps a reference to giftList itself, so later in-place changes show after
     * notifyDataSetChanged.
     */
    private void initGiftPager() {
        recyclerView.setGridViewPagerDataAdapter(new GiftGridAdapter(this, giftList,2,4));
        recyclerView.addOnPageChangeListener(new GiftPageChangeListener(this));
    }

    @Override
    public void onGiftSystemLoaded(GiftSystemResponse response) {
        if (giftList.size() > 0) {
            giftList.clear();
        }
        List<GiftSystemBean> beanList = new ArrayList<>();

        for (GiftSystemBean info : response.list) {
            if (null == info.sendNum || info.sendNum.size() <= 1) {
                info.minSendNumber = 1;
                beanList.add(info);
            } else {
                for (int each : info.sendNum) {
                    GiftSystemBean copy = info.deepCopy();
                    copy.minSendNumber = each;
                    beanList.add(copy);
                }
            }
        }

        giftList.addAll(beanList);
        updateGiftList(giftList, response.gold);
    }

    /**
     * Redraws the pager, sizes the indicator to the new page count and passes the gold amount to
     * presenter.setLayoutMode; the data argument is not read.
     */
    public void updateGiftList(List<GiftSystemBean> data, int gold) {
        recyclerView.notifyDataSetChanged();
        initCircleIndicator(recyclerView.getPageCount());
        presenter.setLayoutMode(gold);
    }

    @Override
    public void onGiftPageLoaded(boolean failed, int pageCount, int currentPage) {
        onLoadStart();
        if (currentPage > giftList.size() - 1) return;
        GiftSystemBean info = giftList.get(currentPage);
        if (null == info) return;
        if (failed) {
            info.status = 2;
        } else {
            info.status = 1;
            onLoadEnd();
        }
        recyclerView.notifyDataSetChanged();
    }



    @Override
    public void setHandUpState(boolean bln) {
        if (bln) {
            if (!smallVideoView.isPublishing()) {
                smallVideoView.resumeStream();
                smallVideoView.setVisibility(View.VISIBLE);
            } else {
                closeCameraImage.setVisibility(View.GONE);
            }
        } else {
            if (mCallType == 0)
                ToastUtil.show(getString(R.string.close_camera));
            if (!smallVideoView.isPublishing()) {
                smallVideoView.clearView();
                smallVideoView.setVisibility(View.GONE);
            } else {
                closeCameraImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showStats(int uploadLost, int downloadLost, int totalSec, boolean isFree) {
        if (null != ellipsizeHelper) {
            ellipsizeHelper.resetEllipsis();
            ellipsizeHelper = null;
        }
        ViewUtils.setTextColor(timeText, ContextCompat.getColor(this, R.color.white));
        ViewUtils.setVisibility(findViewById(R.id.free_tag), View.GONE);
        String time = String.format(Locale.US, getString(R.string.video_call_time),
                uploadLost, downloadLost, totalSec);
        timeText.setText(time);
    }

    @Override
    public void showResult(boolean isSelfFrom, String content) {
        RoomMsgItem item = new RoomMsgItem();
        item.setItemType(isSelfFrom ? 1 : 2);
        item.setHead(isSelfFrom ? UserInfo.INSTANCE.getHeadUrl2() : presenter.getAnchorHead());
        item.setMsgType(1);
        item.setContent(content);
        presenter.getRoomMsgList().add(item);
        if (presenter.getRoomMsgList().size() > 0)
            chatRecycler.setVisibility(View.VISIBLE);
        chatAdapter.notifyDataSetChanged();
        scrollChatToBottom();
    }

    @Override
    public void showMessage(int channelId, String errStr) {
        String cid = presenter.getCid();
        String type = "" + channelId;
        HashMap<String, Object> e = new HashMap<>();
        e.put("otherUid", presenter.getAnchorId());
        e.put("cid", cid);
        e.put("state", type);
        e.put("reason", errStr);
        e.put("channel", "agora");
        Analytics.getInstance().logEventWithParams("video_chat_connect_change", e);
        if (channelId == 5) {
            presenter.endCall(true, false, 5, "disconnect");
        }
    }

    @Override
    public void showPayDialog(PayDialogInfo payMessage) {
        RoomMsgItem item = new RoomMsgItem();
        item.setItemType(2);
        item.setHead(presenter.getAnchorHead());
        item.setMsgType(1);
        item.setTimestamp(payMessage.timestamp);
        item.setContent(payMessage.msg);
        presenter.getRoomMsgList().add(item);
        if (presenter.getRoomMsgList().size() > 0)
            chatRecycler.setVisibility(View.VISIBLE);
        chatAdapter.notifyDataSetChanged();
        scrollChatToBottom();
    }

    /**
     * Plays only when the file exists and the activity is alive; a missing file is skipped
     * silently.
     */
    private void loadGiftImage(File file, String giftName) {
        if (isDestroyed()) {
            return;
        }
        if (file != null && file.exists()) {
            if (giftAnimView != null) {
                giftAnimView.prepare();
                giftAnimView.playFile(file, GiftFiles.giftDirectory + giftName);
            }
        }
    }

    private void showVipEnterAnimation(final UserInfoResponse userInfo) {

        // A female viewer sees the other user's VIP level, name, id and avatar; anyone else sees
        // their own.
        int vipLevel = UserSessionManager.INSTANCE.isFemale() ? userInfo.vipLevel : UserInfo.INSTANCE.getVipLevel2();

        ((AnimatedImageView) findViewById(R.id.vip_ani_head_box)).setImageResource(UserSessionManager.INSTANCE.getDefaultInt(vipLevel));
        ((TextView) findViewById(R.id.vip_ani_name)).setText(UserSessionManager.INSTANCE.isFemale() ? userInfo.name : UserInfo.INSTANCE.getName());
        ((TextView) findViewById(R.id.vip_ani_id)).setText(String.valueOf(UserSessionManager.INSTANCE.isFemale() ? userInfo.rid : UserInfo.INSTANCE.getRid()));


        ImageView headImg = findViewById(R.id.vip_ani_header);
        ImageView bgImg = findViewById(R.id.vip_ani_panel);

        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
        imageRequestBuilder.url(UserSessionManager.INSTANCE.isFemale() ? userInfo.head : UserInfo.INSTANCE.getHeadUrl2());
        imageRequestBuilder.into(headImg);
        imageRequestBuilder.circle();
        imageLoader.load(this, imageRequestBuilder.build());

        ((AnimatedImageView) findViewById(R.id.vip_ani_badge)).setImageResource(UserSessionManager.INSTANCE.getDefaultValue(vipLevel));

        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        animation.setDuration(4000);
        animation.setFillAfter(true);

        RelativeLayout layout = findViewById(R.id.vip_enter_animation_layout);
        ObjectAnimator move1, move2;
        // playSequentially makes move2's 6 s delay count from the end of move1, so the layout
        // drops in after 3 s, rests, and leaves about 11 s after the start.
        move1 = ObjectAnimator.ofFloat(layout, "TranslationY", -300, -30);
        move1.setDuration(1000);
        move1.addListener(new VipEnterListener(this, layout));
        move1.setStartDelay(3000);
        move1.setInterpolator(new OvershootInterpolator());
        move2 = ObjectAnimator.ofFloat(layout, "TranslationY", 0, -DisplayUtils.dpToPx(300));
        move2.addListener(new VipExitListener(this, layout));
        move2.setDuration(1000);
        move2.setInterpolator(new AccelerateInterpolator());
        move2.setStartDelay(6000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(move1, move2);
        animatorSet.start();
    }

    @Override
    public void showUserInfo(UserInfoResponse userInfo) {
        if (null == userInfo) {
            return;
        }
        anchorHeadUrl = userInfo.head;
        this.userInfo = userInfo;
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
        imageRequestBuilder.url(userInfo.head);
        imageRequestBuilder.placeholder(UserSessionManager.INSTANCE.getRankBigIcon(userInfo.gender));
        imageRequestBuilder.priority(3);
        imageRequestBuilder.fitCenter();
        imageRequestBuilder.into(headImage);
        imageLoader.load(this, imageRequestBuilder.build());
        liveNameText.setText(userInfo.name);
        isFollowed = userInfo.isFollowed == 1;
        followFab.setChecked(isFollowed);
        liveIdText.setText(getString(R.string.homepage_id) + userInfo.rid);

        ViewUtils.setVisibility(findViewById(R.id.levelTv), View.GONE);

        // The VIP entrance plays for a male viewer at VIP 4 or more with a gender-2 partner, or
        // for a female viewer whose partner has VIP 4 or more, and never on a zoom-in return.
        boolean isMicVip =  UserInfo.INSTANCE.getVipLevel2() >= 4 &&  !UserSessionManager.INSTANCE.isFemale() && userInfo.gender == 2;
        boolean isFemaleVip =  UserSessionManager.INSTANCE.isFemale() && userInfo.vipLevel >= 4;

        if (!isZoomIn && (isMicVip|| isFemaleVip)) {
            showVipEnterAnimation(userInfo);
        }
    }

    @Override
    public void showRank(int errCode, int streamUid, int uid) {
        presenter.endCall(true, false, errCode, "stream_push_" + streamUid + "+pull_" + uid);
    }



    /**
     * Slides the view in from 300 dp off-screen to 10 dp over 2 s after startDelay, then back out
     * after 3 s more. With a delay of 0 it enters from 0 to 2 s and leaves from 5 to 7 s.
     */
    public void startWarningAnim2(View view, long startDelay) {
        boolean rtl = DeviceInfo.isRtl();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX", DisplayUtils.dpToPx(10), rtl? DisplayUtils.dpToPx(300):-DisplayUtils.dpToPx(300));
        animator1.setDuration(2000);
        animator1.setStartDelay(3000 + startDelay);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationX", rtl? DisplayUtils.dpToPx(300):-DisplayUtils.dpToPx(300), DisplayUtils.dpToPx(10));
        animator2.setDuration(2000);
        animator2.setStartDelay(startDelay);
        animatorSet.play(animator2).before(animator1);
        animatorSet.setTarget(view);
        animatorSet.addListener(new WarningAnimListener(this, view));
        animatorSet.start();
    }

    @Override
    public void showGiftPush(boolean isSelf, ReceiveGiftPushModel e) {
        RoomMsgItem item = new RoomMsgItem();
        item.setItemType(isSelf ? 1 : 2);
        item.setHead(isSelf ? UserInfo.INSTANCE.getHeadUrl2() : presenter.getAnchorHead());
        String gname = TextUtils.isEmpty(e.giftShowName) ? e.gname : e.giftShowName;
        item.setGname(gname);
        item.setGicon(e.gicon);
        item.setTimestamp(e.timestamp);
        item.setContent(String.format(getString(isSelf ? R.string.room_send_gift : R.string.room_recv_gift),
                gname, e.number));
        presenter.getRoomMsgList().add(item);
        if (presenter.getRoomMsgList().size() > 0)
            chatRecycler.setVisibility(View.VISIBLE);
        chatAdapter.notifyDataSetChanged();
        scrollChatToBottom();
        showGiftPushDelayed(isSelf, e);
    }

    @Override
    public void onGiftReceived(ReceiveGiftPushModel e) {
        //礼物入库在显示埋点之前
        presenter.recordGift(e);
        GiftSystemBean item = getGiftAt(selectedGiftPosition);
        if (item.number >= e.number) {
            item.number -= e.number;
            recyclerView.notifyItemChanged(selectedGiftIndex);
        } else {
            item.number = 0;
        }

        // Equal or older timestamps are dropped, so a repeated push is not shown twice.
        if (e.timestamp > lastGiftTimestamp) {
            e.head = UserInfo.INSTANCE.getHeadUrl2();
            e.sendName = mName;
            e.receiveName = anchorName;
            Logger3.info("Gift", gson.toJson(e));
            showGiftPush(true, e);
            lastGiftTimestamp = e.timestamp;
        }
    }


    @Override
    public void dismissDialog() {
        Logger3.info("VideoChat", "fetchUserInfoFailed");
    }

    @Override
    public void showTranslation(TranslateTextResponse translateMessage) {
        int mCurrent = chatAdapter.mCurrent;
        Log.i("translateTextSuccess","==="+translateMessage.translatedText+"====="+mCurrent);
        RoomMsgItem roomMsgItem = presenter.getRoomMsgList().get(mCurrent);
        roomMsgItem.setTranslateStr(translateMessage.translatedText);
        roomMsgItem.setTranslateFail(false);
        chatAdapter.notifyDataSetChanged();
        chatRecycler.getParent().requestLayout();
    }

    /**
     * A state of 1 turns the speaker off and a state of 0 turns it on; a missing or other state is
     * ignored. The speaker item then follows isCameraOn.
     */
    private class HeadsetPlugReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);

                    if (state == 1/*0 is OFF,1 is ON*/) {
                        BaseVideoChatActivity.this.presenter.setSpeakerOn(false);
                        speakerFab.setChecked(!presenter.isCameraOn());
                    } else if (state == 0) {
                        BaseVideoChatActivity.this.presenter.setSpeakerOn(true);
                        speakerFab.setChecked(!presenter.isCameraOn());
                    }
                }
            }
        }
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public void onTranslateClick(RoomMsgItem roomMsgItem) {
        if(presenter == null)return;
        if (TextUtils.isEmpty(MessageTextUtils.getTranslatableText(roomMsgItem.getContent()))) {
            TranslateTextResponse rsp = new TranslateTextResponse(""+roomMsgItem.getTimestamp(), roomMsgItem.getContent());
            showTranslation(rsp);
            return;
        }
        TranslateTextBean bean = new TranslateTextBean("" + roomMsgItem.getTimestamp(), roomMsgItem.getContent(), false);
        presenter.translate(bean);
    }

    @Override
    public void setPresenter(LiveRoomView presenter) {
        this.presenter = presenter;
        audioFab.setChecked(!this.presenter.isAudioEnabled());
        cameraFab.setChecked(!this.presenter.isMuted());
        switchCameraFab.setChecked(!this.presenter.isRemoteVideoOn());
        initChatList();
        hideLoading();
        if (!isZoomIn) {
            if (!TextUtils.isEmpty(anchorId))
                this.presenter.fetchUserInfo();
            if (mCallType == 1) {
                zoomSmallImage.setVisibility(View.GONE);
                smallVideoView.setVisibility(View.GONE);
                setCameraVisible(this.presenter.isMuted());
            }
        } else {
            this.presenter.setSmallView(smallVideoView);
            this.presenter.setBigView(bigVideoView);

            if (mCallType == 1) {
                smallVideoView.setVisibility(View.GONE);
                zoomSmallImage.setVisibility(View.GONE);
            }
            this.presenter.hideLoading();
            setCameraVisible(this.presenter.isMuted());
        }
    }

    // Accessors for the listener classes of this screen.
    public static VideoChatKeyboardView getChatKeyboardView(BaseVideoChatActivity activity) {
        return activity.chatKeyboardView;
    }

    public static FrameLayout getGiftFrame(BaseVideoChatActivity activity) {
        return activity.giftFrame;
    }

    public static MagicIndicator getGiftIndicator(BaseVideoChatActivity activity) {
        return activity.giftIndicator;
    }

    public static RelativeLayout getNumberAnimRoot(BaseVideoChatActivity activity) {
        return activity.numberAnimRoot;
    }

    public static LinearLayout getNumsRoot(BaseVideoChatActivity activity) {
        return activity.numsRoot;
    }

    public static ImageView getNumsXImage(BaseVideoChatActivity activity) {
        return activity.numsXImage;
    }

    /**
     * Logs the name in giftLog and plays its file, the same as addGift.
     */
    public static void playGift(BaseVideoChatActivity activity, String giftName) {
        activity.addGift(giftName);
    }

    public static List<String> getGiftLog(BaseVideoChatActivity activity) {
        return activity.giftLog;
    }

    public static void playGiftImage(BaseVideoChatActivity activity, File file, String giftName) {
        activity.loadGiftImage(file, giftName);
    }

    /**
     * Sets the gift position and the pager item index together; sendGift and onGiftReceived read
     * them.
     */
    public static void setSelectedGift(BaseVideoChatActivity activity, int position, int index) {
        activity.selectedGiftPosition = position;
        activity.selectedGiftIndex = index;
    }

    /**
     * Returns true only when no gift was selected.
     */
    public static boolean sendSelectedGift(BaseVideoChatActivity activity) {
        return activity.sendGift();
    }
}
