/*
 * Glide target that, once the bitmap loads, places a BitmapSpan over the first occurrence of the
 * item's gname inside its content and sets the result on the row's content TextView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.RoomMsgItem;
import com.obnotro.seeme.ui.adapter.VideoChatMsgAdapter;
import com.obnotro.seemeandroid.R;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

public class MsgContentBitmapTarget extends CustomTarget<Bitmap> {

    public final VideoChatMsgAdapter adapter;

    public final RoomMsgItem item;
    public final BaseViewHolder helper;

    public MsgContentBitmapTarget(VideoChatMsgAdapter adapter, RoomMsgItem item, BaseViewHolder helper) {
        this.adapter = adapter;
        this.item = item;
        this.helper = helper;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        SpannableString content = new SpannableString(item.getContent());
        BitmapSpan span = new BitmapSpan(resource);

        // gname must occur in content, because indexOf otherwise returns -1, which is not a valid
        // span start. For example, content "Alice sent Rose" with gname "Rose" gives start 11 and
        // end 15, and only that first match gets the span.
        int startIndex = item.getContent().indexOf(item.getGname());
        content.setSpan(span, startIndex, startIndex + item.getGname().length(), 1);

        helper.<TextView>getView(R.id.content).setText(content);
    }

    /**
     * The row keeps its text when the image is cleared.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
