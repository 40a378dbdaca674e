/*
 * Binds received gifts as a count label and an icon that cross-fades in over 1000 ms.
 */
package com.obnotro.seeme.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.HomePageGiftResponse;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public class GiftReceivedAdapter extends BaseQuickAdapter<HomePageGiftResponse.HomePageGiftBean, BaseViewHolder> {


    public GiftReceivedAdapter() {
        super(R.layout.item_gift_received);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageGiftResponse.HomePageGiftBean item) {
        // The count is prefixed with "x ", so 3 becomes "x 3"; the concatenation yields a String,
        // so the CharSequence overload of setText is used.
        helper.setText(R.id.tv_nums, "x " + item.number);
        ImageRequest request = new ImageRequest.ImageRequestBuilder().setUrl(item.gicon).setFadeDuration(1000).crossFade().into((ImageView) helper.getView(R.id.iv_gift)).build();
        ImageLoader2.getInstance().load(mContext, request);

    }

}
