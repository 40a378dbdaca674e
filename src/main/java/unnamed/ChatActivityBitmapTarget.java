/*
 * Receives a loaded Bitmap from Glide and shows it in the ChatActivity's image view; the activity
 * is fixed at construction, and clearing the load leaves the view untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ChatActivityBitmapTarget extends CustomTarget<Bitmap> {
    public final ChatActivity activity;

    public ChatActivityBitmapTarget(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // Looks up the ImageView through the activity's static accessor on each delivery instead
        // of keeping a reference.
        ChatActivity.getImageView(this.activity).setImageBitmap(bitmap);
    }
}
