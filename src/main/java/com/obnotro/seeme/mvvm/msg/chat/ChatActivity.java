/*
 * Runs a one-to-one chat screen: it loads the chat history in pages, shows live messages for the
 * open conversation, and sends text, voice, picture, video and gift messages. Every outgoing
 * message is added to chatList at once with status 2 (sending), keyed by its millisecond
 * timestamp. The ViewModel observers then find that row again through updateStatus and set its
 * mid, its uploaded url or its final status. Most state lives in public fields, and static
 * accessors and helpers taking the activity let the listener and callback classes read and change
 * it. The page, hasMore and loading fields together keep at most one history request in flight.
 */
package com.obnotro.seeme.mvvm.msg.chat;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.VoiceMsgInfo;
import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.model.response.ChatHistoryResponse;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyAdapter;
import com.obnotro.seeme.widgets.gridviewpager.GridViewPager;
import com.obnotro.seemeandroid.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.ralsavik.keyboard.ChatKeyboardView;
import kotlin.Unit;
import unnamed.Analytics;
import unnamed.ApiResponse;
import unnamed.BaseVmActivity;
import unnamed.CallTypeSelectedListener;
import unnamed.ChatActivityBitmapTarget;
import unnamed.ChatAnimatorListener;
import unnamed.ChatBackPressHandler;
import unnamed.ChatBlockActionListener;
import unnamed.ChatCallTypeListener;
import unnamed.ChatHistoryCallback;
import unnamed.ChatHistoryCallback2;
import unnamed.ChatItemChildClickListener;
import unnamed.ChatItemLongClickListener;
import unnamed.ChatKeyboardListener2;
import unnamed.ChatMessageItemListener;
import unnamed.ChatMessageType;
import unnamed.ChatPhotoPickCallback;
import unnamed.ChatQuickReplyClickListener;
import unnamed.ChatRefreshListener;
import unnamed.ChatTranslateCallback;
import unnamed.ChatUploadCallback;
import unnamed.ChatUploadResponseHandler;
import unnamed.ChatUploader;
import unnamed.DialogFactory;
import unnamed.GiftGridPager;
import unnamed.GiftItemClickLambda;
import unnamed.GiftPushCallback;
import unnamed.GiftPushResultHandler;
import unnamed.GiftResponseHandler;
import unnamed.MessageItem;
import unnamed.PayDialogInfo;
import unnamed.PhotoLoader;
import unnamed.PhotoResultCallback;
import unnamed.PhotoUtils;
import unnamed.PermissionHelper;
import unnamed.RecordTipView;
import unnamed.Resource;
import unnamed.ToastUtil;
import unnamed.TranslateTextHandler;
import unnamed.UserSessionManager;

/**
 * Text chat with one user: the history from the server, text, emoticons, pictures, voice and
 * video messages, gifts, translation of received messages, deleting a message, block and report,
 * and a call. Messages from the other user arrive over the IM channel while the screen is open.
 */
public final class ChatActivity extends BaseVmActivity<ChatViewModel> {

    public static final String EXTRA_AID = "aid";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_HEAD = "head";
    public static final String EXTRA_BODY = "body";
    public static final String EXTRA_VIP = "isVip";

    /**
     * Rows of the history per request, as the server pages them.
     */
    private static final int RECORD_PERMISSION_REQUEST = 0x51;

    public String aid;
    public String name;
    public String head;
    public boolean isVip;
    public UserInfoResponse userInfo;

    public ChatKeyboardView keyboardView;
    public ChatListAdapter adapter;
    public final List<ChatHistoryData> chatList = new ArrayList<>();
    public QuickReplyAdapter quickReplyAdapter;
    public RecordTipView recordView;

    /**
     * Number of the history page most recently requested. refreshMessages sets it before the
     * request and the history error observer rolls it back.
     */
    public int page = 1;
    /**
     * Taken from each history response. Once false, canRefresh stops pull-to-refresh from asking
     * for older pages.
     */
    public boolean hasMore = true;
    /**
     * True from refreshMessages until a history response or error arrives, so a second pull cannot
     * start a parallel request.
     */
    public boolean loading;
    /**
     * Despite its name, this flag always mirrors whether the gift panel is open, because
     * setPanelVisible writes it on every show and hide.
     */
    public boolean recordingEnabled;

    public final List<GiftSystemBean> giftList = new ArrayList<>();
    public View giftLayout;
    public GridViewPager giftPanel;
    public GiftGridPager giftAdapter;
    public TextView goldView;
    public ImageView giftImage;
    /**
     * Index into giftList of the chosen gift; -1 means none, which sendSelectedGift treats as out
     * of range.
     */
    public int selectedGiftPosition = -1;
    public int lastSelectedIndex = -1;

    /**
     * Starts at -1. The paired static getters and setters below all read and write this one field.
     */
    public int callType = -1;

    /**
     * Packs the chat partner into extras read back by initParams. A non-activity context has no
     * task to join, so FLAG_ACTIVITY_NEW_TASK is added only in that case.
     */
    public static void startActivity(Context context, String aid, String name, String head, String body, boolean isVip) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_AID, aid);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_HEAD, head);
        intent.putExtra(EXTRA_BODY, body);
        intent.putExtra(EXTRA_VIP, isVip);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, String aid) {
        // Opens a chat knowing only the partner id; initParams then falls back to the id as title
        // until fetchUserInfo supplies a name.
        startActivity(context, aid, null, null, null, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    public void initView() {
        keyboardView = findViewById(R.id.chat_keyboard);
        recordView = findViewById(R.id.record_tip);
        giftLayout = findViewById(R.id.gift_layout);
        giftPanel = findViewById(R.id.gift_pager);
        goldView = findViewById(R.id.gift_gold);
        giftImage = findViewById(R.id.gift_image);
        findViewById(R.id.gift_send).setOnClickListener(v -> sendSelectedGift());
        findViewById(R.id.chat_more).setOnClickListener(v -> DialogFactory.showHomeMenuDialog(this, new ChatBlockActionListener(this)));
        // The call dialog needs the partner's profile, so taps are ignored until the user-info
        // observer has stored userInfo.
        findViewById(R.id.chat_call).setOnClickListener(v -> {
            if (userInfo != null) {
                DialogFactory.showCallTypeDialog(this, new CallTypeSelectedListener(userInfo, this), "chat", false, false);
            }
        });
        showArrowBackIcon(R.color.white);

        // Touching the chat area through the keyboard helper hides the gift panel, so the two
        // panels never stay open together.
        keyboardView.initHelper(this, null, (view, event) -> setPanelVisible(this, false));
        keyboardView.setOnChatKeyBoardListener(new ChatKeyboardListener2(this));
        keyboardView.setInputText(true);
        keyboardView.updateInputLayout();

        // The adapter is given chatList itself, so every add, clear or remove on chatList must be
        // followed by the matching adapter notify call.
        adapter = new ChatListAdapter(chatList);
        keyboardView.getChatRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        keyboardView.getChatRecyclerView().setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ChatItemChildClickListener(this));
        adapter.setOnItemChildLongClickListener(new ChatItemLongClickListener(this));
        // Asks the server to translate a received row by its mid and text; the result comes back
        // through the translate observer into applyTranslation.
        adapter.setTranslateListener(data -> getViewModel().translateText(new TranslateTextBean(data.mid, data.msg, true)));
        keyboardView.getSwipeRefreshLayout().setOnRefreshListener(new ChatRefreshListener(this));

        quickReplyAdapter = new QuickReplyAdapter(false);
        quickReplyAdapter.setOnItemClickListener(new ChatQuickReplyClickListener(this));
        keyboardView.getQuickInputRecyclerView().setAdapter(quickReplyAdapter);

        giftAdapter = new GiftGridPager(this, new ArrayList<>(), 2, 4);
        giftPanel.setGridViewPagerDataAdapter(giftAdapter);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        Intent intent = getIntent();
        aid = intent.getStringExtra(EXTRA_AID);
        name = intent.getStringExtra(EXTRA_NAME);
        head = intent.getStringExtra(EXTRA_HEAD);
        isVip = intent.getBooleanExtra(EXTRA_VIP, false);
        // Without a partner id nothing can be loaded, so the screen closes before any request is
        // made.
        if (TextUtils.isEmpty(aid)) {
            finish();
            return;
        }
        // Stores the intent's head and name, or an empty string when absent. showUserInfo
        // overwrites both once the real profile arrives.
        UserSessionManager.INSTANCE.setChatServer(head != null ? head : "");
        UserSessionManager.INSTANCE.setRoomToken(name != null ? name : "");
        setTitle(TextUtils.isEmpty(name) ? aid : name);
        getViewModel().fetchUserInfo(aid);
        // refresh true resets page to 1 and loads the newest page, which replaces the list.
        refreshMessages(this, true);
        getViewModel().fetchQuickReply();
    }

    @Override
    public void observeViewModel() {
        ChatViewModel vm = getViewModel();
        // On a history error the page counter is stepped back, because refreshMessages raised it
        // before the request. For example, a failed request for page 3 leaves page at 2, so the
        // next pull asks for page 3 again. Page 1 is never lowered.
        observe(vm.getChatHistoryLiveData(), new ChatHistoryCallback2(this), resource -> {
            loading = false;
            if (page > 1) {
                page--;
            }
            keyboardView.getSwipeRefreshLayout().setRefreshing(false);
            onError((Resource) resource);
            return Unit.INSTANCE;
        }, false);
        observe(vm.getUserInfoLiveData(), info -> {
            showUserInfo((UserInfoResponse) info);
            return Unit.INSTANCE;
        });
        observe(vm.getQuickReplyLiveData(), replies -> {
            List<QuickReplyResponse> list = ((ApiResponse<QuickReplyResponse>) replies).getList();
            quickReplyAdapter.setNewData(list);
            // Quick input is offered only when the server returned at least one reply; a null or
            // empty list turns it off.
            keyboardView.setEnableQuickInput(list != null && !list.isEmpty());
            return Unit.INSTANCE;
        }, resource -> Unit.INSTANCE, false);
        // A confirmed send marks the row with this timestamp as sent (status 0) and stores its
        // server mid. A failed send marks it failed (status 1) when the failed bean is still
        // attached to the error.
        observe(vm.getSendMsgLiveData(), sent -> {
            updateStatus(((SendTextBean) sent).timestamp, ((SendTextBean) sent).mid, null, 0);
            return Unit.INSTANCE;
        }, resource -> {
            SendTextBean failed = (SendTextBean) ((Resource) resource).getData();
            if (failed != null) {
                updateStatus(failed.timestamp, null, null, 1);
            }
            onError((Resource) resource);
            return Unit.INSTANCE;
        }, false);
        // Video and picture upload failures are handled the same way: the row found by timestamp
        // turns failed, and the error is shown.
        observe(vm.getUploadVideoLiveData(), new ChatUploadResponseHandler(this), resource -> {
            com.obnotro.seeme.model.UploadVideoResponse failed = (com.obnotro.seeme.model.UploadVideoResponse) ((Resource) resource).getData();
            if (failed != null) {
                updateStatus(failed.timestamp, null, null, 1);
            }
            onError((Resource) resource);
            return Unit.INSTANCE;
        }, false);
        observe(vm.getTranslateTextLiveData(), new TranslateTextHandler(this), new ChatTranslateCallback(this), false);
        // Deleting is already applied locally in handleMessageAction, so the server's answer is
        // ignored here.
        observe(vm.getDelMsgLiveData(), payload -> Unit.INSTANCE);
        observe(vm.getBlockLiveData(), result -> {
            // A non-zero type means the partner is now blocked. It is written into userInfo so
            // later menu actions see the new state.
            int block = ((BlockResultResponse) result).getType();
            if (userInfo != null) {
                userInfo.in_block = block;
            }
            ToastUtil.show(block != 0 ? R.string.block_success : R.string.unblock_success);
            return Unit.INSTANCE;
        });
        observe(vm.getReportLiveData(), payload -> {
            ToastUtil.show(R.string.report_success);
            return Unit.INSTANCE;
        });
        observe(vm.getGiftListLiveData(), new GiftResponseHandler(this));
        observe(vm.getGiftPushLiveData(), new GiftPushCallback(this), new GiftPushResultHandler(this), false);
        observe(vm.getGiftDownloadLiveData(), new GiftItemClickLambda(this), resource -> Unit.INSTANCE, false);
    }

    /**
     * Keeps the loaded profile and replaces name and head only with non-empty values, so a blank
     * field never erases what the intent supplied. notifyDataSetChanged after a head change
     * rebinds every row.
     */
    private void showUserInfo(UserInfoResponse info) {
        userInfo = info;
        if (!TextUtils.isEmpty(info.name)) {
            name = info.name;
            setTitle(info.name);
            UserSessionManager.INSTANCE.setRoomToken(info.name);
        }
        if (!TextUtils.isEmpty(info.head)) {
            head = info.head;
            UserSessionManager.INSTANCE.setChatServer(info.head);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Messages from the other user arrive over the IM channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageItem item) {
        PayDialogInfo message = item.message;
        // Every subscriber receives all IM messages; only those whose aid matches this chat's
        // partner are shown, and a message with no payload is dropped.
        if (message == null || !TextUtils.equals(message.aid, aid)) {
            return;
        }
        ChatHistoryData data = received(message);
        data.isSend = false;
        // A non-empty duration is attached as VoiceMsgInfo, which the chat list reads as the voice
        // row's length.
        if (!TextUtils.isEmpty(message.duration)) {
            data.info = new VoiceMsgInfo(message.duration);
        }
        addMessage(data);
    }

    /** A message that arrived over the IM channel, as the chat list holds it. */
    public static ChatHistoryData received(PayDialogInfo message) {
        ChatHistoryData data = new ChatHistoryData();
        data.mid = message.mid;
        data.fromUid = message.aid;
        data.msg = message.msg;
        data.msgType = message.contentType;
        data.stime = message.timestamp;
        return data;
    }

    @Override
    public void onBackPressed() {
        // The keyboard view gets first claim on the back press, then ChatBackPressHandler. Only
        // when neither consumes it does the activity close.
        if (keyboardView.onBackPressed()) {
            return;
        }
        if (new ChatBackPressHandler(this).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message still playing once the screen leaves the foreground.
        unnamed.AudioPlayerHost.getInstance().stop();
    }

    // ---- the message list ----

    /**
     * Row layout of a message: odd types are sent rows, even types received rows (see
     * ChatListAdapter).
     */
    public static int itemTypeOf(int msgType, boolean isSend) {
        int sent;
        int received;
        if (msgType == ChatMessageType.Kind.TEXT.getValue() || msgType == ChatMessageType.Kind.FRIENDS.getValue()) {
            sent = 1;
            received = 2;
        } else if (msgType == ChatMessageType.Kind.IMAGE.getValue() || msgType == ChatMessageType.Kind.AUTO_REPLY_IMAGE.getValue()) {
            sent = 3;
            received = 4;
        } else if (msgType == ChatMessageType.Kind.VIDEO.getValue()) {
            sent = 5;
            received = 6;
        } else if (msgType == ChatMessageType.Kind.VOICE.getValue()) {
            sent = 7;
            received = 8;
        } else if (msgType == ChatMessageType.Kind.GIFT.getValue()) {
            sent = 13;
            received = 14;
        } else if (msgType == ChatMessageType.Kind.THANKS_MSG.getValue()) {
            sent = 17;
            received = 11;
        } else if (msgType == ChatMessageType.Kind.RANK.getValue() || msgType == ChatMessageType.Kind.VIP.getValue()
                || msgType == ChatMessageType.Kind.RECHARGE.getValue()) {
            sent = 16;
            received = 12;
        } else if (msgType == 15) {
            return 15;
        } else {
            return 9;
        }
        return isSend ? sent : received;
    }

    /**
     * Used for both incoming and local outgoing messages: it computes the row layout, appends the
     * row at the bottom and scrolls there.
     */
    private void addMessage(ChatHistoryData data) {
        data.itemType = itemTypeOf(data.msgType, data.isSend);
        adapter.addData(data);
        keyboardView.scrollToBottom();
    }

    /**
     * Marks the row sent at timestamp: its mid and url when given, and its status (0 sent,
     * 1 failed, 2 sending).
     */
    private void updateStatus(long timestamp, String mid, String url, int status) {
        // Searches from the newest row backwards and stops at the first sent row with this exact
        // timestamp. The local timestamp is the only key linking a server answer to its row, and
        // if no row matches, nothing changes. A null mid or url leaves the stored value as it is.
        for (int i = chatList.size() - 1; i >= 0; i--) {
            ChatHistoryData data = chatList.get(i);
            if (data.isSend && data.stime == timestamp) {
                if (mid != null) {
                    data.mid = mid;
                }
                if (url != null) {
                    data.msg = url;
                }
                data.msgStatus = status;
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Called when the user pulls to refresh. If no older page exists or a request is running, it
     * stops the spinner at once and refuses, so no duplicate or useless request is sent.
     */
    public static boolean canRefresh(ChatActivity activity) {
        if (!activity.hasMore || activity.loading) {
            activity.keyboardView.getSwipeRefreshLayout().setRefreshing(false);
            return false;
        }
        return true;
    }

    /**
     * refresh loads the newest page; otherwise the next older page goes above the loaded ones.
     */
    public static void refreshMessages(ChatActivity activity, boolean refresh) {
        activity.loading = true;
        // Moves page before the request. A pull while on page 2 asks for page 3, and the error
        // observer undoes the step if that fails.
        activity.page = refresh ? 1 : activity.page + 1;
        activity.getViewModel().getChatHistoryList(activity.page, activity.aid, refresh, false);
    }

    /**
     * Handles a history response: it records hasMore, clears the loading flag and spinner, and
     * prepares each row before it enters the list.
     */
    public static void showChatHistory(ChatActivity activity, boolean refresh, ChatHistoryResponse response) {
        activity.loading = false;
        activity.hasMore = response.getHasMore();
        activity.keyboardView.getSwipeRefreshLayout().setRefreshing(false);
        List<ChatHistoryData> list = response.getList();
        for (ChatHistoryData data : list) {
            // The server does not mark direction, so a row counts as sent when its sender is the
            // logged-in user. Every server row is shown as delivered (status 0).
            data.isSend = TextUtils.equals(data.fromUid, UserInfo.INSTANCE.getUid());
            data.msgStatus = 0;
            data.itemType = itemTypeOf(data.msgType, data.isSend);
        }
        if (refresh) {
            activity.chatList.clear();
            activity.chatList.addAll(list);
            activity.adapter.notifyDataSetChanged();
            activity.keyboardView.scrollToBottom();
        } else {
            // The newest-first history has grown by the messages sent since the first page, so an
            // older page can repeat rows already shown (same mid): those are not added again.
            for (ChatHistoryData shown : activity.chatList) {
                // Removes duplicates from the response list itself, walking backwards so removals
                // do not shift indices still to be checked. For example, with a and b shown and a
                // page of x and a, only x is inserted, at position 0 with a range of 1.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(list.get(i).mid, shown.mid)) {
                        list.remove(i);
                    }
                }
            }
            // Older pages go above the rows already shown. A range insert keeps the current scroll
            // position, unlike the full reset used for a refresh.
            activity.chatList.addAll(0, list);
            activity.adapter.notifyItemRangeInserted(0, list.size());
        }
    }

    /**
     * Returns the live list the adapter shows, not a copy; getChatDataList returns the same
     * object.
     */
    public static List<ChatHistoryData> getChatList(ChatActivity activity) {
        return activity.chatList;
    }

    public static List<ChatHistoryData> getChatDataList(ChatActivity activity) {
        return activity.chatList;
    }

    /**
     * Text rows offer copy and delete; every other message type offers only delete.
     */
    public static void showLongClickMenu(ChatActivity activity, ChatHistoryData data, View view) {
        if (data.msgType == ChatMessageType.Kind.TEXT.getValue()) {
            DialogFactory.showPopupList(view, new String[]{activity.getString(R.string.copy), activity.getString(R.string.delete)},
                    new ChatMessageItemListener(activity, data));
        } else {
            DialogFactory.showPopupList(view, new String[]{activity.getString(R.string.delete)}, new ChatHistoryCallback(activity, data));
        }
    }

    public static void onHistoryClick(ChatActivity activity, ChatHistoryData data) {
        activity.handleMessageAction(data);
    }

    /**
     * Deletes the message, on the server when it has a mid, and from the list.
     */
    public final void handleMessageAction(ChatHistoryData data) {
        // Rows still being sent carry an empty mid and exist only locally, so the server delete is
        // skipped for them. The row is always removed from the list.
        if (!TextUtils.isEmpty(data.mid)) {
            getViewModel().deleteMsg(data.mid);
        }
        // Finds the row by indexOf. If the same row was already removed, the index is -1 and
        // nothing happens.
        int index = chatList.indexOf(data);
        if (index >= 0) {
            adapter.remove(index);
        }
    }

    /**
     * Clicks on the parts of a row: the avatar, resending, a picture or video, the warning and
     * reward buttons.
     */
    public final void onMessageClick(ChatHistoryData data, View view) {
        int id = view.getId();
        if (id == R.id.img_chat_item_head) {
            // The avatar opens the profile of whoever wrote the row: the logged-in user for sent
            // rows, the chat partner otherwise.
            LoginManager.getInstance().goHomePage(this, data.isSend ? UserInfo.INSTANCE.getUid() : aid);
        } else if (id == R.id.chat_item_resend) {
            resend(data);
        } else if (id == R.id.img_chat_item_pic) {
            // Auto-reply images open only for accounts passing isPremium2. Other accounts get the
            // photo limit dialog instead of the preview.
            if (data.msgType == ChatMessageType.Kind.AUTO_REPLY_IMAGE.getValue() && !UserInfo.INSTANCE.isPremium2()) {
                DialogFactory.showPhotoLimitDialog(this);
            } else {
                // The preview gets a one-item list, with the row's msg (the picture url or path)
                // used as both thumbnail and full image.
                cc.shinichi.library.bean.ImageInfo image = new cc.shinichi.library.bean.ImageInfo();
                image.setThumbnailUrl(data.msg);
                image.setOriginUrl(data.msg);
                ArrayList<cc.shinichi.library.bean.ImageInfo> images = new ArrayList<>();
                images.add(image);
                cc.shinichi.library.view.ImagePreviewActivity.start(this, images, 0);
            }
        } else if (id == R.id.btn_play) {
            Intent intent = new Intent(this, com.obnotro.seeme.ui.act.SimplePlayer.class);
            intent.putExtra("url", data.msg);
            startActivity(intent);
        } else if (id == R.id.txt_chat_warning || id == R.id.item_click) {
            LoginManager.getInstance().toStore(this);
        } else if (id == R.id.frame_chat_item_gift_root) {
            DialogFactory.showGiftTipDialog(this, data, 0);
        }
    }

    /**
     * Shows the row as sending again and reuses its original timestamp, so the send observers and
     * getSendListener can still find this row through updateStatus.
     */
    private void resend(ChatHistoryData data) {
        data.msgStatus = 2;
        adapter.notifyItemChanged(chatList.indexOf(data));
        SendTextBean bean = new SendTextBean();
        bean.aid = aid;
        bean.msgType = data.msgType;
        bean.msgBody = data.msg;
        bean.msgInfo = data.info;
        bean.timestamp = data.stime;
        // Text goes through sendMessage with a per-call listener. Every other type goes through
        // sendText, whose result reaches the send observer set up in observeViewModel.
        if (data.msgType == ChatMessageType.Kind.TEXT.getValue()) {
            getViewModel().sendMessage(bean, getSendListener(this));
        } else {
            getViewModel().sendText(bean, true);
        }
    }

    // ---- sending ----

    public static String getAid(ChatActivity activity) {
        return activity.aid;
    }

    public static String getChatUserId(ChatActivity activity) {
        return activity.aid;
    }

    public static String getName(ChatActivity activity) {
        return activity.name;
    }

    public static UserInfoResponse getUserInfo(ChatActivity activity) {
        return activity.userInfo;
    }

    public static UserInfoResponse getTargetUserInfo(ChatActivity activity) {
        return activity.userInfo;
    }

    public static ChatViewModel getChatViewModel(ChatActivity activity) {
        return activity.getViewModel();
    }

    public static ChatKeyboardView getInputBar(ChatActivity activity) {
        return activity.keyboardView;
    }

    public static QuickReplyAdapter getQuickReplyAdapter(ChatActivity activity) {
        return activity.quickReplyAdapter;
    }

    /**
     * The text row sent at a timestamp turns sent (with its mid) or failed.
     */
    public static ChatViewModel.SendListener getSendListener(ChatActivity activity) {
        // Example: a failed send of the text with timestamp 1000 sets that row's status to 1; a
        // success sets 0 and stores the mid the server returned.
        return (data, success) -> activity.updateStatus(data.timestamp, data.mid, null, success ? 0 : 1);
    }

    /**
     * Adds a message of the user to the list, sending (status 2) until the server answers.
     */
    public final void sendTextMessage(String msg, String fromUid, int msgType, long timestamp, String mid, VoiceMsgInfo info, int status) {
        // Rows built here are always marked as sent by the user, and the timestamp becomes the key
        // that later status updates use to find them.
        ChatHistoryData data = new ChatHistoryData();
        data.msg = msg;
        data.fromUid = fromUid;
        data.msgType = msgType;
        data.stime = timestamp;
        data.mid = mid;
        data.info = info;
        data.msgStatus = status;
        data.isSend = true;
        addMessage(data);
    }

    /**
     * Default-argument bridge: mask bit 32 leaves info null, bit 64 makes the status 2 (sending).
     */
    public static void sendTextMessage$default(ChatActivity activity, String msg, String fromUid, int msgType, long timestamp, String mid,
                                               VoiceMsgInfo info, int status, int mask, Object marker) {
        // Bit 32 stands for the omitted info argument and bit 64 for the omitted status. A mask of
        // 96 gives no VoiceMsgInfo and status 2; without bit 64, the passed status is used
        // unchanged.
        if ((mask & 32) != 0) {
            info = null;
        }
        if ((mask & 64) != 0) {
            status = 2;
        }
        activity.sendTextMessage(msg, fromUid, msgType, timestamp, mid, info, status);
    }

    public static boolean isRecordingEnabled(ChatActivity activity) {
        return activity.recordingEnabled;
    }

    /**
     * Set by the gift icon: the gift panel opens with it and closes without it.
     */
    public static void setRecordingEnabled(ChatActivity activity, boolean enabled) {
        activity.recordingEnabled = enabled;
        setPanelVisible(activity, enabled);
    }

    public static RecordTipView getRecordView(ChatActivity activity) {
        return activity.recordView;
    }

    public static ChatListAdapter getTranslateView(ChatActivity activity) {
        return activity.adapter;
    }

    public static void requestRecordPermission(ChatActivity activity) {
        // Requests audio recording and storage access together, with the request code 0x51.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, RECORD_PERMISSION_REQUEST);
    }

    /**
     * Uploads the recording; the message goes out once the upload is done.
     */
    public static void sendVoiceMessage(ChatActivity activity, String path, String duration) {
        // The same timestamp is used for the local row and the upload request, so the upload
        // result can be matched back to this row.
        long timestamp = System.currentTimeMillis();
        // Until the upload finishes, the row shows the local recording path and has an empty mid.
        activity.sendTextMessage(path, UserInfo.INSTANCE.getUid(), ChatMessageType.Kind.VOICE.getValue(), timestamp, "",
                new VoiceMsgInfo(duration), 2);
        activity.getViewModel().uploadVoice(path, timestamp, duration, activity.aid);
    }

    public static void sendPicture(ChatActivity activity) {
        PhotoLoader loader = PhotoUtils.createLoader(activity, false, PermissionHelper.getInstance());
        loader.setMimeTypes("image/png", "image/jpg", "image/jpeg");
        loader.setMultiSelect(false);
        loader.setCallback(new PhotoResultCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // A null result from the picker sends nothing.
                if (photos == null) {
                    return;
                }
                // Each chosen photo gets its own local row and upload, each timestamped when its
                // turn in the loop comes.
                for (Photo photo : photos) {
                    long timestamp = System.currentTimeMillis();
                    activity.sendTextMessage(photo.path, UserInfo.INSTANCE.getUid(), ChatMessageType.Kind.IMAGE.getValue(), timestamp, "", null, 2);
                    activity.getViewModel().uploadFileObserver(new File(photo.path), timestamp, activity.aid, true);
                }
            }
        });
    }

    /**
     * Opens the picker for an mp4 video of up to 20 MB.
     */
    public static void sendVideo(ChatActivity activity) {
        PhotoLoader loader = PhotoUtils.createLoader(activity, false, PermissionHelper.getInstance());
        loader.setMediaType("video");
        loader.setMultiSelect(false);
        loader.setCallback(new ChatPhotoPickCallback(activity));
    }

    /**
     * A picked video: it is copied into the app's cache, then uploaded.
     */
    public static void sendVideo(ChatActivity activity, String path) {
        ChatUploader uploader = new ChatUploader(activity);
        uploader.prepare(path, new ChatUploadCallback(uploader));
    }

    public static void sendVideoFile(ChatActivity activity, File file) {
        // A null file sends nothing, and no row is added.
        if (file == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        activity.sendTextMessage(file.getAbsolutePath(), UserInfo.INSTANCE.getUid(), ChatMessageType.Kind.VIDEO.getValue(), timestamp, "", null, 2);
        activity.getViewModel().uploadFile(file.getAbsolutePath(), timestamp, activity.aid, true);
    }

    /**
     * An upload is done: the row sent at timestamp now shows the uploaded url.
     */
    public static void sendVideo(ChatActivity activity, long timestamp, String url) {
        // The status stays 2 (sending) because only the url is known now. The row turns sent or
        // failed later through the send observers.
        activity.updateStatus(timestamp, null, url, 2);
    }

    public static void startVideoCall(ChatActivity activity) {
        // Like the call button, this needs userInfo from the profile request; before that it does
        // nothing.
        if (activity.userInfo != null) {
            DialogFactory.showCallTypeDialog(activity, new ChatCallTypeListener(activity.userInfo, activity), "chat", false, false);
        }
    }

    public static int getCallType(ChatActivity activity) {
        return activity.callType;
    }

    public static void setCallType(ChatActivity activity, int type) {
        activity.callType = type;
    }

    public static int getSelectedCallType(ChatActivity activity) {
        return activity.callType;
    }

    public static void setSelectedCallType(ChatActivity activity, int type) {
        activity.callType = type;
    }

    // ---- translation ----

    public static void applyTranslation(ChatActivity activity, TranslateTextResponse response) {
        // false marks a successful translation; the adapter gets the whole response.
        activity.adapter.onTranslated(false, response);
    }

    /**
     * The translation of msgId failed.
     */
    public static void applyTranslation(ChatActivity activity, String msgId) {
        // true marks a failure; the adapter gets a response built from the message id alone.
        activity.adapter.onTranslated(true, new TranslateTextResponse(msgId));
    }

    // ---- gifts ----

    public static boolean isPanelVisible(ChatActivity activity) {
        return activity.giftLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The gift panel; the gift list is loaded when it first opens.
     */
    public static void setPanelVisible(ChatActivity activity, boolean visible) {
        // Keeps recordingEnabled equal to the panel's visibility on every call, hiding included.
        activity.recordingEnabled = visible;
        activity.giftLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // Opening the gift panel closes the keyboard's own panel first, so only one panel is
            // open at a time.
            activity.keyboardView.closePanel();
            // While giftList is still empty, each opening requests the list again; once it holds
            // gifts, openings reuse it.
            if (activity.giftList.isEmpty()) {
                activity.getViewModel().fetchGiftList();
            }
        }
    }

    public static List<GiftSystemBean> getGiftList(ChatActivity activity) {
        return activity.giftList;
    }

    /**
     * Returns the same live giftList as getGiftList.
     */
    public static List<GiftSystemBean> access$getGiftList$p(ChatActivity activity) {
        return activity.giftList;
    }

    public static GiftGridPager access$getGiftAdapter(ChatActivity activity) {
        return activity.giftAdapter;
    }

    /**
     * Shows the balance as plain digits; showGiftPush reads this text back to compute the next
     * balance.
     */
    public static void access$updateGold(ChatActivity activity, int gold) {
        activity.goldView.setText(String.valueOf(gold));
    }

    public static GridViewPager getGiftPanel(ChatActivity activity) {
        return activity.giftPanel;
    }

    public static GiftGridPager getGiftPager(ChatActivity activity) {
        return activity.giftAdapter;
    }

    public static ChatViewModel getGiftStore(ChatActivity activity) {
        return activity.getViewModel();
    }

    public static int getSelectedGiftPosition(ChatActivity activity) {
        return activity.selectedGiftPosition;
    }

    public static void setSelectedGiftPosition(ChatActivity activity, int position) {
        activity.selectedGiftPosition = position;
    }

    public static int getLastSelectedIndex(ChatActivity activity) {
        return activity.lastSelectedIndex;
    }

    public static void setLastSelectedIndex(ChatActivity activity, int index) {
        activity.lastSelectedIndex = index;
    }

    public static void refreshGifts(ChatActivity activity) {
        activity.giftPanel.notifyDataSetChanged();
    }

    private void sendSelectedGift() {
        // An index of -1 or beyond the gift list counts as no choice and only shows the
        // choose-gift tip.
        if (selectedGiftPosition < 0 || selectedGiftPosition >= giftList.size()) {
            ToastUtil.show(R.string.choose_gift_tip);
            return;
        }
        GiftSystemBean gift = giftList.get(selectedGiftPosition);
        Analytics.getInstance().logEvent("chat_gift_send_click");
        // Sends the gift's minimum send count to the chat partner; prepareGift is then called with
        // the same gift.
        getViewModel().sendGift(gift, gift.minSendNumber, aid, 2);
        getViewModel().prepareGift(gift);
    }

    /**
     * A gift was sent: it goes into the list and its icon plays over the chat.
     */
    public static void showGiftPush(ChatActivity activity, ReceiveGiftPushModel model) {
        ChatHistoryData data = new ChatHistoryData();
        data.msgType = ChatMessageType.Kind.GIFT.getValue();
        data.fromUid = UserInfo.INSTANCE.getUid();
        data.isSend = true;
        data.stime = model.timestamp;
        // The gift's name, display name, icon and count ride in a VoiceMsgInfo made with an empty
        // duration.
        data.info = new VoiceMsgInfo("");
        data.info.gname = model.gname;
        data.info.name = model.giftShowName;
        data.info.gicon = model.gicon;
        data.info.number = model.number;
        activity.addMessage(data);
        String gold = activity.goldView.getText().toString();
        // The balance is updated only when the shown text is a non-empty run of digits;
        // isDigitsOnly alone also accepts an empty string. The new value is clamped at zero: with
        // 100 shown and beans of -30 it becomes 70, and with beans of -150 it becomes 0.
        if (TextUtils.isDigitsOnly(gold) && !gold.isEmpty()) {
            access$updateGold(activity, Math.max(0, Integer.parseInt(gold) + model.beans));
        }
        activity.giftImage.setVisibility(View.VISIBLE);
        Glide.with(activity).asBitmap().load(model.gicon).into(new ChatActivityBitmapTarget(activity));
        // The icon grows vertically from 0.2 to 1.4 of its size over 800 ms, and the image is
        // hidden again 2000 ms after the push.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getScaledView(activity), "scaleY", 0.2f, 1.4f);
        animator.setDuration(800L);
        animator.addListener(new ChatAnimatorListener(activity));
        animator.start();
        activity.giftImage.postDelayed(() -> activity.giftImage.setVisibility(View.GONE), 2000L);
    }

    public static ImageView getImageView(ChatActivity activity) {
        return activity.giftImage;
    }

    /**
     * Returns the same gift image view as getImageView; showGiftPush animates it.
     */
    public static View getScaledView(ChatActivity activity) {
        return activity.giftImage;
    }
}
