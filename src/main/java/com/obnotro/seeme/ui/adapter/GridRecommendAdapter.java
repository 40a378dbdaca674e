/*
 * Shows recommended users in a grid with two item layouts and tracks one selected position, which
 * is highlighted with bg_recommend1. Each bind draws the avatar, name and presence label, compares
 * the holder's adapter position with selectedPosition, and attaches a head-image click handler
 * that captures this adapter and that position. Changing the selection rebinds every row, so the
 * old highlight is cleared and the new one drawn.
 */
package com.obnotro.seeme.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.Analytics;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.DensityUtils;
import unnamed.GridItemClickLambda;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.Logger3;
import unnamed.ViewUtils2;

public final class GridRecommendAdapter extends BaseMultiItemQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {
    public static final GridRecommendCompanion Companion = new GridRecommendCompanion();
    /**
     * -1 means no item is selected; convert compares this value against getAdapterPosition.
     */
    public int selectedPosition = -1;
    public GridRecommendAdapter(List<? extends UserListResponse.SingleChatBean> data) {
        super((List<UserListResponse.SingleChatBean>) data);
        // View type 0 uses the grid layout and type 1 the single layout; each item's own item type
        // picks between them.
        addItemType(0, R.layout.item_grid_recommend);
        addItemType(1, R.layout.item_grid_recommend_single);
    }

    public final void setSelectedPosition(int position) {
        Logger3.debug("www","===="+this.selectedPosition);
        // Selecting the current position again returns early, so the analytics event fires and the
        // list refreshes only when the selection actually changes.
        if (selectedPosition == position) {
            return;
        }
        Analytics.getInstance().track("match_host_recommend_dialog_item_click");
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean data) {

        helper.itemView.setVisibility(View.VISIBLE);
        helper.getView(R.id.img_people_item_head).setWillNotDraw(false);
        // The default head is set first, so a recycled holder shows it instead of the previous
        // user's picture until the new image loads.
        helper.setImageResource(R.id.img_people_item_head, R.mipmap.find_default);
        ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder().setFadeDuration(1000).setUrl(data.head).
                crossFade().
                roundedCorners(DensityUtils.dp2px(mContext, 4.0f),
                        RoundedCornersTransformation.CornerType.ALL).into((ImageView) helper.getView(R.id.img_people_item_head)).build());
        helper.setText(R.id.txt_people_item_name, data.name);

        // Clears any background drawable on the head view.
        helper.setBackgroundRes(R.id.img_people_item_head, 0);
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

        // Overrides the offline label written above when status is 0 and virtual_online is 1, so
        // it must follow the status branch.
        if (data.status == 0 && data.virtual_online == 1) {
            helper.setBackgroundRes(R.id.tv_single_item_state, R.drawable.connect_state);
            helper.setText(R.id.tv_single_item_state, mContext.getString(R.string.user_status_online));
        }

        // Example: with selectedPosition 2, only the row bound at adapter position 2 gets
        // bg_recommend1; every other row has its background cleared to 0.
        final int position = helper.getAdapterPosition();
        Logger3.debug("www","===="+selectedPosition);
        if (position == selectedPosition) {
            helper.setBackgroundRes(R.id.recommend_root, R.drawable.bg_recommend1);
        } else {
            helper.setBackgroundRes(R.id.recommend_root, 0);
        }
        // selects this item when its head image is clicked
        ViewUtils2.setClickListener(helper.getView(R.id.img_people_item_head), new GridItemClickLambda(this, position));

    }

    public static final class GridRecommendCompanion {
        public GridRecommendCompanion() {
        }
    }
}
