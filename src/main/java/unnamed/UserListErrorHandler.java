/*
 * Reacts to a failed user list load for UserListFragment2. It clears the loading state, then
 * either shows a network error warning when the adapter is empty or marks load-more as failed when
 * items are present. In both cases it records the "user_list_failed" analytics event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.widgets.WarningView;

public final class UserListErrorHandler extends Lambda implements Function1 {
    public UserListErrorHandler(UserListFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onUserListError(Resource<ApiResponse<UserListResponse.SingleChatBean>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        UserListFragment2.setLoading(fragment, false);
        // An empty adapter means nothing is listed, so the warning view is used; with data
        // present, only the load-more state reports the failure.
        if (UserListFragment2.requireAdapter(fragment).getData().isEmpty()) {
            WarningView warningView = UserListFragment2.getWarningView(fragment);
            // When the warning view is absent, nothing is shown, but the event is still tracked.
            if (warningView != null) {
                warningView.showWarning(com.obnotro.seemeandroid.R.mipmap.net_error,
                        com.obnotro.seemeandroid.R.string.discover_net_error);
            }
        } else {
            UserListFragment2.requireAdapter(fragment).loadMoreFail();
        }
        Analytics.getInstance().trackEvent("user_list_failed");
    }

    @Override
    public Object invoke(Object p1) {
        // Raw cast to Resource, so any other argument type throws ClassCastException.
        onUserListError((Resource) p1);
        return Unit.INSTANCE;
    }

    public final UserListFragment2 fragment;
}
