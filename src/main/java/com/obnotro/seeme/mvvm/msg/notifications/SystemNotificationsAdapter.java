/*
 * Binds system notification items into chat-style rows and drives translation for text rows. The
 * constructor maps each item type to a layout, and convert fills the shared header before choosing
 * one of the text, thanks or reward bodies. A translation starts from a click in a text row:
 * startTranslate marks the item's info as translating, shows the loader and hands the item to the
 * registered listener. The result later comes back through updateTranslation, which stores it on
 * the matching item and asks for a rebind, so bindTranslateState redraws the row from those stored
 * flags. The item's info object is the state these steps share.
 */
package com.obnotro.seeme.mvvm.msg.notifications;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.VoiceMsgInfo;
import com.obnotro.seeme.model.response.SystemNotificationData;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ChatMessageType;
import unnamed.NotificationClickHandler;
import unnamed.NotificationClickHandler;
import unnamed.TimeFormatter;
import unnamed.ViewUtils;

/**
 * 系统消息
 */
public final class SystemNotificationsAdapter
        extends BaseMultiItemQuickAdapter<SystemNotificationData, BaseViewHolder> {

    public static final Companion Companion = new Companion();

    /**
     * Receives each item whose translation is started; when it is null, startTranslate still shows
     * the loader but passes the item to no one.
     */
    public TranslateRequestListener translateRequestListener;
    /**
     * Read on every bind of a text row to hide or show the whole translation area, so a change
     * only shows on rows bound afterwards.
     */
    public boolean translateGroupGone;

    public SystemNotificationsAdapter(List<SystemNotificationData> data) {
        super(data);
        // The multi-item base adapter picks the layout from each item's getItemType, so these
        // three constants must match what the data reports.
        addItemType(SystemNotificationData.MSG_RECEIVER_TEXT_TYPE, R.layout.item_chat_receive_text);
        addItemType(SystemNotificationData.MSG_SYSTEM_THANKS_TYPE, R.layout.item_chat_thank_receive);
        addItemType(SystemNotificationData.MSG_SYSTEM_REWARD_TYPE, R.layout.item_chat_reward_receive);
    }

    // Static entry used by the click handlers to start a translation
    public static final void dispatchStartTranslate(SystemNotificationsAdapter adapter, BaseViewHolder holder,
            SystemNotificationData data) {
        // Only forwards the call; the holder must be the one currently bound to data, or the
        // loader is shown on another row.
        adapter.startTranslate(holder, data);
    }

    /**
     * Text items are chosen by item type 1 or message type, thanks items by message type, but
     * reward items by item type 3, so a
     * reward item whose message type equals TEXT or THANKS_MSG is bound as that kind instead.
     */
    @Override
    public void convert(BaseViewHolder helper, SystemNotificationData data) {
        // The header is bound first for every item, so the body binders below only set content and
        // click targets.
        bindCommonHeader(helper, data);
        if (data.getItemType() == SystemNotificationData.MSG_RECEIVER_TEXT_TYPE || data.getMsgType() == ChatMessageType.Kind.TEXT.getValue()) {
            bindTextMessage(helper, data);
        } else if (data.getMsgType() == ChatMessageType.Kind.THANKS_MSG.getValue()) {
            bindThanksMessage(helper, data);
        } else if (data.getItemType() == SystemNotificationData.MSG_SYSTEM_REWARD_TYPE) {
            bindRewardMessage(helper, data);
        }
    }

    public final void bindCommonHeader(BaseViewHolder helper, SystemNotificationData data) {
        // A zero creation time hides the timestamp; the visible state is set back explicitly
        // because a recycled row may still carry GONE from an earlier item.
        if (data.getCtime() == 0) {
            ViewUtils.setVisibility(helper.getView(R.id.txt_chat_item_time), View.GONE);
        } else {
            ViewUtils.setVisibility(helper.getView(R.id.txt_chat_item_time), View.VISIBLE);
            helper.setText(R.id.txt_chat_item_time, TimeFormatter.getDateString(data.getCtime()));
        }
        helper.setImageResource(R.id.img_chat_item_head, R.mipmap.msg_sys);
        // Head clicks are reported through the base adapter's child click callback under this view
        // id.
        helper.addOnClickListener(R.id.img_chat_item_head);
        // Icons and the progress bar for sending are always hidden in this adapter's rows.
        ViewUtils.setVisibility(helper.getView(R.id.ic_property), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.chat_item_resend), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.pgb_chat_item), View.GONE);
    }

    public final void bindRewardMessage(BaseViewHolder helper, SystemNotificationData data) {
        if (data.getMsgType() == ChatMessageType.Kind.RANK.getValue()) {
            // Rank rewards fill the string with the user's name and the rank from info, for
            // example rank 3 becomes the text "3".
            helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.rank_reward,
                    UserInfo.INSTANCE.getName(), String.valueOf(data.getInfo().rank)));
            helper.setBackgroundRes(R.id.item_click, R.drawable.shape_rank_reward_bg);
            helper.setText(R.id.item_click, mContext.getString(R.string.get_rank_reward));
        } else if (data.getMsgType() == ChatMessageType.Kind.VIP.getValue()) {
            // When info is null no content text is set here; only the button label below is set.
            VoiceMsgInfo voiceMsgInfo = data.getInfo();
            if (voiceMsgInfo != null) {
                if ((Object) voiceMsgInfo instanceof String) {
                    if (((CharSequence) (Object) voiceMsgInfo).length() != 0){
                        if (data.getInfo().oldLevel != 0) {
                            helper.setText(R.id.txt_chat_item_content,
                                    mContext.getString(R.string.vip_upgrade, UserInfo.INSTANCE.getName(),
                                            String.valueOf(data.getInfo().newLevel)));
                        } else {
                            helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.vip_reward, UserInfo.INSTANCE.getName()));
                        }
                    }
                } else if (voiceMsgInfo instanceof Collection<?>) {
                    if (!((Collection<?>) voiceMsgInfo).isEmpty()){
                        if (data.getInfo().oldLevel != 0) {
                            helper.setText(R.id.txt_chat_item_content,
                                    mContext.getString(R.string.vip_upgrade, UserInfo.INSTANCE.getName(),
                                            String.valueOf(data.getInfo().newLevel)));
                        } else {
                            helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.vip_reward, UserInfo.INSTANCE.getName()));
                        }
                    }
                } else if (voiceMsgInfo instanceof Map<?, ?>) {
                    if (!((Map<?, ?>) voiceMsgInfo).isEmpty()){
                        if (data.getInfo().oldLevel != 0) {
                            helper.setText(R.id.txt_chat_item_content,
                                    mContext.getString(R.string.vip_upgrade, UserInfo.INSTANCE.getName(),
                                            String.valueOf(data.getInfo().newLevel)));
                        } else {
                            helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.vip_reward, UserInfo.INSTANCE.getName()));
                        }
                    }
                } else {
                    // A non-zero old level counts as an upgrade and shows the new level, e.g.
                    // oldLevel 1 and newLevel 2 gives the upgrade text with "2"; an old level of
                    // zero gives the plain VIP reward text.
                    if (data.getInfo().oldLevel != 0) {
                        helper.setText(R.id.txt_chat_item_content,
                                mContext.getString(R.string.vip_upgrade, UserInfo.INSTANCE.getName(),
                                        String.valueOf(data.getInfo().newLevel)));
                    } else {
                        helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.vip_reward, UserInfo.INSTANCE.getName()));
                    }
                }

            }
            // The VIP branch sets a button label but no button background, unlike the rank and
            // recharge branches.
            helper.setText(R.id.item_click, mContext.getString(R.string.get_vip_free));
        } else if (data.getMsgType() == ChatMessageType.Kind.RECHARGE.getValue()) {
            helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.invite_reward,
                    UserInfo.INSTANCE.getName()));
            helper.setBackgroundRes(R.id.item_click, R.drawable.shape_rank_reward_bg);
            helper.setText(R.id.item_click, mContext.getString(R.string.go_recharge));
        }
        // Both targets are reported to the base adapter's child listeners by view id, for every
        // reward message type.
        helper.addOnLongClickListener(R.id.frame_chat_item_content_root);
        helper.addOnClickListener(R.id.item_click);
    }

    public final void bindThanksMessage(BaseViewHolder helper, SystemNotificationData data) {
        if (data.getInfo() != null && data.getInfo().highLightStr != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.getMsg());
            // indexOf finds only the first occurrence, and the value named end is the start of the
            // span; e.g. message "Thanks Ann!" with highlight "Ann" gives 7, so the colour covers
            // 7 up to 10.
            int end = data.getMsg().indexOf(data.getInfo().highLightStr);
            // A highlight string that is not in the message leaves the text uncoloured but still
            // shown.
            if (end >= 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(mContext, R.color.msg_high_light)), end,
                        end + data.getInfo().highLightStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            helper.setText(R.id.txt_chat_item_content, spannableStringBuilder);
        } else {
            helper.setText(R.id.txt_chat_item_content, data.getMsg());
        }
        // The ranking link is reported through the base adapter's child click callback.
        helper.addOnClickListener(R.id.view_ranking);
    }

    public final void bindTextMessage(BaseViewHolder helper, SystemNotificationData data) {
        // Friend messages show a fixed greeting instead of their own text, and any type other than
        // friend or text shows the unsupported-type string; this covers items that arrive here by
        // item type alone.
        if (data.getMsgType() == ChatMessageType.Kind.FRIENDS.getValue()) {
            helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.hi));
        } else if (data.getMsgType() == ChatMessageType.Kind.TEXT.getValue()) {
            helper.setText(R.id.txt_chat_item_content, data.getMsg());
        } else {
            helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.unsupport_type));
        }
        helper.addOnLongClickListener(R.id.relative_chat_item_content);
        // Only text rows get the translation area; thanks and reward rows never call this.
        bindTranslateState(helper, data);
    }

    /**
     * The click listeners are attached before the states, so an item without info can still start
     * a translation; without info the translate link is offered.
     */
    public final void bindTranslateState(BaseViewHolder helper, SystemNotificationData data) {
        // The group is shown or hidden before the inner states, which are set anyway.
        ViewUtils.setVisibility(helper.getView(R.id.translate_group), translateGroupGone ? View.GONE : View.VISIBLE);
        // New handlers are attached on every bind so each captures this row's holder and item, not
        // those of the item a recycled row showed before.
        ViewUtils.setOnClickListener(helper.getView(R.id.click_to_translate), new NotificationClickHandler(this, helper, data));
        ViewUtils.setOnClickListener(helper.getView(R.id.fail_to_identify), new NotificationClickHandler(this, helper, data));
        if (data.getInfo() == null) {
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.VISIBLE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
            return;
        }

        // Failure is checked before a stored translation, and the sentinel string as the
        // translation counts as failure too; isTranslating is cleared so a later rebind does not
        // show the loader again.
        if (data.getInfo().isTranslateFail || TextUtils.equals("&null;", data.getInfo().translateStr)) {
            data.getInfo().isTranslating = false;
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);

            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.VISIBLE);
            ViewUtils.setBackgroundResource(helper.getView(R.id.translate_group), R.drawable.shape_bottom_corner_8_purple);
        } else if (!TextUtils.isEmpty(data.getInfo().translateStr)) {
            data.getInfo().isTranslating = false;
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.VISIBLE);
            ViewUtils.setBackgroundResource(helper.getView(R.id.translate_group), R.drawable.shape_bottom_corner_8_purple);

            ViewUtils.setText(helper.getView(R.id.translate_text), data.getInfo().translateStr);
        } else if (data.getInfo().isTranslating) {
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.VISIBLE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
        } else {
            // Info exists but no translation was asked for, so the link is offered as when info is
            // null.
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.VISIBLE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
        }
    }

    public final void startTranslate(BaseViewHolder helper, SystemNotificationData data) {
        // The event is logged before any state changes, on every click, including repeated clicks.
        Analytics.getInstance().trackEvent("click_to_translate_from_message");

        if (data.getInfo() == null) {
            // Creating info here makes later rebinds take the isTranslating branch instead of
            // offering the link again; updateTranslation keeps this object and fills it.
            data.setInfo(new VoiceMsgInfo(""));
        }
        data.getInfo().isTranslating = true;

        // The views are changed directly rather than by notifyItemChanged, so the loader appears
        // at once without a rebind.
        ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.VISIBLE);
        ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);

        // The request itself is left to the listener, which is expected to report back through
        // updateTranslation.
        if (translateRequestListener != null) {
            translateRequestListener.onTranslateRequested(data);
        }
    }

    public final void setTranslateRequestListener(TranslateRequestListener translateRequestListener) {
        this.translateRequestListener = translateRequestListener;
    }

    public final void updateTranslation(boolean isTranslateFail, TranslateTextResponse translateTextResponse) {
        List<SystemNotificationData> data = this.getData();
        // Linear search by message id; only the first matching item is updated, and a response
        // whose id matches no item changes nothing.
        for (int i = 0; i < data.size(); i++) {
            SystemNotificationData item = data.get(i);
            if (TextUtils.equals(item.getMid(), translateTextResponse.msgId)) {
                // An item whose translation was not started here may still lack info, so one is
                // made before the result is stored.
                if (item.getInfo() == null) {
                    item.setInfo(new VoiceMsgInfo(""));
                }
                item.getInfo().translateStr = translateTextResponse.translatedText;
                item.getInfo().isTranslateFail = isTranslateFail;
                // The rebind runs convert and then bindTranslateState, which turns the stored text
                // or failure flag into the visible state and clears isTranslating.
                notifyItemChanged(i);
                return;
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }
    }

    public interface TranslateRequestListener {

        /**
         * Called on the thread that handled the click, after the item is already marked as
         * translating.
         */
        void onTranslateRequested(SystemNotificationData systemNotificationData);
    }
}
