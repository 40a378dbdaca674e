/*
 * Binds the chat rows of a video call, using the send layout for view type 1 and the receive
 * layout for view type 2. Each row shows either a gift icon or text content, plus a round avatar.
 * Received rows also get a translation area, driven by three pieces of message state: the
 * translated string, the fail flag and isTranslating. A click calls startTranslate, which marks
 * the message as translating and passes it to the listener. setTranslateHidden rebinds every row
 * to show or hide that area.
 */
package com.obnotro.seeme.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.RoomMsgItem;
import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.Analytics;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.MsgContentBitmapTarget;
import unnamed.RecvMsgContentBitmapTarget;
import kotlin.Unit;
import unnamed.UserSessionManager;
import unnamed.ViewUtils;

public class VideoChatMsgAdapter extends BaseMultiItemQuickAdapter<RoomMsgItem, BaseViewHolder> {
    /**
     * Holds the position of the row whose prompt or retry view was last clicked; it is written at
     * click time and only logged in the code shown.
     */
    public int mCurrent;
    /**
     * When true, bindTranslateState leaves the whole translation group gone on every received row.
     */
    public boolean isTranslateHidden;
    /**
     * May be null, in which case startTranslate only updates the views and the message flag.
     */
    public ZoomWindow listener;

    /**
     * convert fills only these two registered view types.
     */
    public VideoChatMsgAdapter(List<RoomMsgItem> data) {
        super(data);
        addItemType(1, R.layout.item_room_msg_send);
        addItemType(2, R.layout.item_room_msg_recv);
    }

    /**
     * Holders are reused across rows, so all five translation views are hidden first; without
     * this, a row could keep the text or spinner of the message it showed before.
     */
    public final void bindTranslateState(BaseViewHolder helper, RoomMsgItem msg) {
        ViewUtils.setVisibility(helper.getView(R.id.translate_group), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);

        if (isTranslateHidden) return;
        ViewUtils.setVisibility(helper.getView(R.id.translate_group), View.VISIBLE);

        // The prompt and the failure view start the same request; both lambdas capture this holder
        // and message, and they read the position only when clicked.
        ViewUtils.onClick(helper.getView(R.id.click_to_translate), (view) -> {
            startTranslate(helper, msg);
            mCurrent = helper.getPosition();
            Log.i("www", "=======mCurrent" + mCurrent);

            return Unit.INSTANCE;
        });

        ViewUtils.onClick(helper.getView(R.id.fail_to_identify), (view) -> {
            startTranslate(helper, msg);
            mCurrent = helper.getPosition();
            Log.i("www", "=======mCurrent" + mCurrent);
            return Unit.INSTANCE;
        });

        Log.i("www", "=======" + msg.getTranslateStr() + "===" + msg.isTranslating);
        // States are checked in priority order, so a non-empty translation wins even while
        // isTranslating is still true. The flag is cleared so that a later rebind does not fall
        // into the loading branch; for example, a translated string with isTranslating true shows
        // only the text.
        if (!TextUtils.isEmpty(msg.getTranslateStr())) {
            msg.isTranslating = false;
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.VISIBLE);
            ViewUtils.setText(helper.getView(R.id.translate_text), msg.getTranslateStr());
            return;
        } else if (msg.isTranslateFail()) {
            msg.isTranslating = false;
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.VISIBLE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);
            return;
        } else if (msg.isTranslating) {
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.VISIBLE);
        } else {
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.VISIBLE);
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE);
        }
        ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the new flag takes effect at once.
     */
    public void setTranslateHidden(boolean hidden) {
        isTranslateHidden = hidden;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, RoomMsgItem item) {
        switch (helper.getItemViewType()) {
            case 1: {
                // Message type 2 loads its gift icon URL as a bitmap into a MsgContentBitmapTarget
                // built from the adapter, item and holder, rather than into a view; other types
                // show plain text.
                if (item.getMsgType() == 2) {
                    ImageLoader2 giftLoader = ImageLoader2.getInstance();
                    ImageRequest.ImageRequestBuilder giftRequest = new ImageRequest.ImageRequestBuilder();
                    giftRequest.url(item.getGicon());
                    giftRequest.asBitmap();
                    giftRequest.target(new MsgContentBitmapTarget(this, item, helper));
                    giftLoader.load(mContext, giftRequest.build());
                } else {
                    helper.setText(R.id.content, item.getContent());
                }

                ImageLoader2 headLoader = ImageLoader2.getInstance();
                ImageRequest.ImageRequestBuilder headRequest = new ImageRequest.ImageRequestBuilder();
                headRequest.circleCrop();
                // Sent rows pick the placeholder from the current user's gender, while received
                // rows below pass a fixed 2.
                headRequest.placeholder(UserSessionManager.INSTANCE.getRankBigIcon(UserInfo.INSTANCE.getGender()));
                headRequest.url(item.getHead());
                headRequest.transformType(3);
                headRequest.into(helper.getView(R.id.head));
                headLoader.load(mContext, headRequest.build());

                break;
            }
            case 2: {
                if (item.getMsgType() == 2) {
                    ImageLoader2 giftLoader = ImageLoader2.getInstance();
                    ImageRequest.ImageRequestBuilder giftRequest = new ImageRequest.ImageRequestBuilder();
                    giftRequest.url(item.getGicon());
                    giftRequest.asBitmap();
                    giftRequest.target(new RecvMsgContentBitmapTarget(this, item, helper));
                    giftLoader.load(mContext, giftRequest.build());
                } else {
                    helper.setText(R.id.content, item.getContent());
                }

                ImageLoader2 headLoader = ImageLoader2.getInstance();
                ImageRequest.ImageRequestBuilder headRequest = new ImageRequest.ImageRequestBuilder();
                headRequest.circleCrop();
                headRequest.placeholder(UserSessionManager.INSTANCE.getRankBigIcon(2));
                headRequest.url(item.getHead());
                headRequest.transformType(3);
                headRequest.into(helper.getView(R.id.head));
                headLoader.load(mContext, headRequest.build());

                bindTranslateState(helper, item);
                break;
            }
        }
    }

    /**
     * isTranslating is set before the listener is notified, so any rebind of this row, such as
     * after scrolling, keeps the loading view until the message gains a translation or a fail
     * flag.
     */
    public final void startTranslate(BaseViewHolder helper, RoomMsgItem msg) {
        Analytics.getInstance().logEvent("click_to_translate_from_calling");
        msg.isTranslating = true;
        ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE);
        ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.VISIBLE);
        ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE);
        if (listener != null) {
            listener.onTranslateClick(msg);
        }
    }

    public void setListener(ZoomWindow listener) {
        this.listener = listener;
    }

    /**
     * setListener keeps a single instance, which replaces any earlier one.
     */
    public interface ZoomWindow {
        void onTranslateClick(RoomMsgItem msg);
    }

    /**
     * The name the call screen implements ZoomWindow under.
     */
    public interface OnTranslateClickListener extends ZoomWindow {
    }
}
