/*
 * Applies a newly loaded wheel configuration to the follow fragment, then starts loading the prize
 * images and stops the pull-to-refresh indicator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.model.response.WheelConfigResponse;

public final class WheelConfigConsumer extends Lambda implements Function1 {
   public final FollowFragment fragment;

   public WheelConfigConsumer(FollowFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      invoke((WheelConfigResponse) o);
      return Unit.INSTANCE;
   }

   public final void invoke(WheelConfigResponse it) {
      IntrinsicsKt.checkParameterNotNull(it, "it");
      // The configuration is stored before prize images are requested, and the image callbacks
      // later compare against the fragment's prize count.
      FollowFragment.setWheelConfig(this.fragment, it);
      FollowFragment.loadPrizeImages(this.fragment);
      SwipeRefreshLayout refreshLayout = FollowFragment.getRefreshLayout(this.fragment);
      // The layout getter can return null, and in that case only the indicator reset is skipped.
      if (refreshLayout != null) {
         refreshLayout.setRefreshing(false);
      }

   }
}
