/*
 * Kotlin function object that receives a loaded user-list resource for the followers screen, hands
 * it to the fragment's display routine, then checks whether the list ended up empty.
 */
package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.widgets.WarningView;

public final class ChatListLoadedHandler extends Lambda implements Function1 {
    public ChatListLoadedHandler(FollowersFragment presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast means an argument that is not a Resource throws ClassCastException.
        onUserListLoaded((Resource) p1);
        return Unit.INSTANCE;
    }

    public final FollowersFragment presenter;

    public final void onUserListLoaded(Resource<ApiResponse<UserListResponse.SingleChatBean>> it) {
        FollowersFragment.showUserList(presenter, it);
        // Checked only after showUserList has run. An empty adapter, whatever the cause, shows the
        // no-network warning, and a null warning view is skipped.
        if (FollowersFragment.getAdapter(presenter).getData().size() == 0) {
            WarningView warningView;
            warningView = FollowersFragment.getWarningView(presenter);
            if (warningView != null) {
                warningView.showNoNetwork();
            }
        }
    }
}
