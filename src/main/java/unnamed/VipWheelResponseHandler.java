/*
 * Kotlin one-argument function object that applies a VIP lucky-wheel response to the follow
 * fragment and then stops its pull-to-refresh spinner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.model.response.VipLuckyWheelResponse;

public final class VipWheelResponseHandler extends Lambda implements Function1 {
    public final FollowFragment fragment;

    @Override
    public Object invoke(Object response) {
        // The argument is cast to VipLuckyWheelResponse, so any other type throws
        // ClassCastException.
        handleVipWheelResponse((VipLuckyWheelResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleVipWheelResponse(VipLuckyWheelResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The wheel data is passed to the fragment first, and then showWheel is called with the
        // same response.
        FollowFragment.updateWheel(fragment, it);
        fragment.showWheel(it);
        SwipeRefreshLayout refreshLayout = FollowFragment.getRefreshLayout(fragment);
        // The refresh layout may be null, so the spinner is stopped only when one exists.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public VipWheelResponseHandler(FollowFragment followFragment) {
        super(1);
        this.fragment = followFragment;
    }
}
