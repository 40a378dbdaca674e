/*
 * Runs a chat between the user and the customer care account whose id the view model fetches into
 * customId. History pages fill chatList. The user's own messages are added at once with status 2
 * and later marked by matching their timestamp. Replies from support arrive as event-bus messages,
 * filtered on that id. initParams asks for the id, the first history page and open purchases.
 * observeViewModel routes each LiveData result to showHistory, openChat, the translate callbacks
 * or a purchase toast. Pictures and videos appear first with their local file path as body, then
 * are uploaded.
 */
package com.obnotro.seeme.mvvm.msg.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.model.response.ChatHistoryResponse;
import com.obnotro.seeme.model.response.CustomIdResponse;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.ralsavik.keyboard.ChatKeyboardView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AudioPlayerHost;
import unnamed.BaseVmActivity;
import unnamed.ChatMessageType;
import unnamed.CustomerCareScrollListener;
import unnamed.CustomerCareTranslateAction;
import unnamed.CustomerCareTranslateCallback;
import unnamed.MessageItem;
import unnamed.MsgIconIds;
import unnamed.PayDialogInfo;
import unnamed.PermissionHelper;
import unnamed.PhotoLoader;
import unnamed.PhotoResultCallback;
import unnamed.PhotoUtils;
import unnamed.Resource;
import unnamed.SendTextLambda;
import unnamed.ToastUtil;
import unnamed.UploadResponseCallback;

/**
 * Chat with customer care (the account GET /multiple/customers names): text, emoticons,
 * pictures and videos, translation of the replies, and the phrases of the system replies.
 * Open purchases of the store are looked for and verified while the screen is open.
 */
public final class CustomerCareActivity extends BaseVmActivity<CustomerCareViewModel> {

    /**
     * Holds the static start helper; the constructor taking a marker only delegates to the plain
     * one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The input bar, which also owns the chat RecyclerView and its SwipeRefreshLayout; it is set
     * in initView and used by every later step.
     */
    public ChatKeyboardView keyboardView;
    public CustomerCareAdapter adapter;
    /**
     * The adapter is built on this list: oldest loaded row first, newest last. openChat searches
     * it from the end for the user's own rows.
     */
    public final List<ChatHistoryData> chatList = new ArrayList<>();

    public static void startActivity(Context context) {
        Companion.startActivity(context);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void startActivity(Context context) {
            Intent intent = new Intent(context, CustomerCareActivity.class);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK on Android, so the flag is added only in that case.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_care;
    }

    @Override
    public Class<CustomerCareViewModel> getViewModelClass() {
        return CustomerCareViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.customer_care_title);
        showArrowBackIcon(R.color.white);
        keyboardView = findViewById(R.id.chat_keyboard);
        keyboardView.initHelper(this, null, null);
        keyboardView.setOnChatKeyBoardListener(new ChatKeyboardView.OnChatKeyboardListener() {
            @Override
            public boolean isRecordingEnabled() {
                // Recording is turned off, which is why onRecordAction below is left empty.
                return false;
            }

            @Override
            public void onRecordShowChanged(boolean show) {
                // The translate buttons are hidden whenever the panel reports it is hidden, and
                // shown when it is shown.
                adapter.setHideTranslate(!show);
            }

            @Override
            public void onVolumeChanged(int res) {
                // This callback reports a tap on a panel icon: the picture icon opens the image
                // picker, the video icon the video picker, and any other id is ignored.
                if (res == MsgIconIds.msg_picture) {
                    pickMedia(false);
                } else if (res == MsgIconIds.msg_video) {
                    pickMedia(true);
                }
            }

            @Override
            public void onRecordAction(ChatKeyboardView.RecordingAction action) {
            }

            @Override
            public void onTextSubmitted(String text) {
                // Typed text goes out as a TEXT message through the same path as the auto reply
                // phrases.
                sendMessage(text, ChatMessageType.Kind.TEXT.getValue());
            }
        });
        // The extra icons are hidden and text input is turned on before updateInputLayout redraws
        // the bar to match.
        keyboardView.setIconsHidden(true);
        keyboardView.setInputText(true);
        keyboardView.updateInputLayout();

        adapter = new CustomerCareAdapter(chatList);
        keyboardView.getChatRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        keyboardView.getChatRecyclerView().setAdapter(adapter);
        keyboardView.getChatRecyclerView().addOnScrollListener(new CustomerCareScrollListener(this));
        adapter.setChatItemListener(new CustomerCareAdapter.ChatItemListener() {
            @Override
            public void onTranslate(ChatHistoryData message) {
                // Asks for a translation of the reply identified by its mid; the result comes back
                // on the translate LiveData observed in observeViewModel.
                getViewModel().translateText(new TranslateTextBean(message.mid, message.msg, true));
            }

            @Override
            public void onVoicePlay(int position) {
                // The position reported here is the phrase number that playGuide turns into a sent
                // message.
                playGuide(position);
            }
        });
        keyboardView.getSwipeRefreshLayout().setOnRefreshListener(() -> {
            // When no older page is left, the spinner is stopped at once. loadNextPage is still
            // called in either case, and the history observer stops the spinner when a page or an
            // error arrives.
            if (!getViewModel().hasMore) {
                setRefreshing(this, false);
            }
            getViewModel().loadNextPage();
        });
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // The id is asked for first because sending needs it. The history call passes true for the
        // first load. queryPurchase looks for open store purchases.
        getViewModel().fetchCustomId();
        getViewModel().getChatHistoryList(true);
        getViewModel().queryPurchase();
    }

    @Override
    public void observeViewModel() {
        CustomerCareViewModel vm = getViewModel();
        // Nothing is done with the result here; the view model keeps the id in customId, which
        // customId() reads.
        observe(vm.customIdLiveData, response -> Unit.INSTANCE);
        observe(vm.getChatHistoryLiveData(), response -> {
            showHistory((ChatHistoryResponse) response);
            return Unit.INSTANCE;
        }, resource -> {
            // On a history error, historyLoading is cleared so another page can be requested, and
            // the spinner is stopped.
            vm.historyLoading = false;
            setRefreshing(this, false);
            onError((Resource) resource);
            return Unit.INSTANCE;
        }, false);
        observe(vm.getSendMsgLiveData(), new SendTextLambda(this), resource -> {
            // A failed send carries its bean back, and the bean's timestamp finds the row to mark
            // with status 1, failed.
            SendTextBean failed = (SendTextBean) ((Resource) resource).getData();
            if (failed != null) {
                openChat(this, failed.timestamp, null, 1);
            }
            onError((Resource) resource);
            return Unit.INSTANCE;
        }, false);
        observe(vm.getUploadVideoLiveData(), upload -> {
            UploadVideoResponse response = (UploadVideoResponse) upload;
            // Only an upload status of 3 changes the row: the row with the upload's timestamp is
            // set to status 2.
            if (response.getStatus() == 3) {
                openChat(this, response.getTimestamp(), null, 2);
            }
            return Unit.INSTANCE;
        }, new UploadResponseCallback(this), false);
        observe(vm.getTranslateLiveData(), new CustomerCareTranslateCallback(this), new CustomerCareTranslateAction(this), false);
        observe(vm.getPayLiveData(), result -> {
            // A verified store purchase only shows a success toast here.
            ToastUtil.show(R.string.purchase_success);
            return Unit.INSTANCE;
        });
    }

    /**
     * Support's answers arrive over the IM channel, as a chat's messages do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageItem item) {
        PayDialogInfo message = item.message;
        // A message passes only when its aid is non-empty and equal to customId; while customId is
        // still empty, no message can match.
        if (message == null || TextUtils.isEmpty(message.aid) || !TextUtils.equals(message.aid, getViewModel().customId)) {
            return;
        }
        ChatHistoryData data = ChatActivity.received(message);
        // Passing false to itemTypeOf picks the received layout for the message type.
        data.itemType = ChatActivity.itemTypeOf(data.msgType, false);
        adapter.addData(data);
        keyboardView.scrollToBottom();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any playing audio is stopped when the screen leaves the foreground.
        AudioPlayerHost.getInstance().stop();
    }

    @Override
    public void onBackPressed() {
        // The keyboard view gets the back press first, for example to close an open panel. The
        // screen closes only when the keyboard view does not consume it.
        if (!keyboardView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void showHistory(ChatHistoryResponse response) {
        CustomerCareViewModel vm = getViewModel();
        vm.historyLoading = false;
        vm.hasMore = response.getHasMore();
        setRefreshing(this, false);
        List<ChatHistoryData> list = response.getList();
        for (ChatHistoryData data : list) {
            // The direction of each row comes from comparing fromUid with the user's uid; status 0
            // marks history rows as already delivered.
            data.isSend = TextUtils.equals(data.fromUid, UserInfo.INSTANCE.getUid());
            data.msgStatus = 0;
            data.itemType = ChatActivity.itemTypeOf(data.msgType, data.isSend);
        }
        // A refresh replaces the whole list and jumps to the newest row. An older page is put in
        // front, and only its range is reported as inserted, for example 20 rows at positions 0 to
        // 19.
        if (response.isRefresh()) {
            chatList.clear();
            chatList.addAll(list);
            adapter.notifyDataSetChanged();
            keyboardView.scrollToBottom();
        } else {
            chatList.addAll(0, list);
            adapter.notifyItemRangeInserted(0, list.size());
        }
    }

    /**
     * Shows the user's message before the server answers, with status 2. stime is the key that
     * openChat later matches to update this row.
     */
    private ChatHistoryData addOwnMessage(String body, int msgType, long timestamp) {
        ChatHistoryData data = new ChatHistoryData();
        data.msg = body;
        data.msgType = msgType;
        data.fromUid = UserInfo.INSTANCE.getUid();
        data.isSend = true;
        data.stime = timestamp;
        data.msgStatus = 2;
        data.itemType = ChatActivity.itemTypeOf(msgType, true);
        adapter.addData(data);
        keyboardView.scrollToBottom();
        return data;
    }

    /**
     * Returns the id. When the id is empty, it also tells the user and requests the id again.
     * Callers stop on an empty result, so nothing is sent without an id.
     */
    private String customId() {
        String id = getViewModel().customId;
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(R.string.customer_care_unavailable);
            getViewModel().fetchCustomId();
        }
        return id;
    }

    private void sendMessage(String text, int msgType) {
        String aid = customId();
        if (TextUtils.isEmpty(aid)) {
            return;
        }
        // The row and the bean share one timestamp, so the send result can find its row.
        long timestamp = System.currentTimeMillis();
        addOwnMessage(text, msgType, timestamp);
        SendTextBean bean = new SendTextBean();
        bean.aid = aid;
        bean.msgType = msgType;
        bean.msgBody = text;
        bean.timestamp = timestamp;
        getViewModel().sendTextMsg(bean);
    }

    private void pickMedia(boolean video) {
        String aid = customId();
        if (TextUtils.isEmpty(aid)) {
            return;
        }
        PhotoLoader loader = PhotoUtils.createLoader(this, false, PermissionHelper.getInstance());
        if (video) {
            loader.setMediaType("video");
        } else {
            // Only PNG and JPEG images can be picked, one at a time.
            loader.setMimeTypes("image/png", "image/jpg", "image/jpeg");
        }
        loader.setMultiSelect(false);
        loader.setCallback(new PhotoResultCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // When no list comes back, nothing is shown or uploaded.
                if (photos == null) {
                    return;
                }
                for (Photo photo : photos) {
                    // Each picked file gets its own timestamp. The row and the upload carry the
                    // same value, so the upload result can find the row.
                    long timestamp = System.currentTimeMillis();
                    if (video) {
                        addOwnMessage(photo.path, ChatMessageType.Kind.VIDEO.getValue(), timestamp);
                        getViewModel().uploadVideo(photo.path, timestamp, aid);
                    } else {
                        addOwnMessage(photo.path, ChatMessageType.Kind.IMAGE.getValue(), timestamp);
                        getViewModel().uploadPic(new File(photo.path), timestamp, aid);
                    }
                }
            }
        });
    }

    /**
     * A tap on phrase 1, 2 or 3 of the system auto reply asks customer care about it: the phrase
     * is sent as a message.
     */
    private void playGuide(int index) {
        // Any index other than 1 or 2 falls through to phrase 3; for example, index 0 sends the
        // third phrase.
        int res = index == 1 ? R.string.system_auto_reply_1 : index == 2 ? R.string.system_auto_reply_2 : R.string.system_auto_reply_3;
        sendMessage(getString(res), ChatMessageType.Kind.TEXT.getValue());
    }

    // ---- accessors of the listeners ----

    public static void handleSendText(CustomerCareActivity activity, SendTextBean sent) {
        // A successful send sets status 0 and stores the server mid on the row stamped with
        // sent.timestamp.
        openChat(activity, sent.timestamp, sent.mid, 0);
    }

    /**
     * Marks the own row sent at timestamp: its mid when given, and its status (0 sent, 1 failed,
     * 2 sending).
     */
    public static void openChat(CustomerCareActivity activity, long timestamp, String mid, int status) {
        // Searches from the newest row backwards, since a just-sent row sits near the end. Only
        // the first match is changed, and when nothing matches, nothing happens. An empty mid
        // keeps the row's existing mid.
        for (int i = activity.chatList.size() - 1; i >= 0; i--) {
            ChatHistoryData data = activity.chatList.get(i);
            if (data.isSend && data.stime == timestamp) {
                if (!TextUtils.isEmpty(mid)) {
                    data.mid = mid;
                }
                data.msgStatus = status;
                activity.adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public static void showTranslation(CustomerCareActivity activity, TranslateTextResponse response) {
        activity.adapter.onTranslateResult(false, response);
    }

    public static void applyTranslation(CustomerCareActivity activity, String msgId) {
        activity.adapter.onTranslateResult(true, new TranslateTextResponse(msgId));
    }

    /**
     * Tells the scroll listener whether older history remains to be loaded.
     */
    public static boolean isLoadMoreEnabled(CustomerCareActivity activity) {
        return activity.getViewModel().hasMore;
    }

    public static SwipeRefreshLayout getRefreshLayout(CustomerCareActivity activity) {
        return activity.keyboardView.getSwipeRefreshLayout();
    }

    public static void setRefreshing(CustomerCareActivity activity, boolean refreshing) {
        activity.keyboardView.getSwipeRefreshLayout().setRefreshing(refreshing);
    }
}
