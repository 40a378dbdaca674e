/*
 * A Glide bitmap target that stores one wheel prize's image and counts finished loads on the
 * owning FollowFragment. The prize wheel is enabled once the count reaches the fragment's prize
 * total. Every target for that fragment shares the one counter.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;

public final class WheelPrizeTarget extends SimpleTarget<Bitmap> {
  public final WheelConfigResponse.Prize prize;

  public final FollowFragment fragment;

  public WheelPrizeTarget(WheelConfigResponse.Prize prize2, FollowFragment callChatFragment) {
    this.prize = prize2;
    this.fragment = callChatFragment;
  }

  @Override
  public void onResourceReady(Bitmap resource,
      Transition<? super Bitmap> transition) {
    IntrinsicsKt.checkParameterNotNull(resource, "resource");
    // The count is a read, add and write, so loads are counted correctly only while these
    // callbacks run one at a time.
    FollowFragment.setLoadedCount(fragment,
        FollowFragment.getLoadedCount(fragment) + 1);
    Logger3.log(FollowFragment.getLogTag(this.fragment),
        "onLoadCleared" + FollowFragment.getLoadedCount(this.fragment) + "===size===" +
            FollowFragment.getPrizeCount(this.fragment));
    this.prize.setMBitmap(resource);
    // Once every prize image has loaded, enable the start button
    if (FollowFragment.getLoadedCount(this.fragment) ==
        FollowFragment.getPrizeCount(this.fragment)) {
      FollowFragment.onPrizeImagesLoaded(this.fragment);
      WheelSurfView wheelSurfView = FollowFragment.getWheelSurfView(this.fragment);
      if (wheelSurfView != null) {
        wheelSurfView.setStartImageResource(com.obnotro.seemeandroid.R.mipmap.spin_go);
      }
    }
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    Logger3.log(FollowFragment.getLogTag(this.fragment), "onLoadCleared");
  }
}
