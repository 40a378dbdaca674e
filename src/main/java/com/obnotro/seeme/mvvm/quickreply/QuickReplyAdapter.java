/*
 * Binds each QuickReplyResponse to an item_quick_reply row, showing it either as text or as an
 * image loaded from a URL. It can also expose a delete control whose clicks go to the adapter's
 * item-child listener.
 */
package com.obnotro.seeme.mvvm.quickreply;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seemeandroid.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;

public final class QuickReplyAdapter extends BaseQuickAdapter<QuickReplyResponse, BaseViewHolder> {
    /**
     * Read on every bind, so a change only affects rows bound after it.
     */
    public boolean showDelete;

    public QuickReplyAdapter(boolean showDelete) {
        super(R.layout.item_quick_reply);
        this.showDelete = showDelete;
    }

    @Override
    public void convert(BaseViewHolder helper, QuickReplyResponse item) {
        // Type 0 is text, shown with a leading slash: body "hi" becomes "/hi". Any other type
        // treats the body as an image URL. Both branches set both views because rows are recycled.
        if (item.getType() == 0) {
            helper.setText(R.id.content, "/" + item.getBody());
            helper.setVisible(R.id.content, true);
            helper.setGone(R.id.image, false);
        } else {
            helper.setGone(R.id.content, false);
            helper.setVisible(R.id.image, true);
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            Context context = this.mContext;
            ImageRequest.Builder builder = new ImageRequest.Builder();
            builder.setUrl(item.getBody());
            builder.setMode(2);
            builder.setTarget((ImageView) helper.getView(R.id.image));
            imageLoader.load(context, builder.build());
        }

        if (showDelete) {
            helper.setVisible(R.id.delete, true);
            helper.addOnClickListener(R.id.delete);
        } else {
            helper.setGone(R.id.delete, false);
        }
    }

    // Bit 0 of defaultsMask set means showDelete takes its default of true
    public QuickReplyAdapter(boolean showDelete, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, (false, 1, null) gives true, while (false, 0, null) keeps false.
        this((defaultsMask & 1) != 0 ? true : showDelete);
    }

    public QuickReplyAdapter() {
        this(false, 1, null);
    }
}
