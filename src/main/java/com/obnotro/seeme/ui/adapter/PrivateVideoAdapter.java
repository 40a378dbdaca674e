/*
 * Binds a user's video entries into item_private_video cells, showing either a cover image with a
 * play or lock icon or a blurred, centre-cropped image. For type 1 the cover comes from image, and
 * the upload state drives the play button, the progress bar and the review tag. Any other type
 * loads url blurred and always shows the lock, with the tag and progress hidden. Images go through
 * ImageLoader2, using requests built by ImageRequest's builder that target iv_img.
 */
package com.obnotro.seeme.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public class PrivateVideoAdapter extends BaseQuickAdapter<UserVideoResponse, BaseViewHolder> {

    public PrivateVideoAdapter() {
        super(R.layout.item_private_video);
    }

    @Override
    public void convert(BaseViewHolder holder, UserVideoResponse bean) {
        if (bean.type == 1) {
            if (!TextUtils.isEmpty(bean.image)) {

                ImageRequest builder;
                // An entry that is not paid and whose status is not 2 gets the lock icon; a paid
                // entry or status 2 gets the play icon, and both build the same image request.
                if (!bean.paid && bean.status!=2) {
                    builder = new ImageRequest.ImageRequestBuilder()
                            .setUrl(bean.image)
                            .into((ImageView) holder.getView(R.id.iv_img))
                            .build();
                    holder.setImageResource(R.id.btn_play, R.mipmap.home_video_lock);
                } else {
                    builder = new ImageRequest.ImageRequestBuilder()
                            .setUrl(bean.image)
                            .into((ImageView) holder.getView(R.id.iv_img))
                            .build();
                    holder.setImageResource(R.id.btn_play, R.mipmap.video_play);
                }
                ImageLoader2.getInstance().load(mContext, builder);
            }

            // The play button and the progress bar are mutually exclusive: isUploading picks
            // exactly one of them to show.
            holder.setVisible(R.id.btn_play, !bean.isUploading);
            holder.setVisible(R.id.line_progress, bean.isUploading);
            // The bytesTotal check keeps the progress division from running with a zero total.
            if (bean.isUploading && bean.bytesTotal > 0) {
                holder.setProgress(R.id.line_progress, (int) (bean.bytesCurrent / bean.bytesTotal));
            }
            holder.setVisible(R.id.review_tag,bean.status==1);
        } else {
            holder.setImageResource(R.id.btn_play, R.mipmap.home_video_lock);
            ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder()
                    .into((ImageView) holder.getView(R.id.iv_img))
                    .setUrl(bean.url)
                    .setCenterCrop()
                    .setBlur(25, 3)
                    .build());
            holder.setVisible(R.id.review_tag,false);
            holder.setVisible(R.id.line_progress, false);
        }
    }
}
