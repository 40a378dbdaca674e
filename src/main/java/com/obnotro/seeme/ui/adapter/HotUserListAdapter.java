/*
 * Binds hot-list users into rows with a rounded avatar, name, presence label and country, and
 * routes head-image taps to the adapter's child-click listener. The label follows status and can
 * then be overridden to online by virtual_online.
 */
package com.obnotro.seeme.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seemeandroid.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public final class HotUserListAdapter extends BaseQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {
    public HotUserListAdapter() {
        super(R.layout.item_hot_list_singlechat);
    }

    @Override
    public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean data) {

        helper.itemView.setVisibility(View.VISIBLE);
        helper.getView(R.id.img_people_item_head).setWillNotDraw(false);
        // Setting find_default before the load means a reused row shows the default head rather
        // than the previous user's while the new image loads.
        helper.setImageResource(R.id.img_people_item_head, R.mipmap.find_default);
        // The 20dp corner radius is converted to pixels with the device density, and the image
        // fades in over 1000 ms.
        ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder().setFadeDuration(1000).setUrl(data.head).
                crossFade().
                roundedCorners(DensityUtils.dp2px(mContext, 20.0f),
                        RoundedCornersTransformation.CornerType.ALL).into((ImageView) helper.getView(R.id.img_people_item_head)).build());
        helper.setText(R.id.txt_people_item_name, data.name);

        // Mapping: 0 is offline with unconnect_state, 1 is online with connect_state, and 2 is
        // calling with calling_state; any other value writes nothing to the label.
        int status = data.status;
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.calling_state);
                    helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_calling));
                }
            } else {
                helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.connect_state);
                helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_online));
            }
        } else {
            helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.unconnect_state);
            helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_offline));
        }

        // Placed after the mapping, so a status 0 user flagged virtual_online 1 ends up shown as
        // online.
        if (data.status == 0 && data.virtual_online == 1) {
            helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.connect_state);
            helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_online));
        }

        helper.setText(R.id.address_name, data.country);

        helper.addOnClickListener(R.id.img_people_item_head);
    }
}
