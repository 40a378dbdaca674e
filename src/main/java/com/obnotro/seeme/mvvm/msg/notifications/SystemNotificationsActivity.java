/*
 * Shows the user's system notifications in a pull-to-refresh list and reacts to taps by
 * translating text messages, claiming rank rewards, or opening the ranking, VIP or store screens.
 * initData builds the adapter over mData, registers this activity for translate requests, attaches
 * a child-click listener and starts the first load. observeViewModel connects the view model's
 * translation, list and reward streams to separate observer objects, which reach back into this
 * activity through the static access methods. The flag hasMore is written through accessSetHasMore
 * and decides whether a pull-to-refresh asks the view model for more data.
 */
package com.obnotro.seeme.mvvm.msg.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.ReceivedRewardResponse;
import com.obnotro.seeme.model.VoiceMsgInfo;
import com.obnotro.seeme.model.response.SystemNotificationData;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.rank.daily.DailyRankActivity;
import com.obnotro.seeme.mvvm.vip.VipDetailActivity;
import com.obnotro.seeme.widgets.easyrecyclerview.EasyRecyclerView;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseMvvmActivity;
import unnamed.ChatMessageType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogFactory;
import unnamed.Analytics;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ItemChildClickListener;
import unnamed.MessageTextUtils;
import unnamed.NotificationListObserver;
import unnamed.NotificationViewModel;
import unnamed.RewardCallback;
import unnamed.ReceivedRewardHandler;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.SystemMessageEvent;
import unnamed.SystemNotificationsScrollListener;
import unnamed.ToastUtil;
import unnamed.TranslateErrorObserver;
import unnamed.TranslateObserver;
import unnamed.UserSessionManager;
import unnamed.BaseVmActivity;

public final class SystemNotificationsActivity extends BaseMvvmActivity<NotificationViewModel>
        implements SystemNotificationsAdapter.TranslateRequestListener {
    /**
     * Single shared instance that holds the launch helper, so callers can start this screen
     * without an instance of it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned only in initData; the translation and reward callbacks dereference it, so they rely
     * on initData having run first.
     */
    public SystemNotificationsAdapter adapter;
    /**
     * The list handed to the adapter's constructor.
     */
    public final List<SystemNotificationData> mData = new ArrayList<>();
    /**
     * Starts true so the first pull-to-refresh reaches the view model; only the access method
     * changes it afterwards.
     */
    public boolean hasMore = true;

    // Accessors used by the listener and observer classes.
    public static final NotificationViewModel accessViewModel(SystemNotificationsActivity activity) {
        return activity.getViewModel();
    }

    public static final EasyRecyclerView accessRecyclerView(SystemNotificationsActivity activity) {
        return activity.getRecyclerView();
    }

    public static final SystemNotificationsAdapter accessAdapter(SystemNotificationsActivity activity) {
        return activity.adapter;
    }

    public static final boolean accessHasMore(SystemNotificationsActivity activity) {
        return activity.hasMore;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.navigationBarDarkIcon(false);
        statusBar.statusBarDarkFont(false);
        statusBar.statusBarColor(R.color.title_bg);
        statusBar.fitsSystemWindows(true);
        // init comes last so the dark-icon, font, color and fitsSystemWindows settings chained
        // above are applied together.
        statusBar.init();
        setTitleColor(R.color.white);
        setTitle(R.string.noti_header_system_title);
        // The listener is given this activity, so it can read state through the static accessors.
        getRecyclerView().addOnScrollListener(new SystemNotificationsScrollListener(this));
    }

    public final void onTranslateFailed(String mid) {
        // A failure is reported as an empty translation with the error flag set, keyed by the
        // message id so the adapter can locate the row.
        adapter.updateTranslation(true, new TranslateTextResponse(mid, ""));
    }

    @Override
    public void loadData() {
        NotificationViewModel.loadNotificationsDefault(getViewModel(), false, 1, null);
    }

    @Override
    public void showLoading(String message) {
        // The loading message is ignored; loading is shown only through the list's refresh
        // indicator.
        getRecyclerView().setRefreshing(true);
    }

    @Override
    public void initData() {
        this.adapter = new SystemNotificationsAdapter(mData);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        EasyRecyclerView view = getRecyclerView();
        view.setAdapter(adapter);
        adapter.setTranslateRequestListener(this);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        // The first page is requested only after the adapter is attached, so loaded items have a
        // list to land in.
        NotificationViewModel.loadNotificationsDefault(getViewModel(), false, 1, null);
    }

    @Override
    public void hideLoading(String message) {
        getRecyclerView().setRefreshing(false);
    }

    @Override
    public void observeViewModel() {
        // Only the translation stream gets an error observer; the list and reward streams below
        // pass null for it.
        BaseVmActivity.observe$default(this, getViewModel().getTranslateLiveData(),
                new TranslateObserver(this), new TranslateErrorObserver(this), false, 8, null);
        BaseVmActivity.observe$default(this, getViewModel().getLiveData(),
                new NotificationListObserver(this), null, false, 12, null);
        BaseVmActivity.observe$default(this, getViewModel().getRewardLiveData(),
                new ReceivedRewardHandler(this), null, false, 12, null);
    }

    @Override
    public Class<NotificationViewModel> getViewModelClass() {
        return NotificationViewModel.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveSystemMsgEvent(SystemMessageEvent event) {
        event.getMessage();
        throw null;
    }

    @Override
    public void onRefresh() {
        // Once the observer reports no more pages, pulling to refresh only hides the indicator.
        if (hasMore) {
            // Asks the view model for more data; the list observer can then clear hasMore through
            // accessSetHasMore.
            getViewModel().refreshNotifications(false);
        } else {
            getRecyclerView().setRefreshing(false);
        }
    }

    public static final void accessOnRewardReceived(SystemNotificationsActivity activity, ReceivedRewardResponse response) {
        activity.onRewardReceived(response);
    }

    public static final void accessSetHasMore(SystemNotificationsActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
    }

    public static final void accessOnTranslateFailed(SystemNotificationsActivity activity, String mid) {
        activity.onTranslateFailed(mid);
    }

    public static final void accessOnTranslateSuccess(SystemNotificationsActivity activity, TranslateTextResponse response) {
        activity.onTranslateSuccess(response);
    }

    public final void onRewardReceived(ReceivedRewardResponse response) {
        // The new gold total from the response is stored before the success toast is shown.
        UserSessionManager.INSTANCE.updateGold(response.getGold());
        ToastUtil.show(getString(R.string.rank_reward_received_success));
        // The loop does not stop at the first match, so every row sharing the response's mid is
        // marked as rewarded; rows without info are skipped, and only the model objects are
        // changed here.
        for (SystemNotificationData data : adapter.getData()) {
            if (TextUtils.equals(data.getMid(), response.getMid())) {
                VoiceMsgInfo info = data.getInfo();
                if (info != null) {
                    info.reward_status = 1;
                }
            }
        }
    }

    @Override
    public void onTranslateRequested(SystemNotificationData chatHistoryData) {
        // Messages without translatable text are shown as they are.
        if (TextUtils.isEmpty(MessageTextUtils.getTranslatableText(chatHistoryData.getMsg()))) {
            onTranslateSuccess(new TranslateTextResponse(chatHistoryData.getMid(), chatHistoryData.getMsg()));
            return;
        }
        // Only TEXT messages are sent for translation; any other type with text does nothing here.
        if (chatHistoryData.getMsgType() == ChatMessageType.Kind.TEXT.getValue()) {
            // The mid is overwritten with the timestamp before the request, so the response's mid
            // must match this value for the adapter to find the row; for example, a timestamp of
            // 42 gives mid "42".
            chatHistoryData.setMid(String.valueOf(chatHistoryData.getTimestamp()));
            getViewModel()
                    .translate(new TranslateTextBean(chatHistoryData.getMid(), chatHistoryData.getMsg(), true));
        }
    }

    public final void onTranslateSuccess(TranslateTextResponse response) {
        adapter.updateTranslation(false, response);
    }

    /**
     * Taps on views other than item_click and view_ranking are ignored. An item_click is routed by
     * message type: RANK opens the reward dialog, whose callback leads back to onRewardReceived
     * through accessOnRewardReceived; VIP opens the VIP detail screen; RECHARGE goes to the store.
     * Any other type does nothing.
     */
    public final void onItemChildClick(SystemNotificationData data, View v) {
        int id = v.getId();
        if (id != R.id.item_click) {
            if (id == R.id.view_ranking) {
                Analytics.getInstance().logEvent("msg_click_to_view_ranking");
                DailyRankActivity.Companion.startActivity(this);
            }
        } else {
            int msgType = data.getMsgType();
            if (msgType == ChatMessageType.Kind.RANK.getValue()) {
                DialogFactory.showRankRewardDialog(this, data, new RewardCallback(this));
            } else if (msgType == ChatMessageType.Kind.VIP.getValue()) {
                startActivity(new Intent(this, VipDetailActivity.class));
            } else if (msgType == ChatMessageType.Kind.RECHARGE.getValue()) {
                LoginManager.getInstance().toStore(this);
            }
        }
    }

    /**
     * Static shortcut that forwards to the companion's launcher.
     */
    public static final void startActivity(Context context) {
        Companion.startActivity(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notifications;
    }

    public static final class Companion {
        public Companion() {}

        public final void startActivity(Context context) {
            // A null context is ignored without error and no screen is opened.
            if (context != null) {
                context.startActivity(new Intent(context, SystemNotificationsActivity.class));
            }
        }

        /**
         * Takes a marker argument that is never read and just runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
