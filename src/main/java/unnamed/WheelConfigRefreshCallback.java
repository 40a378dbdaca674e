/*
 * Called with the result of a wheel configuration request on FollowFragment. Whatever the result,
 * it stops the swipe-refresh indicator when the fragment has a refresh layout.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.model.response.WheelConfigResponse;

public final class WheelConfigRefreshCallback extends Lambda implements Function1 {
   public final FollowFragment this$0;

   public WheelConfigRefreshCallback(FollowFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   public final void invoke(Resource<WheelConfigResponse> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.getErrorCode();
      SwipeRefreshLayout layout = FollowFragment.getSwipeRefreshLayout(this.this$0);
      // With no layout the callback does nothing.
      if (layout != null) {
         layout.setRefreshing(false);
      }

   }

   @Override
   public Object invoke(Object o) {
      // The untyped entry point casts to Resource, runs the typed invoke and returns Unit.
      invoke((Resource) o);
      return Unit.INSTANCE;
   }
}
