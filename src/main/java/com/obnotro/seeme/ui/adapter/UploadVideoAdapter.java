/*
 * Drives an editable grid of uploaded videos with an extra add-entry cell: item type 0 uses
 * item_upload_video and type 1 uses item_addupload_video. Only entries with dataType 0 are bound.
 * Each gets a rounded cover or a blurred image, the upload-state views and, in edit mode, a
 * checkbox tied to its bean. setEditMode or setDeleteMode stores the flag and rebinds every row,
 * and that rebind is how the checkboxes appear or hide. remove drops an entry by index and
 * refreshes the whole list.
 */
package com.obnotro.seeme.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seemeandroid.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.DensityUtils;
import unnamed.EditCheckListener;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public class UploadVideoAdapter extends BaseMultiItemQuickAdapter<UserVideoResponse, BaseViewHolder> {
    public boolean editMode;
    /**
     * Shadows the base adapter's context field with the Activity passed in; the density conversion
     * and the image loads in convert use it.
     */
    public Activity mContext;

    public UploadVideoAdapter(List<UserVideoResponse> data, Activity context) {
        super(data);
        mContext = context;
        addItemType(0, R.layout.item_upload_video);
        addItemType(1, R.layout.item_addupload_video);
    }

    /**
     * notifyDataSetChanged is what makes the new flag show on screen, since convert reads editMode
     * on every bind.
     */
    public void setEditMode(boolean edit) {
        editMode = edit;
        notifyDataSetChanged();
    }

    /**
     * Delete mode is the same state as edit mode; there is no separate flag.
     */
    public void setDeleteMode(boolean delete) {
        setEditMode(delete);
    }

    @Override
    public void convert(BaseViewHolder holder, UserVideoResponse bean) {
        if (bean.dataType == 0) {
            if (editMode) {
                holder.setVisible(R.id.edit_check, true);
            } else {
                holder.setVisible(R.id.edit_check, false);
            }
            // A new listener is attached on each bind so a recycled checkbox reports to the bean
            // it now shows, and the checked state is restored from isCheck.
            if (editMode) {
                ((CheckBox) holder.getView(R.id.edit_check)).setOnCheckedChangeListener(new EditCheckListener(UploadVideoAdapter.this, bean));

                if (bean.isCheck) {
                    ((CheckBox) holder.getView(R.id.edit_check)).setChecked(true);
                } else {
                    ((CheckBox) holder.getView(R.id.edit_check)).setChecked(false);
                }
            }
            // Shown by default, then overridden: type 1 ties it to isUploading and other types
            // hide it.
            holder.setVisible(R.id.line_progress, true);
            if (bean.type == 1) {
                if (!TextUtils.isEmpty(bean.image)) {
                    ImageRequest builder;
                    if (!bean.paid && bean.status != 2) {
                        builder = new ImageRequest.ImageRequestBuilder()
                                .setUrl(bean.image)
                                .setCorners(DensityUtils.dpToPx(mContext, 10), RoundedCornersTransformation.CornerType.ALL)
                                .into((ImageView) holder.getView(R.id.iv_img))
                                .build();
                        holder.setImageResource(R.id.btn_play, R.mipmap.video_play);
                    } else {
                        builder = new ImageRequest.ImageRequestBuilder()
                                .setUrl(bean.image)
                                .setCorners(DensityUtils.dpToPx(mContext, 10), RoundedCornersTransformation.CornerType.ALL)
                                .into((ImageView) holder.getView(R.id.iv_img))
                                .build();
                        holder.setImageResource(R.id.btn_play, R.mipmap.video_play);
                    }
                    ImageLoader2.getInstance().load(mContext, builder);
                }

                // The play button shows only when the entry is not uploading, and the progress bar
                // only while it is.
                holder.setVisible(R.id.btn_play, !bean.isUploading);
                holder.setVisible(R.id.line_progress, bean.isUploading);
                holder.setVisible(R.id.review_tag, bean.status == 1);
            } else {
                holder.setImageResource(R.id.btn_play, R.mipmap.video_play);
                ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder()
                        .into((ImageView) holder.getView(R.id.iv_img))
                        .setUrl(bean.url)
                        .setCenterCrop()
                        .setBlur(25, 3)
                        .build());
                holder.setVisible(R.id.review_tag, false);
                holder.setVisible(R.id.line_progress, false);
            }
        }
    }

    @Override
    public void remove(int position) {
        // Indices at or beyond the list size are ignored; a valid removal refreshes every row
        // rather than a single item.
        if (getData().size() > 0 && position < getData().size()) {
            getData().remove(position);
            notifyDataSetChanged();
        }
    }
}
