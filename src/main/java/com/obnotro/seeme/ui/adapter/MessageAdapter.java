/*
 * Binds a chat list row from a message entry: the avatar, the name, the last message time, a
 * premium badge, the presence status and a one-line preview chosen by message type. In edit mode
 * each row shows a checkbox tied to the item's isChecked. setEditMode and selectAll change that
 * state and rebind every row with notifyDataSetChanged.
 */
package com.obnotro.seeme.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.MessageListBean;
import com.obnotro.seeme.widgets.AnimatedImageView;
import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.CheckedChangeListener;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.TimeFormatter;
import unnamed.UserSessionManager;
import unnamed.ViewDrawableUtils;
import unnamed.ViewUtils;

/**
 * 聊天 List Adapter
 */
public class MessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    /**
     * While true, rows show the selection checkbox; set it through setEditMode so rows are
     * rebound.
     */
    public boolean editMode;
    public MessageListener callback;

    public MessageAdapter() {
        super(R.layout.item_list_msg);
        editMode = false;
    }

    public void setEditMode(boolean isEdit) {
        editMode = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, MessageListBean item) {
        // In edit mode the checkbox is made visible; otherwise setGone with false removes it from
        // the layout so it takes no space.
        if (editMode) {
            holder.setVisible(R.id.edit_check, true);
        } else {
            holder.setGone(R.id.edit_check, false);
        }

        // The listener is attached before the checked state is restored. Any change event from
        // setChecked therefore goes to the listener built for this item, not to one left from the
        // row's previous item.
        holder.setOnCheckedChangeListener(R.id.edit_check, new CheckedChangeListener(this,item));
        holder.setChecked(R.id.edit_check, item.isChecked);


        // The gift marker is visible for gift_flag 1 or 2; for any other value it is invisible but
        // still takes its space.
        holder.setVisible(R.id.gift_ios,item.gift_flag==1 || item.gift_flag==2);

        ImageLoader2 instance = ImageLoader2.getInstance();
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.setSource(item.head);
        builder.setTarget((ImageView) holder.getView(R.id.img_msg_item_head));
        builder.setCircle();
        builder.setPriority(3);
        instance.load(this.mContext, builder.build());
        // An unread count of 0 makes ic_property invisible; any other value, including a negative
        // one, shows it.
        if (item.unread == 0) {
            holder.setVisible(R.id.ic_property, false);
        } else {
            holder.setVisible(R.id.ic_property, true);
        }

        holder.setText(R.id.txt_msg_item_name, item.name);
        if (item.msg != null) {
            Log.i("www", "timestamp" + item.msg.timestamp);
            holder.setText(R.id.txt_msg_item_time, TimeFormatter.formatTime(item.msg.timestamp));
        } else {
            holder.setText(R.id.txt_msg_item_time, "");
        }
        if (item.isPremium) {
            holder.setVisible(R.id.img_msg_premium_bg, true);
            AnimatedImageView img_msg_premium_bg = holder.getView(R.id.img_msg_premium_bg);
            img_msg_premium_bg.setImageResource(R.mipmap.member_badge);
        } else {
            holder.setGone(R.id.img_msg_premium_bg, false);
            ViewUtils.setImageResource(holder.getView(R.id.img_msg_premium_bg),
                    0);
        }

        // Status 1 shows online and 2 shows calling; status 0 shows online only when
        // virtual_online is 1 and offline otherwise. Other status values set neither text nor
        // colour, so the view keeps what an earlier binding left.
        switch (item.status) {
            case 1:
                holder.setText(R.id.status, mContext.getString(R.string.user_status_online));
                holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.online_text_color));
                break;
            case 2:
                holder.setText(R.id.status, mContext.getString(R.string.user_status_calling));
                holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.calling_text_color));
                break;
            case 0:
                if (item.virtual_online == 1) {
                    holder.setText(R.id.status, mContext.getString(R.string.user_status_online));
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.online_text_color));
                } else {
                    holder.setText(R.id.status, mContext.getString(R.string.user_status_offline));
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.offline_text_color));
                }
                break;
        }
        ViewDrawableUtils.setCompoundDrawable(holder.getView(R.id.status), -1);

        // With no message the preview is cleared and the method returns here, so the msg_valuable
        // visibility below is not updated for this row.
        if (item.msg == null) {
            holder.setText(R.id.txt_msg_item_msg_content, "");
            return;
        }
        switch (item.msg.msgType) {
            case 1:
                // Newlines become tabs so a multi-line text previews on one line; types 1 and 10
                // are handled alike.
                holder.setText(R.id.txt_msg_item_msg_content, item.msg.msg.replace("\n", "\t"));
                break;
            case 2:
                holder.setText(R.id.txt_msg_item_msg_content, mContext.getString(R.string.voice));
                break;
            case 3:
                holder.setText(R.id.txt_msg_item_msg_content, mContext.getString(R.string.pic));
                break;
            case 4:
                holder.setText(R.id.txt_msg_item_msg_content, mContext.getString(R.string.bottom_tab_video));
                break;
            case 5:
                holder.setText(R.id.txt_msg_item_msg_content, mContext.getString(R.string.hi));
                holder.setText(R.id.txt_msg_item_msg_content, "");
                break;
            case 10:
                holder.setText(R.id.txt_msg_item_msg_content, item.msg.msg.replace("\n", "\t"));
                break;
            case 21:
                // The raw message text shows only when the current user's uid equals the sender's
                // fromUid; otherwise the gift tip is shown.
                if (TextUtils.equals(UserInfo.INSTANCE.getUid(), item.msg.fromUid)) {
                    holder.setText(R.id.txt_msg_item_msg_content, item.msg.msg);
                } else {
                    holder.setText(R.id.txt_msg_item_msg_content, mContext.getString(R.string.gift_click_tip));
                }
                break;
            case 22:
                // A call_type of 0 picks the video chat label and any other value the voice chat
                // label; msgInfo is read without a null check.
                holder.setText(R.id.txt_msg_item_msg_content, mContext.getString(item.msg.msgInfo.call_type == 0 ? R.string.homepage_video_chat : R.string.homepage_voice_chat));
                break;
            case 23:
                holder.setText(R.id.txt_msg_item_msg_content, mContext.getString(R.string.rank_click_tip));
                break;
            case 24:
            case 25:
                holder.setText(R.id.txt_msg_item_msg_content, mContext.getString(R.string.gift_click_tip));
                break;
            default:
                holder.setText(R.id.txt_msg_item_msg_content, "");
                break;
        }
        // The msg_valuable marker shows only when propertyType is 1 and isFemale() is true, and is
        // removed from the layout otherwise.
        if (item.propertyType == 1 && UserSessionManager.INSTANCE.isFemale()) {
            ViewUtils.setVisibility(holder.getView(R.id.msg_valuable), View.VISIBLE);
        } else {
            ViewUtils.setVisibility(holder.getView(R.id.msg_valuable), View.GONE);
        }
    }

    /**
     * Sets isChecked on every item of the given list, not on the adapter's own data, so rows
     * change only if that list holds the same objects the adapter shows. A null list throws
     * NullPointerException; an empty one only triggers a refresh.
     */
    public void selectAll(List<MessageListBean> listdatas, boolean isselect) {
        boolean selectall = isselect;
        List<MessageListBean> data = listdatas;

        for (int i = 0; i < data.size(); i++) {
            MessageListBean item = data.get(i);
            item.isChecked = selectall;
        }
        notifyDataSetChanged();
    }

    public interface MessageListener {

    }


    public void setMessageListener(MessageListener listener) {
        this.callback = listener;
    }
}
