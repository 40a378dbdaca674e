/*
 * Binds a followers row: a circular avatar, the name, the age, a gender badge and a follow button
 * styled by follow state. The follow button is registered as a child click view so the host can
 * handle follow taps.
 */
package com.obnotro.seeme.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.IntrinsicsKt;

public final class MeFollowersListAdapter extends BaseQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {

    public MeFollowersListAdapter() {
        super(R.layout.item_list_followers);
    }

    @Override
    public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean data) {
        if (helper == null) {
            IntrinsicsKt.checkParameterNotNull(helper, "helper");
        }

        if (data == null) {
            IntrinsicsKt.checkParameterNotNull(data, "data");
        }


        View itemView = helper.itemView;
        IntrinsicsKt.checkNotNullMessage(itemView, "helper.itemView");
        // Visibility is set back to visible on each bind because row views are reused.
        itemView.setVisibility(View.VISIBLE);
        ImageLoader2 instance = ImageLoader2.getInstance();
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.setSource(data.head);
        builder.setCircle();
        builder.setTarget((ImageView) helper.getView(R.id.img_people_item_head));
        instance.load(this.mContext, builder.build());
        helper.setText(R.id.txt_people_item_name, data.name);
        // Age is written when it is non-empty, otherwise the field is cleared.
        if (!TextUtils.isEmpty(data.age)) {
            helper.setText(R.id.followers_age, data.age);
        } else {
            helper.setText(R.id.followers_age, "");
        }
        // A gender of 1 picks the male badge; any other value, including 0, picks the female
        // badge.
        if (data.gender == 1) {
            helper.setBackgroundRes(R.id.followers_sex, R.mipmap.folowers_male);
        } else {
            helper.setBackgroundRes(R.id.followers_sex, R.mipmap.folowers_female);
        }
        // Only an eoFollowed of 0 shows Follow in white on bg_follow; any other value shows
        // Followed in dark text on bg_meunfollow. Both labels are fixed English strings, not
        // resources.
        if (data.eoFollowed == 0) {
            // 未关注
            helper.setBackgroundRes(R.id.follow_btn, R.drawable.bg_follow);
            helper.setText(R.id.follow_btn, "Follow");
            helper.setTextColor(R.id.follow_btn, Color.WHITE);
        } else {
            helper.setBackgroundRes(R.id.follow_btn, R.drawable.bg_meunfollow);
            helper.setText(R.id.follow_btn, "Followed");
            helper.setTextColor(R.id.follow_btn, Color.parseColor("#1F1D2B"));
        }

        helper.addOnClickListener(R.id.follow_btn);
    }
}
