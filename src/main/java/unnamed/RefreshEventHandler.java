/*
 * Reloads the captured FollowersFragment each time a Payload event arrives. The payload is only
 * checked for null and otherwise ignored.
 */
package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshEventHandler extends Lambda implements Function1 {
    public RefreshEventHandler(FollowersFragment presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void onEvent(Payload it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        presenter.reload();
    }

    @Override
    public Object invoke(Object p1) {
        // Casts to Payload, so any other argument type throws ClassCastException.
        onEvent((Payload) p1);
        return Unit.INSTANCE;
    }

    public final FollowersFragment presenter;
}
