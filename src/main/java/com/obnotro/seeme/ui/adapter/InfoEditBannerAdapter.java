/*
 * Renders the profile edit header grid, where each item is either the add tile or a photo that can
 * be locked. For photos, convert styles the lock button from the lock count across the whole list,
 * shows the lock icon on locked photos, and loads the image with 10dp rounded corners, grayscaled
 * when locked. Taps on the photo and on the lock button both go to the adapter's child click
 * callback.
 */
package com.obnotro.seeme.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.InfoEditHeaderBean;
import com.obnotro.seemeandroid.R;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.IntrinsicsKt;

public final class InfoEditBannerAdapter extends BaseQuickAdapter<InfoEditHeaderBean, BaseViewHolder> {
    public InfoEditBannerAdapter() {
        super(R.layout.item_grid_infoedit_header);
    }

    @Override
    public void convert(BaseViewHolder helper, InfoEditHeaderBean data) {
        if (helper == null) {
            IntrinsicsKt.checkParameterNotNull(helper, "helper");
        }

        if (data == null) {
            IntrinsicsKt.checkParameterNotNull(data, "data");
        }

        // The add tile loads only the profile_add image and hides the lock icon; it never sets the
        // lock button's text or background.
        if (data.isAdd) {
            ImageLoader2 instance = ImageLoader2.getInstance();
            ImageRequest.Builder builder = new ImageRequest.Builder();
            builder.setSource(R.mipmap.profile_add);
            builder.setTarget((ImageView) helper.getView(R.id.img_info_edit_header_head));
            builder.setPriority(3);
            instance.load(this.mContext, builder.build());
            helper.setGone(R.id.lock_icon, false);
        } else {
            // The button's look depends on how many items in the whole list are locked, not only
            // this one. Example: with one locked photo the count is 1, so that photo gets a grey
            // cancel button and unlocked photos a white lock button on the enabled background.
            // With two locked photos every button is grey on the disabled background, reading
            // cancel or lock.
            if (this.isAtMostOneLocked()) {
                if (data.isLocked) {
                    helper.setBackgroundRes(R.id.lock, R.drawable.shape_lock_disable);
                    helper.setText(R.id.lock, R.string.cancel);
                    helper.setTextColor(R.id.lock, Color.parseColor("#808080"));
                } else {
                    helper.setTextColor(R.id.lock, Color.WHITE);
                    helper.setText(R.id.lock, R.string.lock);
                    helper.setBackgroundRes(R.id.lock, R.drawable.shape_lock_enable);
                }
            } else {
                if (data.isLocked) {
                    helper.setText(R.id.lock, R.string.cancel);
                } else {
                    helper.setText(R.id.lock, R.string.lock);
                }
                helper.setBackgroundRes(R.id.lock, R.drawable.shape_lock_disable);
                helper.setTextColor(R.id.lock, Color.parseColor("#808080"));
            }

            // setGone with true shows the lock icon and false removes it, so the icon appears only
            // on locked photos.
            if (data.isLocked) {
                helper.setGone(R.id.lock_icon, true);
            } else {
                helper.setGone(R.id.lock_icon, false);
            }

            // A local path takes precedence over imageUrl. If the path is set but the file no
            // longer exists, no image request is made and the photo view is cleared.
            if (!TextUtils.isEmpty(data.imagePath)) {
                File file = new File(data.imagePath);
                if (file.exists()) {
                    ImageLoader2 instance = ImageLoader2.getInstance();
                    ImageRequest.Builder builder = new ImageRequest.Builder();
                    builder.setSource(file);
                    builder.setGrayscale(data.isLocked);
                    // The 10dp radius is converted to pixels for the screen density and applied to
                    // every corner.
                    builder.setCorners(DensityUtils.dpToPx(this.mContext, 10.0F), RoundedCornersTransformation.CornerType.ALL);
                    builder.setTarget((ImageView) helper.getView(R.id.img_info_edit_header_head));
                    builder.setPriority(3);
                    instance.load(this.mContext, builder.build());
                } else {
                    ImageView head = (ImageView) helper.getView(R.id.img_info_edit_header_head);
                    Glide.with(this.mContext).clear(head);
                    head.setImageDrawable(null);
                }
            } else {
                ImageLoader2 instance = ImageLoader2.getInstance();
                ImageRequest.Builder builder = new ImageRequest.Builder();
                builder.setSource(data.imageUrl);
                builder.setGrayscale(data.isLocked);
                builder.setCorners(DensityUtils.dpToPx(this.mContext, 10.0F), RoundedCornersTransformation.CornerType.ALL);
                builder.setTarget((ImageView) helper.getView(R.id.img_info_edit_header_head));
                builder.setPriority(3);
                instance.load(this.mContext, builder.build());
            }
        }

        // Registering both views lets the host tell a photo tap from a lock-button tap; the add
        // tile registers them too.
        helper.addOnClickListener(R.id.img_info_edit_header_head);
        helper.addOnClickListener(R.id.lock);
    }

    /** Another photo may be locked while at most one is. */
    public final boolean canLockMore() {
        return isAtMostOneLocked();
    }

    /**
     * Counts locked items over the full adapter data on every call, so a change to one item's
     * isLocked alters how other rows render once they are rebound. An empty list counts 0 and
     * returns true.
     */
    public final boolean isAtMostOneLocked() {
        int locked = 0;
        for (InfoEditHeaderBean it : this.getData()) {
            if (it.isLocked) {
                ++locked;
            }
        }
        return locked <= 1;
    }
}
