/*
 * Binds each PayInfo row of a quick-adapter list to the item_pay_info layout: the name text, an
 * optional description built from the bound field, and an icon. Entries named "Customer Care" show
 * a bundled drawable, while all others load their pic URL through ImageLoader2.
 */
package com.obnotro.seeme.mvvm.store;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.PayInfo;
import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public class PayInfoAdapter extends BaseQuickAdapter<PayInfo, BaseViewHolder> {

    public PayInfoAdapter(List<PayInfo> list) {
        super(R.layout.item_pay_info, list);
    }

    @Override
    public void convert(BaseViewHolder helper, PayInfo wallet) {
        helper.setText(R.id.name, wallet.name);
        // A url_type of 1 hides the description row entirely; any other value shows it and then
        // fills it from bound.
        if(wallet.url_type == 1) {
            helper.getView(R.id.desc).setVisibility(View.GONE);
        }
        else{
            helper.getView(R.id.desc).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(wallet.bound)) {
                // The split is on a literal plus sign, so "100+20" yields two parts that fill the
                // two slots of wallet_gold_text, while "100" or "1+2+3" leave the description
                // blank.
                String[] texts = wallet.bound.split("\\+");
                if (texts.length == 2) {
                    helper.setText(R.id.desc, Html.fromHtml(mContext.getString(R.string.wallet_gold_text, texts[0] + "", texts[1] + "")));
                } else {
                    helper.setText(R.id.desc, "");
                }
            }
        }
        if(wallet.name.equals("Customer Care")){
            helper.setText(R.id.name, "Customer Care");
            // The non-empty pic check gates the load even here, although the image comes from the
            // resource rather than from pic.
            if(!TextUtils.isEmpty(wallet.pic)) {
                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
                builder.resId(R.mipmap.msg_seeme);
                builder.imageView(helper.getView(R.id.image));
                imageLoader.load(mContext, builder.build());
            }
        }
        else{
            helper.setText(R.id.name, wallet.name);
            if (!TextUtils.isEmpty(wallet.pic)) {
                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
                builder.url(wallet.pic);
                builder.imageView(helper.getView(R.id.image));
                imageLoader.load(mContext, builder.build());
            }
        }


    }


}
