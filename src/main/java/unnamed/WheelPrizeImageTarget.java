/*
 * Serves as the Glide target for one wheel prize image. Each loaded bitmap is stored on its prize
 * and adds one to a loaded counter kept on the fragment. All targets of one fragment share that
 * counter, and the load that brings it level with the prize count starts the spin and sets the go
 * image. Clearing a load does nothing, so stored bitmaps stay on the prizes.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.widgets.wheel.WheelSurfView;
import com.obnotro.seemeandroid.R;
import com.bumptech.glide.request.target.CustomTarget;

public final class WheelPrizeImageTarget extends CustomTarget<Bitmap> {
   public final WheelConfigResponse.Prize prize;
   public final FollowFragment fragment;

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
      IntrinsicsKt.checkParameterNotNull(resource, "resource");
      FollowFragment owner = this.fragment;
      // This counts successful loads only. With three prizes, counts 1 and 2 just store bitmaps
      // and count 3 triggers the setup below.
      FollowFragment.setLoadedCount(owner, FollowFragment.getLoadedCount(owner) + 1);
      WheelConfigResponse.Prize loadedPrize = this.prize;
      // The bitmap is attached to the prize before the count check, so every prize has its image
      // when the wheel starts.
      loadedPrize.setMGiftBitmap(resource);
      // Once every prize image has loaded, the wheel is set up
      if (FollowFragment.getLoadedCount(this.fragment) == FollowFragment.getPrizeCount(this.fragment)) {
         FollowFragment.startSpin(this.fragment);
         WheelSurfView wheelView = FollowFragment.getWheelSurfView(this.fragment);
         // The wheel view getter can return null. In that case the spin still starts but the start
         // image is left unchanged.
         if (wheelView != null) {
            wheelView.setStartImageResource(R.mipmap.spin_go);
         }
      }

   }

   public WheelPrizeImageTarget(WheelConfigResponse.Prize prize, FollowFragment fragment) {
      this.prize = prize;
      this.fragment = fragment;
   }
}
