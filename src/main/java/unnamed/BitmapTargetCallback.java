/*
 * Receives a Glide-loaded bitmap for one slot of a LuckyDrawView, stores it in the view's bitmap
 * array and redraws the view; clearing the load leaves the stored bitmap in place.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnotro.seeme.widgets.LuckyDrawView;
import com.bumptech.glide.request.target.CustomTarget;

public class BitmapTargetCallback extends CustomTarget<Bitmap> {
    public final int index;
    public final LuckyDrawView view;

    public BitmapTargetCallback(LuckyDrawView view, int i) {
        this.view = view;
        this.index = i;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // The index must fall inside the array from getBitmaps, or this throws
        // ArrayIndexOutOfBoundsException.
        LuckyDrawView.getBitmaps(this.view)[this.index] = bitmap;
        this.view.invalidate();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
