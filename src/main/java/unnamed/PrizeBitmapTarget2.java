/*
 * A Glide target that receives one prize's bitmap for FollowFragment's wheel. Each ready image is
 * attached to its prize and counted on the fragment. When the count equals the fragment's prize
 * count, the all-loaded step runs and the wheel's start button image is set.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;
import com.bumptech.glide.request.target.CustomTarget;

public final class PrizeBitmapTarget2 extends CustomTarget<Bitmap> {
    public final WheelConfigResponse.Prize prize;
    public final FollowFragment this$0;

    public PrizeBitmapTarget2(WheelConfigResponse.Prize prize, FollowFragment followFragment) {
        this.prize = prize;
        this.this$0 = followFragment;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        IntrinsicsKt.checkParameterNotNull(resource, "resource");
        FollowFragment fragment = this.this$0;
        // The count is raised before the comparison below. With 6 prizes, the sixth ready bitmap
        // makes the count 6 and triggers completion.
        FollowFragment.access$setLoadedCount(fragment, FollowFragment.access$getLoadedCount(fragment) + 1);
        this.prize.setMGiftBitmap(resource);
        // Enable the wheel once every prize image has loaded
        if (FollowFragment.access$getLoadedCount(this.this$0) == FollowFragment.access$getPrizeCount(this.this$0)) {
            FollowFragment.access$onAllPrizesLoaded(this.this$0);
            WheelSurfView wheelView = FollowFragment.access$getWheelView(this.this$0);
            // The wheel view may be absent, in which case only the all-loaded step runs.
            if (wheelView != null) {
                wheelView.setStartImageResource(com.obnotro.seemeandroid.R.mipmap.spin_go);
            }
        }
    }
}
