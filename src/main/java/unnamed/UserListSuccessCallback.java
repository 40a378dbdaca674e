package unnamed;

import com.obnotro.seeme.model.response.UserListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each loaded page of users to the list, which replaces its rows on a refresh and appends
 * them otherwise.
 */
public final class UserListSuccessCallback extends Lambda implements Function1 {
    public final UserListFragment2 fragment;

    public UserListSuccessCallback(UserListFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onUserListLoaded(ApiResponse<UserListResponse.SingleChatBean> it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        fragment.onUserListLoaded(it.isRefresh(), it);
    }

    @Override
    public Object invoke(Object o) {
        onUserListLoaded((ApiResponse<UserListResponse.SingleChatBean>) o);
        return Unit.INSTANCE;
    }
}
