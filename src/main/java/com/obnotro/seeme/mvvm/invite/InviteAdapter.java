/*
 * Shows one invite record per row of the item_invite_friends layout. Name, recharge amount and
 * gain go into three text views, and the head image URL is loaded into the row's head ImageView
 * through the shared ImageLoader2 instance with transform type 2.
 */
package com.obnotro.seeme.mvvm.invite;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.InviteResponse;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public final class InviteAdapter extends BaseQuickAdapter<InviteResponse, BaseViewHolder> {
    public InviteAdapter() {
        // Each row is inflated from this layout, so the ids name, amount, profit and head used in
        // convert must all exist in it.
        super(R.layout.item_invite_friends);
    }

    /**
     * BaseQuickAdapter calls this for each item it binds. A null item sets a null name and passes
     * null to String.valueOf for both numbers.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, InviteResponse inviteResponse) {
        Log.i("www", "size===" + inviteResponse);
        if (baseViewHolder != null)
            baseViewHolder.setText(R.id.name, inviteResponse == null ? null : inviteResponse.getName());
        if (baseViewHolder != null)
            baseViewHolder.setText(R.id.amount, String.valueOf(inviteResponse == null ? null : inviteResponse.getRecharge()));
        if (baseViewHolder != null)
            baseViewHolder.setText(R.id.profit, String.valueOf(inviteResponse == null ? null : inviteResponse.getGain()));
        ImageLoader2 imageLoader2 = ImageLoader2.getInstance();
        Context context1 = mContext;
        ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
        // Defaults are applied first, and then the URL, target view and transform type are set on
        // the builder.
        imageRequestBuilder.applyDefaults();
        imageRequestBuilder.url(inviteResponse == null ? null : inviteResponse.getHead());
        // A null holder gives a null target view, which is still passed to the loader.
        imageRequestBuilder.imageView(baseViewHolder == null ? null : (ImageView) baseViewHolder.getView(R.id.head));
        imageRequestBuilder.transformType(2);
        imageLoader2.load(context1, imageRequestBuilder.build());
    }
}
