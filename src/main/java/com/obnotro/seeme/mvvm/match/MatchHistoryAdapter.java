/*
 * Binds each MatchHistoryResponse to an item_match row: it sets the name and formatted ctime, then
 * loads the head image with caching into the row's ImageView.
 */
package com.obnotro.seeme.mvvm.match;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.MatchHistoryResponse;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.ViewUtils2;

public final class MatchHistoryAdapter extends BaseQuickAdapter<MatchHistoryResponse, BaseViewHolder> {
    public MatchHistoryAdapter() {
        super(R.layout.item_match);
    }

    @Override
    public void convert(BaseViewHolder helper, MatchHistoryResponse item) {
        helper.setText(R.id.calls_record_name, item.getName());
        // Mask 1 makes formatTime$default use its default for the second argument.
        helper.setText(R.id.calls_record_time, ViewUtils2.formatTime$default(item.getCtime(), null, 1, null));
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        // mContext is the adapter's context, which is passed with the built request to
        // ImageLoader2.
        Context context = this.mContext;
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.setUrl(item.getHead());
        builder.enableCache();
        builder.into((ImageView) helper.getView(R.id.calls_record_head));
        imageLoader.load(context, builder.build());
    }
}
