/*
 * A Glide target that receives one wheel prize bitmap and stores it on that prize. Every target
 * belonging to a FollowFragment shares that fragment's count and size. Each ready image increases
 * the count; when the count reaches the size, the fragment is notified and the wheel's start image
 * is changed.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;
import com.bumptech.glide.request.target.CustomTarget;

public final class PrizeImageTarget extends CustomTarget<Bitmap> {
    public final WheelConfigResponse.Prize $prize;
    public final FollowFragment this$0;

    public PrizeImageTarget(WheelConfigResponse.Prize prize, FollowFragment fragment) {
        this.$prize = prize;
        this.this$0 = fragment;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        Logger3.log(FollowFragment.getTag(this.this$0), "onLoadCleared");
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        IntrinsicsKt.checkParameterNotNull(resource, "resource");
        // The count is increased before the comparison below. With a size of 3, the third ready
        // image triggers completion. A target that is cleared without loading only logs and never
        // counts.
        FollowFragment.setCount(this.this$0, FollowFragment.getCount(this.this$0) + 1);
        String tag = FollowFragment.getTag(this.this$0);
        Logger3.log(tag, "onLoadCleared" + FollowFragment.getCount(this.this$0) + "===size===" + FollowFragment.getSize(this.this$0));
        this.$prize.setMBitmap(resource);
        // Once every prize image has loaded, show the start button.
        if (FollowFragment.getCount(this.this$0) == FollowFragment.getSize(this.this$0)) {
            FollowFragment.onImagesLoaded(this.this$0);
            WheelSurfView wheelView = FollowFragment.getWheelView(this.this$0);
            // When the wheel view is absent, onImagesLoaded has still run; only the image update
            // is skipped.
            if (wheelView != null) {
                wheelView.setStartImageResource(com.obnotro.seemeandroid.R.mipmap.spin_go);
            }
        }
    }
}
