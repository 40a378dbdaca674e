/*
 * Binds one chat-partner row in item_list_singlechat: a fading circular avatar, the name with an
 * optional premium badge, and a state label whose text and background follow status. A
 * virtual_online flag can force the online look over other states. There are two constructors, one
 * with no arguments and one taking an initial list.
 */
package com.obnotro.seeme.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seemeandroid.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.UserSessionManager;
import unnamed.ViewDrawableUtils;

public final class UserListAdapter extends BaseQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {

    public UserListAdapter() {
        super(R.layout.item_list_singlechat);
    }

    @Override
    public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean data) {
        // itemView is made visible on every bind, whatever an earlier use of the recycled view
        // set.
        helper.itemView.setVisibility(View.VISIBLE);
        // The avatar fades in over 1000 ms and is cropped to a circle, with 20 dp corners also
        // requested.
        ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder()
                .setFadeDuration(1000)
                .setUrl(data.head)
                .setCircle()
                .setCorners(DensityUtils.dpToPx(mContext,20), RoundedCornersTransformation.CornerType.ALL)
                .into((ImageView) helper.getView(R.id.img_people_item_head))
                .build());
        helper.setText(R.id.txt_people_item_name, data.name);
        // isApplePremium is an int flag, and comparing it with 1 turns it into the boolean the
        // session manager takes. When the check passes, the badge is drawn at 17 by 17; otherwise
        // -1 is passed instead of a resource.
        if (UserSessionManager.INSTANCE.isEnabled(data.vipLevel,data.isPremium,data.isApplePremium==1)){
            ViewDrawableUtils.setCompoundDrawableWithSize(helper.getView(R.id.txt_people_item_name), UserSessionManager.INSTANCE.getDefaultCode(data.isPremium,data.isApplePremium==1),17,17);
        }else{
            ViewDrawableUtils.setCompoundDrawable(helper.getView(R.id.txt_people_item_name), -1);
        }
        switch (data.status) {
            case 0:
                helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_offline));
                helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.unconnect_state);
                break;
            case 1:
                helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_online));
                helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.connect_state);
                break;
            case 2:
                helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_calling));
                helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.calling_state);
                break;
        }
        // This runs after the switch, so it wins: status 2 with virtual_online 1 first sets the
        // calling label, then this replaces it with online text and the connect background.
        if (data.status != 1 && data.virtual_online == 1) {
            helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_online));
            helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.connect_state);
        }
    }

    /**
     * The wildcard list is cast to the element type the base class expects; the cast is unchecked,
     * hence the suppression.
     */
    @SuppressWarnings("unchecked")
    public UserListAdapter(List<? extends UserListResponse.SingleChatBean> data) {
        super(R.layout.item_list_singlechat, (List<UserListResponse.SingleChatBean>) data);
    }
}
