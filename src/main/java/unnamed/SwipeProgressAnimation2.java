/*
 * Feeds each frame's interpolated time into SwipeRefreshLayout.setAnimationProgress, so the
 * layout's progress follows this animation's duration and interpolator. The Transformation is left
 * untouched.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeProgressAnimation2 extends Animation {
   public final SwipeRefreshLayout refreshLayout;

   @Override
   public void applyTransformation(float interpolation, Transformation t) {
      this.refreshLayout.setAnimationProgress(interpolation);
   }

   public SwipeProgressAnimation2(SwipeRefreshLayout refreshLayout) {
      this.refreshLayout = refreshLayout;
   }
}
