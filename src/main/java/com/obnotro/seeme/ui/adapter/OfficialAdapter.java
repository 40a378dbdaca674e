/*
 * Binds an official notice row: a preview image plus the time, title and body taken from the
 * response's getters.
 */
package com.obnotro.seeme.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.OfficialResponse;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.IntrinsicsKt;

public final class OfficialAdapter extends BaseQuickAdapter<OfficialResponse, BaseViewHolder> {
    public OfficialAdapter() {
        super(R.layout.item_list_official);
    }

    @Override
    public void convert(BaseViewHolder helper, OfficialResponse data) {
        if(helper ==null){
            IntrinsicsKt.checkParameterNotNull( (helper),"helper");
        }
        if(data ==null){
            IntrinsicsKt.checkParameterNotNull( (data),"data");
        }

        // setGone with true shows the preview and false removes it, so the preview appears only
        // when getUrl() is non-empty. The image loaded into it comes from getPicture(), and the
        // load runs even when the view is hidden.
        helper.setGone(R.id.img_official_item_preview,!TextUtils.isEmpty(data.getUrl()));
        ImageLoader2 instance = ImageLoader2.getInstance();
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.setTarget((ImageView) helper.getView(R.id.img_official_item_preview));
        builder.setSource( data.getPicture());
        builder.setPriority(3);
        instance.load(this.mContext, builder.build());
        helper.setText(R.id.txt_official_item_time1,data.getMtime());
        helper.setText(R.id.txt_official_item_title,data.getTitle());
        helper.setText(R.id.txt_official_item_desc,data.getBody());
    }
}
