/*
 * Callback that FollowersFragment supplies for a Resource<Payload> result. invoke casts its
 * argument and passes it to onResponse, which either shows the follow-limit dialog with the
 * fragment's message or hands the result to the fragment's common error handling.
 */
package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApiResultHandler extends Lambda implements Function1 {
    public final FollowersFragment presenter;

    public final void onResponse(Resource<Payload> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Error code 9004 gets its own dialog, all others the common handling
        if (it.getErrorCode() == 9004) {
            DialogFactory.showFollowLimitDialog(this.presenter.getActivity(), FollowersFragment.getFollowLimitMessage(this.presenter));
        } else {
            FollowersFragment.handleError(this.presenter, it);
        }

    }

    public ApiResultHandler(FollowersFragment presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument is cast to Resource, so any other type fails with ClassCastException. Unit
        // is returned to meet the Function1 contract.
        this.onResponse((Resource) arg);
        return Unit.INSTANCE;
    }
}
