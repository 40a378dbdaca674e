/*
 * Binds followed users into rows with a rounded avatar, name and presence label, and reports
 * head-image taps through the adapter's child-click listener. The presence label comes from status
 * and may then be overridden by virtual_online.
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

public final class FollowerAdapter extends BaseQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {
    public FollowerAdapter() {
        super(R.layout.item_list_follower);
    }

    @Override
    public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean data) {

        helper.itemView.setVisibility(View.VISIBLE);

        helper.getView(R.id.img_people_item_head).setWillNotDraw(false);
        // The avatar fades in over 1000 ms with 20dp corners, converted to pixels for the current
        // screen density.
        ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder().setFadeDuration(1000).setUrl(data.head).
                crossFade().
                roundedCorners(DensityUtils.dp2px(mContext, 20.0f),
                        RoundedCornersTransformation.CornerType.ALL).into((ImageView) helper.getView(R.id.img_people_item_head)).build());
        helper.setText(R.id.txt_people_item_name, data.name);

        // status 0 shows offline, 1 online and 2 calling, each with its own background drawable
        // and string; any other value leaves the label as it was last set on this recycled view.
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

        // Must run after the status branch: for status 0 with virtual_online 1 the branch first
        // writes offline, then this block replaces it with online. Status 1 or 2 is not affected.
        if (data.status == 0 && data.virtual_online == 1) {
            helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.connect_state);
            helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_online));
        }

        // Taps on the head image reach the adapter's OnItemChildClickListener rather than the
        // whole-row click.
        helper.addOnClickListener(R.id.img_people_item_head);
    }
}
