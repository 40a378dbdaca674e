/*
 * Glide target that receives one prize bitmap for the wheel in FollowFragment. Each delivered
 * bitmap raises the fragment's loaded counter and is stored on its prize. When the counter reaches
 * the fragment's prize count, the fragment is notified and the wheel view, if present, gets its
 * start image.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;
import com.bumptech.glide.request.target.CustomTarget;

public final class PrizeBitmapTarget extends CustomTarget<Bitmap> {
    public final FollowFragment this$0;
    public final WheelConfigResponse.Prize prize;

    public PrizeBitmapTarget(WheelConfigResponse.Prize prize, FollowFragment outer) {
        this.this$0 = outer;
        this.prize = prize;
    }

    /**
     * Left empty, so clearing the load does not remove the bitmap already stored on the prize.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideTransition) {
        // The counter lives in the fragment, and the equality check below fires on the load that
        // brings it exactly to the prize count.
        FollowFragment.setLoadedCount(this.this$0, FollowFragment.getLoadedCount(this.this$0) + 1);
        this.prize.setMGiftBitmap(resource);
        // Once every prize image is loaded, the wheel can be shown
        if (FollowFragment.getLoadedCount(this.this$0) == FollowFragment.getPrizeCount(this.this$0)) {
            FollowFragment.onAllPrizesLoaded(this.this$0);
            WheelSurfView wheelView = FollowFragment.getWheelView(this.this$0);
            if (wheelView != null) {
                wheelView.setStartImageResource(com.obnotro.seemeandroid.R.mipmap.spin_go);
            }
        }
    }
}
