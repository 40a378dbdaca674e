/*
 * Binds gift pack entries: the name, the owned count through the x_num string, and the gift icon.
 */
package com.obnotro.seeme.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.core.App;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public class GiftPackAdapter extends BaseQuickAdapter<GiftSystemBean, BaseViewHolder> {

    public GiftPackAdapter() {
        super(R.layout.item_list_gift_pack);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftSystemBean item) {
        helper.setText(R.id.txt_gift_item_name, item.name);
        // Appending "" makes the count a string argument for the x_num format.
        helper.setText(R.id.txt_gift_item_price, mContext.getString(R.string.x_num, item.number + ""));
        // Loads through the application context from App rather than mContext; the gift mipmap
        // shows both while loading and if loading fails, with a retry limit of 3.
        ImageLoader2.getInstance().load(App.getInstance(), new ImageRequest.ImageRequestBuilder().setUrl(item.gicon).
                placeholder(R.mipmap.gift).//load
                error(R.mipmap.gift).//error
                into((ImageView) helper.getView(R.id.img_gift_item_icon)).//gift
                setMaxRetry(3).build());
    }

}
