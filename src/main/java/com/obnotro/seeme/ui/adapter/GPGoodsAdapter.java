/*
 * Binds recharge store items: the gold amount text, an optional product image, and the price text
 * on the buy button.
 */
package com.obnotro.seeme.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.DiamondGPStoreListBean;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public class GPGoodsAdapter extends BaseQuickAdapter<DiamondGPStoreListBean, BaseViewHolder> {

    public GPGoodsAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    public void convert(BaseViewHolder helper, DiamondGPStoreListBean item) {
        // With no bonus the plain gold count is shown; otherwise wallet_gold_text is rendered as
        // HTML with the base gold and the summed bonus, e.g. gold 100, reward_gold 20, bind_reward
        // 5 gives the arguments "100" and "25".
        if (item.reward_gold == 0 && item.bind_reward == 0) {
            helper.setText(R.id.tv_gold, String.valueOf(item.gold));
        } else {
            helper.setText(R.id.tv_gold, Html.fromHtml(mContext.getString(R.string.wallet_gold_text,
                    String.valueOf(item.gold), String.valueOf(item.reward_gold + item.bind_reward))));
        }

        // A null or empty image skips the load, leaving the image view as it was.
        if (!TextUtils.isEmpty(item.image)) {

            ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder().setUrl(item.image).//load photo
                    into((ImageView) helper.getView(R.id.image_money)).centerCrop().setMaxRetry(3).build());
        }
        helper.setText(R.id.btn_buy, item.gpPrice);
    }

}
