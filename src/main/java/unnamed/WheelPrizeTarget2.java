/*
 * Glide bitmap target for one wheel prize image: each successful load stores the bitmap on its
 * prize and increments the fragment's loaded counter. Several targets update that counter, so the
 * load that makes it equal the fragment's total size runs the images-loaded callback and sets the
 * wheel's start image.
 */
package unnamed;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;

public final class WheelPrizeTarget2 extends CustomTarget<Bitmap> {

    @Override
    public void onLoadCleared(Drawable placeholder) {
        Logger3.debug(FollowFragment.getLogTag(fragment), "onLoadCleared");
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The count goes up before the comparison below; e.g. with a total of 6, only the sixth
        // completed load sees 6 == 6.
        FollowFragment.setLoadedCount(fragment, FollowFragment.getLoadedCount(fragment) + 1);
        Logger3.debug(FollowFragment.getLogTag(fragment),
                "onLoadCleared" + FollowFragment.getLoadedCount(fragment) + "===size==="
                + FollowFragment.getTotalSize(fragment));
        prize.setMBitmap(resource);
        // all prize images are loaded, the wheel can be started
        if (FollowFragment.getLoadedCount(fragment) == FollowFragment.getTotalSize(fragment)) {
            FollowFragment.onImagesLoaded(fragment);
            WheelSurfView wheelView = FollowFragment.getWheelView(fragment);
            // If the wheel view is absent, only the images-loaded callback runs.
            if (wheelView != null) {
                wheelView.setStartImageResource(com.obnotro.seemeandroid.R.mipmap.spin_go);
            }
        }
    }

    public WheelPrizeTarget2(WheelConfigResponse.Prize prize, FollowFragment fragment) {
        super();
        this.prize = prize;
        this.fragment = fragment;
    }
    public final WheelConfigResponse.Prize prize;
    public final FollowFragment fragment;
}
